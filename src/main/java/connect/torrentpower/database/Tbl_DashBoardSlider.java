/*
 * Keeps dashboard slider entries, each an image source, image URL and type, in the DashBoardSlider
 * table and rebuilds them as ModelDashboardSlider objects. The constructor captures
 * TorrentApp.sqLiteDatabase into DATABASE for insert and select, while deleteAll reads the global
 * handle directly. Inserts append, so clearing with deleteAll before InsertSlider is what keeps
 * earlier rows from remaining alongside new ones.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelDashboardSlider;

import java.util.ArrayList;
import java.util.List;

public class Tbl_DashBoardSlider {
    // table name
    public static final String TableName = "DashBoardSlider";
    // table columns
    public static final String _ID = "_ID";
    public static final String IMG_SRC = "img_src";
    public static final String IMG_URL = "img_url";
    public static final String TYPE = "type";

    /**
     * Set once in the constructor from the shared handle and used by InsertSlider and
     * SelectAllSliderimg.
     */
    SQLiteDatabase DATABASE;

    //constructor and object initialisation
    public Tbl_DashBoardSlider(Context context) {

        DATABASE = TorrentApp.sqLiteDatabase;
    }

    // Insert Data into Database
    public void InsertSlider(List<ModelDashboardSlider> list) {
        // One transaction wraps the whole loop, so the list is committed as a unit rather than one
        // commit per row.
        DATABASE.beginTransaction();

        for (ModelDashboardSlider model : list) {
            // create object to initialize values
            ContentValues contentvalues = new ContentValues();
            contentvalues.put(IMG_SRC, model.getImgSrc());
            contentvalues.put(IMG_URL, model.getImgUrl());
            contentvalues.put(TYPE, model.getType());
            DATABASE.insert(TableName, null, contentvalues);
        }

        DATABASE.setTransactionSuccessful();
        DATABASE.endTransaction();

    }

    // get Data from database table
    public List<ModelDashboardSlider> SelectAllSliderimg() {
        String str = "Select * from " + TableName;
        Cursor cursor = DATABASE.rawQuery(str, null);
        // An empty table returns null rather than an empty list; the cursor is closed on both the
        // filled and the empty path.
        if (cursor != null && cursor.moveToFirst()) {
            List<ModelDashboardSlider> list = new ArrayList<>();
            do {
                ModelDashboardSlider modeldashboardslider = new ModelDashboardSlider();
                modeldashboardslider.setImgSrc(cursor.getString(cursor.getColumnIndex(IMG_SRC)));
                modeldashboardslider.setImgUrl(cursor.getString(cursor.getColumnIndex(IMG_URL)));
                modeldashboardslider.setType(cursor.getString(cursor.getColumnIndex(TYPE)));

                list.add(modeldashboardslider);
            }
            while (cursor.moveToNext());
            cursor.close();
            return list;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    // delete database values
    public int deleteAll() {
        // Returns the count of deleted rows, 0 when the table was already empty.
        return TorrentApp.sqLiteDatabase.delete(TableName, null, null);
    }
}
