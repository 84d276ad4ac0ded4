/*
 * Caches payment-history records (service number, amount, payment date, mode, location, receipt
 * URL and created and updated dates) in the PaymentHistory table and rebuilds them as
 * ModelPaymentHistory objects. InsertPaymentHistory appends a whole list in one transaction,
 * SelectAllPaymentHistory returns every cached row whatever its service number, and deleteAll
 * empties the table. All three go through TorrentApp.sqLiteDatabase at call time, so it must be
 * open first.
 */
package connect.torrentpower.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import connect.torrentpower.TorrentApp;
import connect.torrentpower.model.ModelPaymentHistory;

import java.util.ArrayList;
import java.util.List;

public class Tbl_PaymentHistory {

    // table name
    private String TableName = "PaymentHistory";
    // table columns
    private String _ID = "_ID";
    /**
     * Each name must match the table column exactly, since it serves both as the ContentValues key
     * on insert and as the getColumnIndex lookup on read.
     */
    private String SERVICE_NO = "service_no";
    private String AMOUNT = "amount";
    private String PAYMENT_DATE = "payment_date";
    private String MODE = "mode";
    private String LOCATION = "location";
    private String RECEIPT_URL = "receipt_url";
    private String CREATED_DATE = "created_date";
    private String UPDATED_DATE = "updated_date";

    // constructor
    public Tbl_PaymentHistory(Context context) {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
    }


    // insert values in database table
    public void InsertPaymentHistory(List<ModelPaymentHistory> modelPaymentHistories) {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
        // One transaction around the loop commits the list as a unit instead of one commit per
        // row; an empty list commits nothing.
        DATABASE.beginTransaction();
        for (ModelPaymentHistory modelPaymentHistory : modelPaymentHistories) {
            // create object to initialize values
            ContentValues values = new ContentValues();
            // All eight data columns are copied from the model, including the created and updated
            // dates, so a later read can restore every field.
            values.put(SERVICE_NO, modelPaymentHistory.getServiceNo());
            values.put(AMOUNT, modelPaymentHistory.getAmount());
            values.put(PAYMENT_DATE, modelPaymentHistory.getPaymentDate());
            values.put(MODE, modelPaymentHistory.getMode());
            values.put(LOCATION, modelPaymentHistory.getLocation());
            values.put(RECEIPT_URL, modelPaymentHistory.getReceiptUrl());
            values.put(CREATED_DATE, modelPaymentHistory.getCreatedDate());
            values.put(UPDATED_DATE, modelPaymentHistory.getUpdatedDate());
            // insert Values in Database
            DATABASE.insert(TableName, null, values);
        }

        // data insert completed
        DATABASE.setTransactionSuccessful();
        // end transaction
        DATABASE.endTransaction();
    }

    // get all value in database
    public List<ModelPaymentHistory> SelectAllPaymentHistory() {
        SQLiteDatabase DATABASE = TorrentApp.sqLiteDatabase;
        String str = "Select * from " + TableName;
        // Stays null unless the cursor has a first row.
        List<ModelPaymentHistory> modelPaymentHistories = null;
        Cursor cursor = DATABASE.rawQuery(str, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                modelPaymentHistories = new ArrayList<>();
                do {
                    ModelPaymentHistory modelPaymentHistory = new ModelPaymentHistory();
                    // Each column is read back as a string into the setter matching the getter
                    // used on insert, so a record round-trips field for field.
                    modelPaymentHistory.setServiceNo(cursor.getString(cursor.getColumnIndex(SERVICE_NO)));
                    modelPaymentHistory.setAmount(cursor.getString(cursor.getColumnIndex(AMOUNT)));
                    modelPaymentHistory.setPaymentDate(cursor.getString(cursor.getColumnIndex(PAYMENT_DATE)));
                    modelPaymentHistory.setMode(cursor.getString(cursor.getColumnIndex(MODE)));
                    modelPaymentHistory.setLocation(cursor.getString(cursor.getColumnIndex(LOCATION)));
                    modelPaymentHistory.setReceiptUrl(cursor.getString(cursor.getColumnIndex(RECEIPT_URL)));
                    modelPaymentHistory.setCreatedDate(cursor.getString(cursor.getColumnIndex(CREATED_DATE)));
                    modelPaymentHistory.setUpdatedDate(cursor.getString(cursor.getColumnIndex(UPDATED_DATE)));
                    modelPaymentHistories.add(modelPaymentHistory);
                }
                while (cursor.moveToNext());
                cursor.close();
                return modelPaymentHistories;
            }
            // Reached only for an empty result; the cursor is closed and null is returned below.
            cursor.close();
        }
        return null;
    }

    // delete all value from database table
    public int deleteAll() {
        // Returns the number of rows deleted, 0 on an empty table.
        return TorrentApp.sqLiteDatabase.delete(TableName, null, null);
    }

}
