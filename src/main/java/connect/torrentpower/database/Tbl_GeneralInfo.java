/*
 * Stores page texts keyed by page name in the GeneralInfo table of the shared TorrentApp database
 * and reads them back as ModelGeneralInfo objects. InsertGeneralInfo appends a list in one
 * transaction, SelectByPagename returns every row for a page name, SelectByPagenameModel folds
 * those rows into a single model, and the delete methods remove all rows or one page's rows. Each
 * method reads TorrentApp.sqLiteDatabase when it runs, so the handle must be open first.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelGeneralInfo;

import java.util.ArrayList;
import java.util.List;

public class Tbl_GeneralInfo {

    // table name
    private String TableName = "GeneralInfo";
    // table columns
    private String _ID = "_ID";
    private String PAGENAME = "pagename";
    private String PAGETEXT = "pagetext";

    public Tbl_GeneralInfo(Context ctx) {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
    }

    // insert data in database
    public void InsertGeneralInfo(List<ModelGeneralInfo> arrGeneralInfoModelArrayList) {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;

        // The whole list is committed as one unit; an empty list commits an empty transaction.
        DATABASE.beginTransaction();

        for (ModelGeneralInfo model : arrGeneralInfoModelArrayList) {
            // create object to initialize values
            ContentValues values = new ContentValues();
            values.put(PAGENAME, model.getpagename());
            values.put(PAGETEXT, model.getpagetext());
            DATABASE.insert(TableName, null, values);
        }
        // data insert completed
        DATABASE.setTransactionSuccessful();
        // end transaction
        DATABASE.endTransaction();

    }


    // get all values for a page name
    public ArrayList<ModelGeneralInfo> SelectByPagename(String _pagename) {
        String str = "Select * from " + TableName + " where " + PAGENAME + "=?";
        // Stays null unless at least one row matches, so an unknown page name yields null rather
        // than an empty list.
        ArrayList<ModelGeneralInfo> modelGeneralInfoArrayList = null;
        Cursor cursor = TorrentApp.sqLiteDatabase.rawQuery(str, new String[]{_pagename});
        if (cursor != null && cursor.moveToFirst()) {
            modelGeneralInfoArrayList = new ArrayList<>();
            do {
                ModelGeneralInfo model = new ModelGeneralInfo();
                model.setpagename(cursor.getString(cursor.getColumnIndex(PAGENAME)));
                model.setpagetext(cursor.getString(cursor.getColumnIndex(PAGETEXT)));
                modelGeneralInfoArrayList.add(model);
            } while (cursor.moveToNext());
        }
        // One close covers both the matched and the unmatched case.
        if (cursor != null) {
            cursor.close();
        }
        return modelGeneralInfoArrayList;
    }


    // get particular values from database
    public ModelGeneralInfo SelectByPagenameModel(String _pagename) {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
        String str = "Select * from " + TableName + " where " + PAGENAME + "=?";
        // Created before the query, so this method never returns null: no match gives a model with
        // nothing set, and with several matches each row overwrites the fields, leaving the last
        // row's values; two rows for one page name with texts A then B in cursor order return a
        // model whose text is B.
        ModelGeneralInfo model = new ModelGeneralInfo();
        Cursor cursor = DATABASE.rawQuery(str, new String[]{_pagename});
        if (cursor != null && cursor.moveToFirst()) {
            do {
                model.setpagename(cursor.getString(cursor.getColumnIndex(PAGENAME)));
                model.setpagetext(cursor.getString(cursor.getColumnIndex(PAGETEXT)));

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return model;
    }

    // delete all value from database table
    public int deleteAll() {
        return TorrentApp.sqLiteDatabase.delete(TableName, null, null);
    }

    // delete particular value
    public void deleteByPagename(String id) {
        // Deletes every row with that page name; the deleted count is discarded.
        TorrentApp.sqLiteDatabase.delete(TableName, PAGENAME + "=?", new String[]{id});
    }

}
