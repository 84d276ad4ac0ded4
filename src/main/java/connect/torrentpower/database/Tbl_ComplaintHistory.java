/*
 * Persists complaint-history records to the ComplaintHistory SQLite table and reads them back,
 * using the model's public fields directly rather than accessors. Each method fetches
 * TorrentApp.sqLiteDatabase at call time. Column names are public static constants. TYPE_IMG names
 * the updated_date column, so a complaint's typeImg value is stored in, and read back from, that
 * column.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelComplaintHistory;

import java.util.ArrayList;
import java.util.List;

public class Tbl_ComplaintHistory {
    public static final String TableName = "ComplaintHistory";

    public static final String _ID = "_ID";

    public static final String SERVICE_NO = "service_no";
    public static final String COMPLAINT_NO = "complaint_no";
    public static final String REGISTER_DATE_TIME = "register_datetime";
    public static final String COMPLAINT_TYPE = "complaint_type";
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String FEEDABACK = "feedback";
    public static final String CREATED_DATE = "created_date";
    /**
     * Any other code that reads updated_date from this table gets the typeImg value, because both
     * use this column.
     */
    public static final String TYPE_IMG = "updated_date";

    public Tbl_ComplaintHistory(Context context) {
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
    }

    /**
     * The whole batch runs in one transaction and is committed together. _ID is not written, so
     * rows read back carry whatever value the table assigns.
     */
    public void InsertComplaintHistory(List<ModelComplaintHistory> mData){
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;

        sqLiteDatabase.beginTransaction();
        for (ModelComplaintHistory ob : mData ) {
            ContentValues cv =  new  ContentValues();

            cv.put(SERVICE_NO, ob.serviceNo);
            cv.put(COMPLAINT_NO, ob.complaintNo);
            cv.put(REGISTER_DATE_TIME, ob.registerDatetime);
            cv.put(COMPLAINT_TYPE, ob.complaintType);
            cv.put(TYPE, ob.type);
            cv.put(STATUS, ob.status);
            cv.put(FEEDABACK, ob.feedback);
            cv.put(CREATED_DATE, ob.createdDate);
            cv.put(TYPE_IMG, ob.typeImg);

            sqLiteDatabase.insert(TableName, null, cv);

        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Returns null when there are no rows. Otherwise each model gets its _ID plus the nine columns
     * the insert writes, matched by column name.
     */
    public List<ModelComplaintHistory> SelectAllComplaintHistory(){
        List<ModelComplaintHistory> mData = null;

        String SELECT_NEWS = "Select * from "+ TableName;
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        Cursor cursor =  sqLiteDatabase.rawQuery(SELECT_NEWS,null);

        if(cursor != null
                && cursor.moveToFirst()){

            mData = new ArrayList<ModelComplaintHistory>();
            do{

                ModelComplaintHistory mObj = new ModelComplaintHistory();

                // getInt here depends on _ID holding an integer value in the table.
                mObj._ID = cursor.getInt(cursor.getColumnIndex(_ID));
                mObj.serviceNo = cursor.getString(cursor.getColumnIndex(SERVICE_NO));
                mObj.complaintNo = cursor.getString(cursor.getColumnIndex(COMPLAINT_NO));
                mObj.registerDatetime = cursor.getString(cursor.getColumnIndex(REGISTER_DATE_TIME));
                mObj.complaintType = cursor.getString(cursor.getColumnIndex(COMPLAINT_TYPE));
                mObj.type = cursor.getString(cursor.getColumnIndex(TYPE));
                mObj.status = cursor.getString(cursor.getColumnIndex(STATUS));
                mObj.feedback = cursor.getString(cursor.getColumnIndex(FEEDABACK));
                mObj.createdDate = cursor.getString(cursor.getColumnIndex(CREATED_DATE));
                mObj.typeImg = cursor.getString(cursor.getColumnIndex(TYPE_IMG));

                mData.add(mObj);

            }while (cursor.moveToNext());

        }
        if (cursor != null) {
            cursor.close();
        }

        return mData;

    }

    /**
     * No where clause, so every complaint row is removed; returns the count that delete reports.
     */
    public int deleteAll(){
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        return sqLiteDatabase.delete(TableName, null, null);
    }

}
