/*
 * Stores bill-history records in the BillHistory SQLite table and reads them back, either all at
 * once or as the latest bill for one service number. Each method uses the shared
 * TorrentApp.sqLiteDatabase handle at call time. The column names are private instance fields, so
 * only this class builds SQL against them. Every value, amounts included, is written as the model
 * supplies it and read back with getString. Inserts go through one transaction, and deleteAll
 * clears the table.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelBillHistory;

import java.util.ArrayList;
import java.util.List;

public class Tbl_BillHistory {

    private String TableName = "BillHistory";

    private String _ID = "_ID";

    private String SERVICE_NO = "service_no";
    private String BILL_INVOICE_NUMBER = "bill_invoice_number";
    private String BILL_DATE = "bill_date";
    private String GROSS_AMOUNT = "gross_amount";
    private String NET_AMOUNT = "net_amount";
    private String DUE_DATE = "due_date";
    private String PAYMENT_DATE = "payment_date";
    private String YOU_SAVED = "you_saved";
    private String BILL_TYPE = "bill_type";
    private String STATUS = "status";
    private String CREATED_DATE = "created_date";
    private String UPDATED_DATE = "updated_date";
    private String DIS_AMT = "dis_amt";
    private String DIS_DATE = "dis_date";
    private String BILL_AMOUNT = "bill_amount";

    public Tbl_BillHistory(Context context) {
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
    }

    /**
     * Inserts one row per element in a single transaction, so the rows are committed together once
     * setTransactionSuccessful is reached. Fifteen columns are filled; _ID is left to the table
     * definition. A null list fails at the loop, and an empty one commits nothing.
     */
    public void InsertBillHistory(List<ModelBillHistory> mData){
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;

        sqLiteDatabase.beginTransaction();
        for (ModelBillHistory ob : mData ) {

            ContentValues cv =  new  ContentValues();

            cv.put(SERVICE_NO, ob.getServiceNo());
            cv.put(BILL_INVOICE_NUMBER, ob.getBillInvoiceNumber());
            cv.put(BILL_DATE, ob.getBillDate());
            cv.put(GROSS_AMOUNT, ob.getGrossAmount());
            cv.put(NET_AMOUNT, ob.getNetAmount());
            cv.put(DUE_DATE, ob.getDueDate());
            cv.put(PAYMENT_DATE, ob.getPaymentDate());
            cv.put(YOU_SAVED, ob.getYouSaved());
            cv.put(BILL_TYPE, ob.getBillType());
            cv.put(STATUS, ob.getStatus());
            cv.put(CREATED_DATE, ob.getCreatedDate());
            cv.put(UPDATED_DATE, ob.getUpdatedDate());
            cv.put(DIS_AMT, ob.getDisAmt());
            cv.put(DIS_DATE, ob.getDisDate());
            cv.put(BILL_AMOUNT, ob.getBillAmount());

            sqLiteDatabase.insert(TableName, null, cv);

        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Returns null rather than an empty list when the table is empty; otherwise it returns one
     * model per row. With no ORDER BY, the row order is whatever SQLite yields.
     */
    public List<ModelBillHistory> SelectAllBillHistory(){
        List<ModelBillHistory> mData = null;

        String SELECT_NEWS = "Select * from "+ TableName;
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        Cursor cursor =  sqLiteDatabase.rawQuery(SELECT_NEWS,null);

        if(cursor != null
                && cursor.moveToFirst()){

            mData = new ArrayList<ModelBillHistory>();
            do{

                ModelBillHistory mObj = new ModelBillHistory();

                mObj.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                mObj.setBillInvoiceNumber(cursor.getString(cursor.getColumnIndex(BILL_INVOICE_NUMBER)));
                mObj.setBillDate(cursor.getString(cursor.getColumnIndex(BILL_DATE)));
                mObj.setGrossAmount(cursor.getString(cursor.getColumnIndex(GROSS_AMOUNT)));
                mObj.setNetAmount(cursor.getString(cursor.getColumnIndex(NET_AMOUNT)));
                mObj.setDueDate(cursor.getString(cursor.getColumnIndex(DUE_DATE)));
                mObj.setPaymentDate(cursor.getString(cursor.getColumnIndex(PAYMENT_DATE)));
                mObj.setYouSaved(cursor.getString(cursor.getColumnIndex(YOU_SAVED)));
                mObj.setBillType(cursor.getString(cursor.getColumnIndex(BILL_TYPE)));
                mObj.setStatus(cursor.getString(cursor.getColumnIndex(STATUS)));
                mObj.setCreatedDate(cursor.getString(cursor.getColumnIndex(CREATED_DATE)));
                mObj.setUpdatedDate(cursor.getString(cursor.getColumnIndex(UPDATED_DATE)));
                // Columns are looked up by name, so reading dis_date before dis_amt, unlike the
                // insert order, changes nothing.
                mObj.setDisDate(cursor.getString(cursor.getColumnIndex(DIS_DATE)));
                mObj.setDisAmt(cursor.getString(cursor.getColumnIndex(DIS_AMT)));
                mObj.setBillAmount(cursor.getString(cursor.getColumnIndex(BILL_AMOUNT)));

                mData.add(mObj);

            }while (cursor.moveToNext());

        }
        if(cursor != null){
            cursor.close();
        }

        return mData;

    }

    /**
     * Returns the single bill for the given service number whose bill_date sorts latest, or null
     * when that service has no rows. The number is bound as a ? argument rather than concatenated
     * into the SQL text.
     */
    public ModelBillHistory SelectServiceByServiceId(String ac_no){

         ModelBillHistory mObj = null;

        // SQLite's date() turns bill_date values it cannot parse into NULL, and NULL sorts last in
        // a DESC order. Such rows are therefore picked only when no row for the service parses.
        // Example: if three rows share a service number and two of them parse, the later of those
        // two is returned.
        String SELECT_NEWS = "Select * from "+ TableName+ " where service_no = ? ORDER BY date(bill_date) DESC Limit 1";

        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        Cursor cursor =  sqLiteDatabase.rawQuery(SELECT_NEWS,new String[]{ac_no});

        // With LIMIT 1 the cursor holds at most one row, so a single moveToFirst check replaces
        // the loop used elsewhere.
        if(cursor != null
                && cursor.moveToFirst()){

            mObj = new ModelBillHistory();
            mObj.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
            mObj.setBillInvoiceNumber(cursor.getString(cursor.getColumnIndex(BILL_INVOICE_NUMBER)));
            mObj.setBillDate(cursor.getString(cursor.getColumnIndex(BILL_DATE)));
            mObj.setGrossAmount(cursor.getString(cursor.getColumnIndex(GROSS_AMOUNT)));
            mObj.setNetAmount(cursor.getString(cursor.getColumnIndex(NET_AMOUNT)));
            mObj.setDueDate(cursor.getString(cursor.getColumnIndex(DUE_DATE)));
            mObj.setPaymentDate(cursor.getString(cursor.getColumnIndex(PAYMENT_DATE)));
            mObj.setYouSaved(cursor.getString(cursor.getColumnIndex(YOU_SAVED)));
            mObj.setBillType(cursor.getString(cursor.getColumnIndex(BILL_TYPE)));
            mObj.setStatus(cursor.getString(cursor.getColumnIndex(STATUS)));
            mObj.setCreatedDate(cursor.getString(cursor.getColumnIndex(CREATED_DATE)));
            mObj.setUpdatedDate(cursor.getString(cursor.getColumnIndex(UPDATED_DATE)));
            mObj.setDisDate(cursor.getString(cursor.getColumnIndex(DIS_DATE)));
            mObj.setDisAmt(cursor.getString(cursor.getColumnIndex(DIS_AMT)));
            mObj.setBillAmount(cursor.getString(cursor.getColumnIndex(BILL_AMOUNT)));

        }
        if(cursor != null){
            cursor.close();
        }

        return mObj;

    }

    /**
     * No where clause, so all bills for all services are removed; returns the count that delete
     * reports.
     */
    public int deleteAll(){
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        return sqLiteDatabase.delete(TableName, null, null);
    }


}
