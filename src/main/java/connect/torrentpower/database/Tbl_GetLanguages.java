/*
 * Caches the available languages, each a display language and a code, in the GetBillLanguage table
 * and reads them back as ModelGetLanguage.Result objects. InsertLanguageInfo appends a list in one
 * transaction, getLanguages returns every row, and the delete methods clear the table or remove
 * rows by language value, all through TorrentApp.sqLiteDatabase read at call time.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelGetLanguage;

import java.util.ArrayList;
import java.util.List;

public class Tbl_GetLanguages {

    // table name
    public static String TableName = "GetBillLanguage";
    // table columns
    public static String _ID = "_ID";
    public static String LANGUAGE = "language";
    public static String CODE = "code";

    public Tbl_GetLanguages(Context ctx) {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
    }

    // insert data in database
    public void InsertLanguageInfo(List<ModelGetLanguage.Result> arrLanguageInfoModelArrayList) {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
        // All rows of the list are committed together as one transaction.
        DATABASE.beginTransaction();
        for (ModelGetLanguage.Result model : arrLanguageInfoModelArrayList) {
            // create object to initialize values
            ContentValues values = new ContentValues();
            values.put(LANGUAGE, model.getLanguage());
            values.put(CODE, model.getCode());
            DATABASE.insert(TableName, null, values);
        }
        // data insert completed
        DATABASE.setTransactionSuccessful();
        // end transaction
        DATABASE.endTransaction();

    }


    // get all value in database
    public ArrayList<ModelGetLanguage.Result> getLanguages() {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
        String str = "Select * from " + TableName;
        // Left null when the table is empty, so callers get null rather than an empty list.
        ArrayList<ModelGetLanguage.Result> modelGeneralInfoArrayList = null;
        Cursor cursor = DATABASE.rawQuery(str, null);
        if (cursor != null && cursor.moveToFirst()) {
            modelGeneralInfoArrayList = new ArrayList<>();
            do {
                ModelGetLanguage.Result model = new ModelGetLanguage.Result();
                model.setLanguage(cursor.getString(cursor.getColumnIndex(LANGUAGE)));
                model.setCode(cursor.getString(cursor.getColumnIndex(CODE)));
                modelGeneralInfoArrayList.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return modelGeneralInfoArrayList;
    }

    // delete all value from database table
    public int deleteAll() {
        return TorrentApp.sqLiteDatabase.delete(TableName, null, null);
    }

    // delete particular value
    public void deleteByPagename(String id) {
        // The match is on the language column, so the argument must be a language value, and every
        // row holding that value is removed; the deleted count is discarded.
        TorrentApp.sqLiteDatabase.delete(TableName, LANGUAGE + "=?", new String[]{id});
    }

}
