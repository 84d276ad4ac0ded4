/*
 * Stores and reads back per-service consumption-versus-load rows in the shared SQLite handle held
 * by TorrentApp, mapping each row to and from a ModelConsLoad. Insert writes one model, SelectAll
 * and SelectServiceByServiceId rebuild models from cursor rows, and the two delete methods clear
 * all rows or only the rows of one service number. Every method reads TorrentApp.sqLiteDatabase
 * when it runs, so that handle must be open before any call.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelConsLoad;

import java.util.ArrayList;

public class Tbl_ConsumptionVSLoad {

    // table name
    private String TableName = "ConsumptionVSLoad";
    // table columns
    private String _ID = "_ID";
    /**
     * Each name serves both as a ContentValues key on insert and as a getColumnIndex lookup on
     * read, so it must match the table's column name exactly; getColumnIndex returns -1 for a name
     * the cursor does not have.
     */
    private String SERVICE_NO = "service_no";
    private String LAST_CONSUMPTION = "last_consumption";
    private String PHASE_TYPE = "phase_type";
    private String LOAD = "load";
    private String PERCENTAGE = "percentage";
    private String CREATED_DATE = "created_date";
    private String UPDATED_DATE = "updated_date";

    // constructor
    public Tbl_ConsumptionVSLoad(Context context) {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
    }


    // insert values in database table
    public void Insert(ModelConsLoad modelConsLoad) {
        // The single insert runs inside a transaction that is marked successful before
        // endTransaction, so it is committed; the row id returned by insert is discarded.
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
        DATABASE.beginTransaction();
        // create object to initialize values
        ContentValues values = new ContentValues();
        // Only the service number, units, phase type, load and percentage are written, and the
        // model's units value goes into the last_consumption column; the created and updated date
        // columns are not set here.
        values.put(SERVICE_NO, modelConsLoad.getServiceNo());
        values.put(LAST_CONSUMPTION, modelConsLoad.getUnits());
        values.put(PHASE_TYPE, modelConsLoad.getPhaseType());
        values.put(LOAD, modelConsLoad.getLoad());
        values.put(PERCENTAGE, modelConsLoad.getPercentage());
        // insert data in database
        DATABASE.insert(TableName, null, values);
        // data insert completed
        DATABASE.setTransactionSuccessful();
        // end transaction
        DATABASE.endTransaction();
    }

    // get all value in database
    public ArrayList<ModelConsLoad> SelectAll() {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
        String str = "Select * from " + TableName;
        Cursor cursor = DATABASE.rawQuery(str, null);
        // An empty table returns null rather than an empty list, so callers must null-check; the
        // cursor is closed on both the filled and the empty path.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ArrayList<ModelConsLoad> arrayList = new ArrayList<>();
                do {
                    ModelConsLoad modelConsLoad = new ModelConsLoad();
                    // Every column is read as a string whatever its stored type, and
                    // last_consumption maps back to the model's units field, mirroring Insert.
                    modelConsLoad.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                    modelConsLoad.setUnits(cursor.getString(cursor.getColumnIndex(LAST_CONSUMPTION)));
                    modelConsLoad.setPhaseType(cursor.getString(cursor.getColumnIndex(PHASE_TYPE)));
                    modelConsLoad.setLoad(cursor.getString(cursor.getColumnIndex(LOAD)));
                    modelConsLoad.setPercentage(cursor.getString(cursor.getColumnIndex(PERCENTAGE)));
                    arrayList.add(modelConsLoad);
                }
                while (cursor.moveToNext());
                cursor.close();
                return arrayList;
            }
            cursor.close();
        }
        return null;
    }

    // get particular values from database
    public ModelConsLoad SelectServiceByServiceId(String serviceId) {
        // The service number is passed as a bound argument rather than spliced into the SQL text,
        // and only the first matching row is read even if several rows share that number.
        String str = "Select * from " + TableName + " where service_no = ?";
        Cursor cursor = TorrentApp.sqLiteDatabase.rawQuery(str, new String[]{serviceId});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ModelConsLoad modelConsLoad = new ModelConsLoad();
                modelConsLoad.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                modelConsLoad.setUnits(cursor.getString(cursor.getColumnIndex(LAST_CONSUMPTION)));
                modelConsLoad.setPhaseType(cursor.getString(cursor.getColumnIndex(PHASE_TYPE)));
                modelConsLoad.setLoad(cursor.getString(cursor.getColumnIndex(LOAD)));
                modelConsLoad.setPercentage(cursor.getString(cursor.getColumnIndex(PERCENTAGE)));
                cursor.close();
                return modelConsLoad;
            }
            // No matching row closes the cursor and returns null.
            cursor.close();
        }
        return null;
    }

    // delete all value from database table
    public int deleteAll() {
        // A null where clause deletes every row; the return value is the number of rows removed.
        return TorrentApp.sqLiteDatabase.delete(TableName, null, null);
    }

    // delete particular value
    public int deleteByServiceNo(String serviceId) {
        // Returns how many rows had this service number, 0 when none matched.
        return TorrentApp.sqLiteDatabase.delete(TableName, SERVICE_NO + " = ?", new String[]{serviceId});
    }
}
