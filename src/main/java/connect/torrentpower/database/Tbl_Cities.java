/*
 * Saves lists of city records to the Cities SQLite table, reads them all back, and clears the
 * table. InsertCity and SelectAllCity use a handle copied from TorrentApp.sqLiteDatabase into a
 * field when the object is created. The database must therefore be open before construction, and
 * those two methods do not see a later change to that static field. deleteAll reads the static
 * field afresh on each call.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelCity;

import java.util.ArrayList;
import java.util.List;

public class Tbl_Cities {

    private String TableName = "Cities";

    private String _ID = "_ID";

    private String CITY_NAME = "city_name";
    private String CITY_ID = "city_id";
    private String CREATED_DATE = "created_date";
    private String UPDATED_DATE = "updated_date";

    /**
     * Field initializers run during construction, so this captures whatever handle TorrentApp
     * holds at that moment.
     */
    SQLiteDatabase sqLiteDatabase = TorrentApp.sqLiteDatabase;


    public Tbl_Cities(Context context) {

    }

    /**
     * Writes city_name, city_id and both date columns in one transaction; _ID comes from the table
     * definition.
     */
    public void InsertCity(List<ModelCity> mData){

        sqLiteDatabase.beginTransaction();
        for (ModelCity ob : mData ) {
            ContentValues cv =  new  ContentValues();

            cv.put(CITY_NAME, ob.getCityName());
            cv.put(CITY_ID, ob.getCityId());
            cv.put(CREATED_DATE, ob.getCreatedDate());
            cv.put(UPDATED_DATE, ob.getUpdatedDate());

            sqLiteDatabase.insert(TableName, null, cv);

        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Returns null when the table is empty. Unlike the insert, it reads _ID into autoId and skips
     * both date columns.
     */
    public List<ModelCity> SelectAllCity(){
        List<ModelCity> mData = null;

        String SELECT_NEWS = "Select * from "+ TableName;
        Cursor cursor =  sqLiteDatabase.rawQuery(SELECT_NEWS,null);

        if(cursor != null
                && cursor.moveToFirst()){

            mData = new ArrayList<ModelCity>();
            do{

                ModelCity mObj = new ModelCity();

                mObj.setAutoId(cursor.getInt(cursor.getColumnIndex(_ID)));
                mObj.setCityId(cursor.getString(cursor.getColumnIndex(CITY_ID)));
                mObj.setCityName(cursor.getString(cursor.getColumnIndex(CITY_NAME)));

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

}
