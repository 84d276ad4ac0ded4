/*
 * Keeps the logged-in user's profile in the UserProfile table and hands the user's service list to
 * Tbl_Services, which is why the constructor stores the context. Saving writes the services and
 * then the profile row inside one outer transaction; loading reads profile rows and, in one
 * variant, attaches the full Services table as the user's services. Profile updates and the
 * single-profile reads assume the table holds one row, since updates carry no WHERE clause and
 * reads keep only the last row.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelLogin;

import java.util.List;

public class Tbl_UserProfile {

    public static final String TableName = "UserProfile";

    private String EMAIL = "email";
    private String MOBILE = "mobile";
    private String SERVICE_NO = "service_no";
    private String NAME = "name";
    private String T_NO = "t_no";
    private String CITY = "city";
    public static final String CITY_ID = "city_id";
    private String CREATED_DATE = "created_date";
    private String UPDATED_DATE = "updated_date";
    private String _ID = "_ID";

    /**
     * Passed on to each new Tbl_Services these methods create.
     */
    Context context;

    public Tbl_UserProfile(Context context){
        this.context = context;
        SQLiteDatabase db = TorrentApp.sqLiteDatabase;
    }

    /**
     * Only the first element of the list is stored; an empty list throws IndexOutOfBoundsException
     * at get(0), and any later elements are ignored.
     */
    public void InsertLoginUser(List<ModelLogin> arrayList){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        database.beginTransaction();
        ContentValues cv;
        cv = new ContentValues();
        cv.put(EMAIL,arrayList.get(0).getEmail());
        cv.put(MOBILE,arrayList.get(0).getMobile());
        cv.put(SERVICE_NO,arrayList.get(0).getServiceNo());
        cv.put(NAME,arrayList.get(0).getName());
        cv.put(T_NO,arrayList.get(0).getTNo());
        cv.put(CITY,arrayList.get(0).getCity());
        cv.put(CITY_ID,arrayList.get(0).getCityId());
        cv.put(CREATED_DATE,arrayList.get(0).getCreatedDate());
        cv.put(UPDATED_DATE,arrayList.get(0).getUpdatedDate());
        // Services are inserted in a nested transaction before the profile row, so both commit
        // together when the outer transaction below is marked successful and ended.
        if(arrayList.get(0).getServices() != null && arrayList.get(0).getServices().size() > 0) {
            new Tbl_Services(context).InsertServices(arrayList.get(0).getServices());
        }
        database.insert(TableName,null,cv);
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * The loop keeps the last row the cursor returns, and the created and updated dates are not
     * copied back into the model.
     */
    public ModelLogin SelectLoggedInUser(){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        ModelLogin modelLogin = null;
        Cursor cursor = database.rawQuery("Select * from " + TableName ,null);
        if(cursor != null && cursor.moveToFirst()){
            do {
                modelLogin = new ModelLogin();
                modelLogin.setEmail(cursor.getString(cursor.getColumnIndex(EMAIL)));
                modelLogin.setMobile(cursor.getString(cursor.getColumnIndex(MOBILE)));
                modelLogin.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                modelLogin.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                modelLogin.setTNo(cursor.getString(cursor.getColumnIndex(T_NO)));
                modelLogin.setCity(cursor.getString(cursor.getColumnIndex(CITY)));
                modelLogin.setCityId(cursor.getString(cursor.getColumnIndex(CITY_ID)));
                // Attaches every row of the Services table, not only those matching this user's
                // service number, and the list is null when that table is empty.
                modelLogin.setServices(new Tbl_Services(context).SelectAllService());
            }while (cursor.moveToNext());
        }
        if(cursor != null){
            cursor.close();
        }
        return  modelLogin;
    }

    /**
     * Same read as SelectLoggedInUser but without loading services, so it costs one query instead
     * of two.
     */
    public ModelLogin SelectUserDetail(){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        ModelLogin modelLogin = null;
        Cursor cursor = database.rawQuery("Select * from " + TableName ,null);
        if(cursor != null && cursor.moveToFirst()){
            do {
                modelLogin = new ModelLogin();
                modelLogin.setEmail(cursor.getString(cursor.getColumnIndex(EMAIL)));
                modelLogin.setMobile(cursor.getString(cursor.getColumnIndex(MOBILE)));
                modelLogin.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                modelLogin.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                modelLogin.setTNo(cursor.getString(cursor.getColumnIndex(T_NO)));
                modelLogin.setCity(cursor.getString(cursor.getColumnIndex(CITY)));
                modelLogin.setCityId(cursor.getString(cursor.getColumnIndex(CITY_ID)));
            }while (cursor.moveToNext());
        }
        if(cursor != null){
            cursor.close();
        }
        return  modelLogin;
    }

    public void UpdateEmail(String email_id){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        database.beginTransaction();
        ContentValues cv = new ContentValues();
        // The statement has no WHERE clause, so the new email is written to every profile row.
        String select_query = "Update " + TableName +" Set " + EMAIL + " = ?";
        database.execSQL(select_query, new Object[]{email_id});
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    public void UpdateMobileNo(String mobileno){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        database.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(MOBILE,mobileno);
        // the table holds the single logged-in profile
        database.update(TableName,cv,null,null);
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Clears only profile rows; service rows stay until Tbl_Services.deleteAll is called.
     */
    public int deleteAll(){
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        return database.delete(TableName, null, null);
    }


}
