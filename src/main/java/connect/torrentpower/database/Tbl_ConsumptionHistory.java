/*
 * Caches consumption-trend records per service number in the ConsumptionHistory SQLite table, with
 * reads and deletes for the whole table or for one service. Each method fetches
 * TorrentApp.sqLiteDatabase at call time. The model's prevUnit value is written to the
 * updated_date column and read back from it, and no method here writes created_date. Calling
 * deleteByServiceNo before Insert replaces one service's rows without touching other services.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelConsTrend;

import java.util.ArrayList;
import java.util.List;

public class Tbl_ConsumptionHistory {

    private String TableName = "ConsumptionHistory";

    private String _ID = "_ID";

    private String SERVICE_NO = "service_no";
    private String UNITS = "units";
    private String MONTH = "month";
    private String CREATED_DATE = "created_date";
    private String UPDATED_DATE = "updated_date";

    public Tbl_ConsumptionHistory(Context context) {
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
    }

    /**
     * Adds rows in one transaction without removing any earlier ones. To replace a service's data,
     * call deleteByServiceNo for that service first.
     */
    public void Insert(List<ModelConsTrend> mData){
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;

        sqLiteDatabase.beginTransaction();
        for (ModelConsTrend ob : mData ) {
            ContentValues cv =  new  ContentValues();

            cv.put(SERVICE_NO, ob.getServiceNo());
            cv.put(UNITS, ob.getUnits());
            cv.put(MONTH, ob.getMonth());
            // prevUnit is kept in updated_date, and both select methods read it back from the same
            // column.
            cv.put(UPDATED_DATE, ob.getPrevUnit());

            sqLiteDatabase.insert(TableName, null, cv);

        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Returns null, not an empty list, when the table has no rows; the result is typed as
     * ArrayList, unlike the List of the other tables.
     */
    public ArrayList<ModelConsTrend> SelectAllConsTrend(){
        ArrayList<ModelConsTrend> mData = null;

        String SELECT_NEWS = "Select * from "+ TableName;
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        Cursor cursor =  sqLiteDatabase.rawQuery(SELECT_NEWS,null);

        if(cursor != null
                && cursor.moveToFirst()){

            mData = new ArrayList<ModelConsTrend>();
            do{

                ModelConsTrend mObj = new ModelConsTrend();

                mObj.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                mObj.setUnits(cursor.getString(cursor.getColumnIndex(UNITS)));
                mObj.setMonth(cursor.getString(cursor.getColumnIndex(MONTH)));
                mObj.setPrevUnit(cursor.getString(cursor.getColumnIndex(UPDATED_DATE)));

                mData.add(mObj);

            }while (cursor.moveToNext());

        }
        if (cursor != null) {
            cursor.close();
        }

        return mData;

    }

    /**
     * The service number is bound as a ? argument. Returns null when that service has no rows, and
     * without ORDER BY the row order is whatever SQLite yields.
     */
    public ArrayList<ModelConsTrend> SelectByServiceNo(String accNo){
        ArrayList<ModelConsTrend> mData = null;

        String SELECT_NEWS = "Select * from "+ TableName+ " where service_no = ?" ;

        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        Cursor cursor =  sqLiteDatabase.rawQuery(SELECT_NEWS,new String[]{accNo});

        if(cursor != null
                && cursor.moveToFirst()){

            mData = new ArrayList<ModelConsTrend>();
            do{

                ModelConsTrend mObj = new ModelConsTrend();

                mObj.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                mObj.setUnits(cursor.getString(cursor.getColumnIndex(UNITS)));
                mObj.setMonth(cursor.getString(cursor.getColumnIndex(MONTH)));
                mObj.setPrevUnit(cursor.getString(cursor.getColumnIndex(UPDATED_DATE)));

                mData.add(mObj);

            }while (cursor.moveToNext());

        }
        if (cursor != null) {
            cursor.close();
        }

        return mData;

    }

    public int deleteAll(){
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        return sqLiteDatabase.delete(TableName, null, null);
    }

    /**
     * Removes only rows whose service_no equals accNo and returns the count; a number with no rows
     * gives 0.
     */
    public int deleteByServiceNo(String accNo){
        SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;
        return sqLiteDatabase.delete(TableName, SERVICE_NO+" = ?", new String[]{accNo});
    }

}
