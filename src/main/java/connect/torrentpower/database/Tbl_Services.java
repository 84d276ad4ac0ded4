/*
 * Maps ModelService objects to and from rows of the Services table, one row per service number,
 * through the static SQLite handle TorrentApp.sqLiteDatabase, which each table method fetches at
 * call time instead of keeping its own. Writes go through ContentValues or bound SQL with the
 * service number as a ? argument, and the bulk insert and alert updates run inside a transaction.
 * Reads copy each column back as a string and return null rather than an empty result when nothing
 * matches. Tbl_UserProfile calls the bulk insert and the full select to save and load the services
 * attached to a login.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelService;

import java.util.ArrayList;
import java.util.List;

public class Tbl_Services {

    public static final String TableName = "Services";

    /**
     * Column names used both for writes and for getColumnIndex lookups; a name that differs from
     * the table schema makes getColumnIndex return -1, which is not a valid index for the
     * getString call that follows.
     */
    private String SERVICE_NO = "service_no";
    private String NAME = "name";
    private String IS_EBILL_ALERT = "is_ebill_alert";
    private String IS_SMS_ALERT = "is_sms_alert";
    private String CREATED_DATE = "created_date";
    private String UPDATED_DATE = "updated_date";
    private String BILLING_ADDRESS = "billing_address";
    private String SERVICE_ADDRESS = "service_address";
    private String SECURITY_DEPOSIT = "security_deposit";
    private String SANCTION_LOAD = "sanction_load";
    private String CUSTOMER_SINCE = "customer_since";
    private String LATITUDE = "latitude";
    private String LONGITUDE = "longitude";
    private String GRAPH = "graph";
    private String _ID = "_ID";
    /**
     * Unlike the private column names above, these three are public static constants, readable
     * from other classes without an instance.
     */
    public static final String PHASE = "phase";
    public static final String CATEGORY = "category";
    public static final String REQUIRED_SEC_DEPOSIT = "required_sec_deposit";

    /**
     * The context and the local handle are not stored, so an instance holds no state and only
     * gives access to the methods below.
     */
    public Tbl_Services(Context context){
        SQLiteDatabase db = TorrentApp.sqLiteDatabase;
    }

    public void InsertServices(List<ModelService> arrayList){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        // One transaction around the whole loop makes the inserts commit together; when called
        // inside another open transaction, as Tbl_UserProfile does, this nested one only commits
        // when the outer one ends successfully.
        database.beginTransaction();
        ContentValues cv;
        // A null list throws NullPointerException here; an empty list commits a transaction with
        // no rows.
        for (ModelService service:arrayList) {
            cv = new ContentValues();
            cv.put(SERVICE_NO,service.getServiceNo());
            cv.put(NAME,service.getName());
            cv.put(IS_EBILL_ALERT,service.getIsEbillAlert());
            cv.put(IS_SMS_ALERT,service.getIsSmsAlert());
            cv.put(CREATED_DATE,service.getCreatedDate());
            cv.put(UPDATED_DATE,service.getUpdatedDate());
            cv.put(BILLING_ADDRESS,service.getBillingAddress());
            cv.put(SERVICE_ADDRESS,service.getServiceAddress());
            cv.put(SECURITY_DEPOSIT,service.getSecurityDeposit());
            cv.put(SANCTION_LOAD,service.getSactionLoad());
            cv.put(CUSTOMER_SINCE,service.getCustomerSince());
            cv.put(LATITUDE,service.getLatitude());
            cv.put(LONGITUDE,service.getLongitude());
            cv.put(GRAPH,service.getGraph());
            cv.put(PHASE,service.getPhase());
            cv.put(CATEGORY,service.getCategory());
            cv.put(REQUIRED_SEC_DEPOSIT,service.getRequiredSecDeposit());
            // insert returns -1 for a row it cannot add rather than throwing, so one bad row does
            // not stop the loop.
            database.insert(TableName,null,cv);
        }
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    public List<ModelService> SelectAllService(){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        // Stays null when the table is empty, so callers get null rather than an empty list.
        List<ModelService> serviceArrayList = null;
        Cursor cursor = database.rawQuery("Select * from " + TableName,null);
        // moveToFirst is false for an empty result, which skips the do-while; otherwise the loop
        // runs once per row, e.g. three stored services give a list of three in cursor order.
        if(cursor != null && cursor.moveToFirst()){
            serviceArrayList = new ArrayList<>();
            do {
                ModelService modelService = new ModelService();
                modelService.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                modelService.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                modelService.setIsEbillAlert(cursor.getString(cursor.getColumnIndex(IS_EBILL_ALERT)));
                modelService.setIsSmsAlert(cursor.getString(cursor.getColumnIndex(IS_SMS_ALERT)));
                modelService.setCreatedDate(cursor.getString(cursor.getColumnIndex(CREATED_DATE)));
                modelService.setUpdatedDate(cursor.getString(cursor.getColumnIndex(UPDATED_DATE)));
                modelService.setBillingAddress(cursor.getString(cursor.getColumnIndex(BILLING_ADDRESS)));
                modelService.setServiceAddress(cursor.getString(cursor.getColumnIndex(SERVICE_ADDRESS)));
                modelService.setSecurityDeposit(cursor.getString(cursor.getColumnIndex(SECURITY_DEPOSIT)));
                modelService.setSactionLoad(cursor.getString(cursor.getColumnIndex(SANCTION_LOAD)));
                modelService.setCustomerSince(cursor.getString(cursor.getColumnIndex(CUSTOMER_SINCE)));
                modelService.setLatitude(cursor.getString(cursor.getColumnIndex(LATITUDE)));
                modelService.setLongitude(cursor.getString(cursor.getColumnIndex(LONGITUDE)));
                modelService.setGraph(cursor.getString(cursor.getColumnIndex(GRAPH)));
                modelService.setPhase(cursor.getString(cursor.getColumnIndex(PHASE)));
                modelService.setCategory(cursor.getString(cursor.getColumnIndex(CATEGORY)));
                modelService.setRequiredSecDeposit(cursor.getString(cursor.getColumnIndex(REQUIRED_SEC_DEPOSIT)));
                serviceArrayList.add(modelService);
            }while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return serviceArrayList;
    }

    public ModelService SelectByServiceNo(String servicenumber){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        ModelService modelService = null;
        Cursor cursor = database.rawQuery("Select * from " + TableName + " where " +SERVICE_NO + " =?",new String[]{servicenumber});
        // The loop replaces modelService on each row, so if several rows share this service number
        // the last one the cursor returns is kept; with no match the method returns null.
        if(cursor != null && cursor.moveToFirst()){
            do {
                modelService = new ModelService();
                modelService.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                modelService.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                modelService.setIsEbillAlert(cursor.getString(cursor.getColumnIndex(IS_EBILL_ALERT)));
                modelService.setIsSmsAlert(cursor.getString(cursor.getColumnIndex(IS_SMS_ALERT)));
                modelService.setCreatedDate(cursor.getString(cursor.getColumnIndex(CREATED_DATE)));
                modelService.setUpdatedDate(cursor.getString(cursor.getColumnIndex(UPDATED_DATE)));
                modelService.setBillingAddress(cursor.getString(cursor.getColumnIndex(BILLING_ADDRESS)));
                modelService.setServiceAddress(cursor.getString(cursor.getColumnIndex(SERVICE_ADDRESS)));
                modelService.setSecurityDeposit(cursor.getString(cursor.getColumnIndex(SECURITY_DEPOSIT)));
                modelService.setSactionLoad(cursor.getString(cursor.getColumnIndex(SANCTION_LOAD)));
                modelService.setCustomerSince(cursor.getString(cursor.getColumnIndex(CUSTOMER_SINCE)));
                modelService.setLatitude(cursor.getString(cursor.getColumnIndex(LATITUDE)));
                modelService.setLongitude(cursor.getString(cursor.getColumnIndex(LONGITUDE)));
                modelService.setGraph(cursor.getString(cursor.getColumnIndex(GRAPH)));
                modelService.setPhase(cursor.getString(cursor.getColumnIndex(PHASE)));
                modelService.setCategory(cursor.getString(cursor.getColumnIndex(CATEGORY)));
                modelService.setRequiredSecDeposit(cursor.getString(cursor.getColumnIndex(REQUIRED_SEC_DEPOSIT)));
            }while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return modelService;
    }

    /**
     * Reads only the e-bill alert column for one service; null comes back both when no row matches
     * and when the stored value is null, and the caller cannot tell these apart.
     */
    public String SelectByServiceNoEbill(String servicenumber){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        String ebill = null;
        String select_query = "Select " + IS_EBILL_ALERT + " from " + TableName + " where " +SERVICE_NO + " = ?";
        Cursor cursor = database.rawQuery(select_query,new String[]{servicenumber});
        if(cursor != null && cursor.moveToFirst()){
            do {
                ebill = cursor.getString(cursor.getColumnIndex(IS_EBILL_ALERT));
            }while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return ebill;
    }

    /**
     * Same lookup as the e-bill variant, for the SMS alert column, with the same null cases.
     */
    public String SelectByServiceNoSms(String servicenumber){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        String sms = null;
        String select_query = "Select " + IS_SMS_ALERT + " from " + TableName + " where " +SERVICE_NO + " = ?";
        Cursor cursor = database.rawQuery(select_query,new String[]{servicenumber});
        if(cursor != null && cursor.moveToFirst()){
            do {
                sms = cursor.getString(cursor.getColumnIndex(IS_SMS_ALERT));
            }while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return sms;
    }

    /**
     * Changes only the e-bill alert column of rows whose service number matches; when none match,
     * update touches zero rows and nothing is inserted.
     */
    public void UpdateSubcribeEbill(String servicenumber,String ebillSubcriber){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        database.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(IS_EBILL_ALERT,ebillSubcriber);
        database.update(TableName,cv,SERVICE_NO + "=?",new String[]{servicenumber});
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    public void UpdateSubcribeSMS(String servicenumber,String smsSubcriber){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        database.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(IS_SMS_ALERT,smsSubcriber);
        database.update(TableName,cv,SERVICE_NO + "=?",new String[]{servicenumber});
        String update_query = "Update " + TableName + " Set " + IS_SMS_ALERT + " = ? where " + SERVICE_NO + " = ?";
        database.execSQL(update_query, new Object[]{smsSubcriber, servicenumber});
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    public int deleteAll(){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        return database.delete(TableName, null, null);
    }

    /**
     * Returns how many rows were removed, 0 when no row has that service number.
     */
    public int deleteByServiceNo(String serivceNumber){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        return database.delete(TableName,SERVICE_NO + " = ?",new String[]{serivceNumber});
    }

    /**
     * Returns a partly filled ModelService with only name and category set; every other field
     * keeps the default a new ModelService starts with.
     */
    public ModelService getNameAndCategory(String serviceNo){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        // TextUtils.isEmpty is true for both null and an empty string, so either one skips the
        // query and yields null.
        if(!TextUtils.isEmpty(serviceNo)) {
            Cursor cursor = database.rawQuery("Select " + NAME + "," + CATEGORY + " from " + TableName + " where " + SERVICE_NO + " = ?", new String[]{serviceNo});
            if (cursor != null && cursor.moveToFirst()) {
                ModelService service = null;
                do {
                    service = new ModelService();
                    service.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                    service.setCategory(cursor.getString(cursor.getColumnIndex(CATEGORY)));
                } while (cursor.moveToNext());
                // Closed here because this branch returns early and never reaches the close below.
                cursor.close();
                return service;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


}
