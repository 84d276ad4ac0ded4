package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifications are cached here with is_read held as a string flag: selectUnreadNotifications
 * looks for "0" and setReadTrue writes "1".
 */
public class Tbl_Notifications {

    // Database Table Name
    public static final String TableName = "Notifications";

    // Table Columns
    public static final String _ID = "_ID";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String SERVICE_NO = "service_no";
    public static final String MESSAGE = "message";
    public static final String IS_READ = "is_read";
    public static final String TYPE = "type";
    public static final String CREATED_DATE = "created_date";
    public static final String UPDATED_DATE = "updated_date";


    public Tbl_Notifications(Context context) {
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
    }


    /**
     * insert complete arraylist into database
     */
    public void InsertNotification(List<ModelNotification> modelNotificationList) {
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        database.beginTransaction();
        for (ModelNotification modelNotification : modelNotificationList) {
            // create object to initialize values
            ContentValues values = new ContentValues();
            values.put(NOTIFICATION_ID, modelNotification.notificationId);
            values.put(SERVICE_NO, modelNotification.serviceNo);
            values.put(MESSAGE, modelNotification.message);
            // isRead is stored exactly as the model holds it; only rows whose value is exactly "0"
            // count as unread later.
            values.put(IS_READ, modelNotification.isRead);
            values.put(TYPE, modelNotification.type);
            values.put(CREATED_DATE, modelNotification.createdDate);
            values.put(UPDATED_DATE, modelNotification.updatedDate);
            // insert into database
            database.insert(TableName, null, values);
        }

        // data insert completed
        database.setTransactionSuccessful();
        // end transaction
        database.endTransaction();
    }

    /**
     * get all notifications list
     */
    public ArrayList<ModelNotification> SelectAllNotification() {
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        String query = "Select * from " + TableName;
        Cursor cursor = database.rawQuery(query, null);

        // check cursor null or empty
        if (cursor != null && cursor.moveToFirst()) {
            ArrayList<ModelNotification> arrayList = new ArrayList<>();
            // get complete data
            do {
                ModelNotification model = new ModelNotification();
                // The local _ID is read back so setReadTrue can target these exact rows.
                model._ID = cursor.getInt(cursor.getColumnIndex(_ID));
                model.notificationId = (cursor.getString(cursor.getColumnIndex(NOTIFICATION_ID)));
                model.serviceNo = (cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                model.message = (cursor.getString(cursor.getColumnIndex(MESSAGE)));
                model.isRead = (cursor.getString(cursor.getColumnIndex(IS_READ)));
                model.type = (cursor.getString(cursor.getColumnIndex(TYPE)));
                model.createdDate = (cursor.getString(cursor.getColumnIndex(CREATED_DATE)));
                model.updatedDate = (cursor.getString(cursor.getColumnIndex(UPDATED_DATE)));
                arrayList.add(model);
            }
            while (cursor.moveToNext());
            cursor.close();
            return arrayList;
        }

        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * delete all notifications
     */
    public int deleteAll() {
        return TorrentApp.sqLiteDatabase.delete(TableName, null, null);
    }

    /**
     * get unread notifications list
     */
    public ArrayList<ModelNotification> selectUnreadNotifications() {
        String query = "Select * from " + TableName + " where " + IS_READ + "=?";
        // Only rows with is_read equal to "0" are returned; a null or any other value is left out.
        Cursor cursor = TorrentApp.sqLiteDatabase.rawQuery(query, new String[]{"0"});

        // check cursor null or empty
        if (cursor != null && cursor.moveToFirst()) {
            ArrayList<ModelNotification> arrayList = new ArrayList<>();
            // get complete data
            do {
                ModelNotification model = new ModelNotification();
                model._ID = cursor.getInt(cursor.getColumnIndex(_ID));
                model.notificationId = (cursor.getString(cursor.getColumnIndex(NOTIFICATION_ID)));
                model.serviceNo = (cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                model.message = (cursor.getString(cursor.getColumnIndex(MESSAGE)));
                model.isRead = (cursor.getString(cursor.getColumnIndex(IS_READ)));
                model.type = (cursor.getString(cursor.getColumnIndex(TYPE)));
                model.createdDate = (cursor.getString(cursor.getColumnIndex(CREATED_DATE)));
                model.updatedDate = (cursor.getString(cursor.getColumnIndex(UPDATED_DATE)));

                arrayList.add(model);
            }
            while (cursor.moveToNext());

            cursor.close();
            return arrayList;
        }

        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * set is read true
     */
    public void setReadTrue(ArrayList<ModelNotification> mUnreadNotificationsList) {
        SQLiteDatabase database = TorrentApp.sqLiteDatabase;
        // All read flags are updated in one transaction; a model whose _ID has no matching row
        // changes nothing.
        database.beginTransaction();
        for (ModelNotification model : mUnreadNotificationsList) {
            // update read = true
            ContentValues values = new ContentValues();
            values.put(Tbl_Notifications.IS_READ, "1");
            // The match is on the local _ID, not notification_id, so the list must hold models
            // loaded from this table.
            database.update(Tbl_Notifications.TableName, values, "_ID=?", new String[]{String.valueOf(model._ID)});
        }
        // data update completed
        database.setTransactionSuccessful();
        // end transaction
        database.endTransaction();
    }

    /**
     * delete record by notificationId
     */
    public void deleteByNotificationId(String notificationId) {
        // Every row carrying this notification id is removed, duplicates included.
        TorrentApp.sqLiteDatabase.delete(Tbl_Notifications.TableName, NOTIFICATION_ID + "=?", new String[]{notificationId});
    }

}
