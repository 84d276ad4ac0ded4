/*
 * Caches contact-detail entries (area, address, latitude, longitude, email, phone and English area
 * name) in the Contactus table of the shared TorrentApp database and rebuilds them as
 * ModelContactDetails.Contactdetail objects. The constructor copies the shared handle into the
 * DATABASE field, which the insert and select methods use, so TorrentApp.sqLiteDatabase must be
 * set before construction; deleteAll reads the global handle directly instead. Inserts only
 * append, so writing the same list twice stores its rows twice.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelContactDetails;

import java.util.ArrayList;
import java.util.List;

public class Tbl_Contactus {
    /**
     * Captured once in the constructor; if the global handle is replaced later, this instance
     * keeps using the one it captured.
     */
    SQLiteDatabase DATABASE;
    public static final String TableName = "Contactus";
    // table columns
    public static final String _ID = "_ID";
    public static final String AREA = "area";
    public static final String ADDRESS = "address";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";
    public static final String AREA_ENG = "area_eng";

    public Tbl_Contactus(Context context) {
        //inisialize Database Table
        DATABASE=TorrentApp.sqLiteDatabase;
    }
    //insert Data into Database
    public void InsertContactDetail(List<ModelContactDetails.Contactdetail> list){
        // All rows of the list are written in one transaction, so they commit together; an empty
        // list begins and commits a transaction with no rows.
        DATABASE.beginTransaction();
        for (ModelContactDetails.Contactdetail contactdetail: list){
            ContentValues contentValues = new ContentValues();
            contentValues.put(AREA, contactdetail.getArea());
            contentValues.put(ADDRESS, contactdetail.getAddress());
            // Latitude and longitude are stored as whatever the model's getters return and are
            // read back later as strings.
            contentValues.put(LATITUDE, contactdetail.getLatitude());
            contentValues.put(LONGITUDE, contactdetail.getLongitude());
            contentValues.put(EMAIL, contactdetail.getEmail());
            contentValues.put(PHONE, contactdetail.getPhone());
            contentValues.put(AREA_ENG, contactdetail.getArea_eng());

            DATABASE.insert(TableName,null,contentValues);
        }
        DATABASE.setTransactionSuccessful();
        DATABASE.endTransaction();
    }

    //get Data from Database
    public List<ModelContactDetails.Contactdetail> SelectAllContactDetail(){
        String query="Select * from " + TableName;
        Cursor cursor =DATABASE.rawQuery(query,null);
        // The && short-circuits, so moveToFirst is only called on a non-null cursor; an empty
        // table falls through and returns null instead of an empty list.
        if(cursor != null && cursor.moveToFirst()){
            List<ModelContactDetails.Contactdetail> list = new ArrayList<>();
            do{
                ModelContactDetails.Contactdetail model = new ModelContactDetails.Contactdetail();
                model.setArea(cursor.getString(cursor.getColumnIndex(AREA)));
                model.setAddress(cursor.getString(cursor.getColumnIndex(ADDRESS)));
                model.setLatitude(cursor.getString(cursor.getColumnIndex(LATITUDE)));
                model.setLongitude(cursor.getString(cursor.getColumnIndex(LONGITUDE)));
                model.setEmail(cursor.getString(cursor.getColumnIndex(EMAIL)));
                model.setPhone(cursor.getString(cursor.getColumnIndex(PHONE)));
                model.setArea_eng(cursor.getString(cursor.getColumnIndex(AREA_ENG)));
                list.add(model);
            }while(cursor.moveToNext());
            cursor.close();
            return list;
        }

        // Reached only when there were no rows, so this closes the cursor the loop never used.
        if(cursor != null){
            cursor.close();
        }
        return null;
    }

    //delete value from Database
    public int deleteAll(){
        return TorrentApp.sqLiteDatabase.delete(TableName,null,null);
    }



}
