/*
 * Copies lists of application-history model objects into the ApplicationHistory SQLite table,
 * reads them back and clears the table. Every method takes the shared handle from
 * TorrentApp.sqLiteDatabase at call time, so that static field must already hold an open database
 * before any call. Inserts run inside one transaction, and reads map each row's columns by name
 * onto a fresh model object. The column-name constants are public and static, so other code can
 * refer to the same columns through them.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelApplicationHistory;

import java.util.ArrayList;
import java.util.List;

public class Tbl_ApplicationHistory {

    public static final String TableName = "ApplicationHistory";

    public static final String _ID = "_ID";

    public static final String SERVICE_NO = "service_no";
    public static final String APP_NO = "app_no";
    public static final String APP_TYPE = "app_type";
    public static final String APP_DATE = "app_date";
    public static final String STATUS = "status";
    public static final String CREATED_DATE = "created_date";
    public static final String UPDATED_DATE = "updated_date";

    public Tbl_ApplicationHistory(Context context) {
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
    }

    /**
     * Writes one row per list element inside a single transaction so the batch is committed
     * together. An empty list still begins and commits an empty transaction, and a null list fails
     * at the for loop. _ID is never put, so its value comes from the table definition.
     */
    public void InsertApplicationHistory(List<ModelApplicationHistory> mData){
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;

        sqLiteDatabase.beginTransaction();
        for (ModelApplicationHistory ob : mData ) {
            ContentValues cv =  new  ContentValues();

            cv.put(SERVICE_NO, ob.getServiceNo());
            cv.put(APP_NO, ob.getAppNo());
            cv.put(APP_TYPE, ob.getAppType());
            cv.put(APP_DATE, ob.getAppDate());
            cv.put(STATUS, ob.getStatus());
            cv.put(CREATED_DATE, ob.getCreatedDate());
            cv.put(UPDATED_DATE, ob.getUpdatedDate());

            sqLiteDatabase.insert(TableName, null, cv);

        }
        // Marking success before endTransaction is what commits the inserts; ending without the
        // mark rolls them back.
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Returns null, not an empty list, when the table has no rows, so callers must check for null;
     * _ID is not read back.
     */
    public List<ModelApplicationHistory> SelectAllApplicationHistory(){
        List<ModelApplicationHistory> mData = null;

        String SELECT_NEWS = "Select * from "+ TableName;
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        Cursor cursor =  sqLiteDatabase.rawQuery(SELECT_NEWS,null);

        // moveToFirst is false on an empty result, which leaves mData null.
        if(cursor != null
                && cursor.moveToFirst()){

            mData = new ArrayList<ModelApplicationHistory>();
            do{

                ModelApplicationHistory mObj = new ModelApplicationHistory();

                mObj.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                mObj.setAppNo(cursor.getString(cursor.getColumnIndex(APP_NO)));
                mObj.setAppType(cursor.getString(cursor.getColumnIndex(APP_TYPE)));
                mObj.setAppDate(cursor.getString(cursor.getColumnIndex(APP_DATE)));
                mObj.setStatus(cursor.getString(cursor.getColumnIndex(STATUS)));
                mObj.setCreatedDate(cursor.getString(cursor.getColumnIndex(CREATED_DATE)));
                mObj.setUpdatedDate(cursor.getString(cursor.getColumnIndex(UPDATED_DATE)));

                mData.add(mObj);

            }while (cursor.moveToNext());

        }

        if (cursor != null) {
            cursor.close();
        }

        return mData;

    }

    /**
     * Passes no where clause, so every row is removed; returns the count that delete reports.
     */
    public int deleteAll(){
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        return sqLiteDatabase.delete(TableName, null, null);
    }

}
