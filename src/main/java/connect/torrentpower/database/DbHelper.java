/*
 * Creates and opens the app's SQLite database. Its schema is a fixed list of CREATE TABLE bodies
 * built from shared fragments. Each entry starts with the table name and column list. ID adds an
 * autoincrement key, and DATES adds two text timestamp columns plus the closing bracket. Entries
 * without DATES close their own bracket. The tables are created from that list only when the file
 * is first made at version 1.
 */
package connect.torrentpower.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

public class DbHelper extends SQLiteOpenHelper {
    /**
     * The string ends with ", " so the next column follows directly after the key.
     */
    private static final String ID = "_ID INTEGER PRIMARY KEY AUTOINCREMENT, ";
    /**
     * It starts with a comma and closes the column list. For example, Cities becomes "(_ID INTEGER
     * PRIMARY KEY AUTOINCREMENT, city_name TEXT, city_id TEXT, created_date TEXT, updated_date
     * TEXT)".
     */
    private static final String DATES = ", created_date TEXT, updated_date TEXT)";
    /**
     * Every column other than the key is TEXT, including amounts, dates and coordinates, so SQLite
     * stores and compares them as text.
     */
    private static final String[] TABLES = {
            "Cities (" + ID + "city_name TEXT, city_id TEXT" + DATES,
            "UserProfile (" + ID + "email TEXT, mobile TEXT, service_no TEXT, name TEXT, t_no TEXT, city TEXT, city_id TEXT" + DATES,
            "Services (" + ID + "service_no TEXT, name TEXT, is_ebill_alert TEXT, is_sms_alert TEXT, billing_address TEXT, service_address TEXT, "
                    + "security_deposit TEXT, sanction_load TEXT, customer_since TEXT, latitude TEXT, longitude TEXT, graph TEXT, "
                    + "phase TEXT, category TEXT, required_sec_deposit TEXT" + DATES,
            "BillHistory (" + ID + "service_no TEXT, bill_invoice_number TEXT, bill_date TEXT, gross_amount TEXT, net_amount TEXT, "
                    + "due_date TEXT, payment_date TEXT, you_saved TEXT, bill_type TEXT, status TEXT, dis_amt TEXT, dis_date TEXT, "
                    + "bill_amount TEXT" + DATES,
            "PaymentHistory (" + ID + "service_no TEXT, amount TEXT, payment_date TEXT, mode TEXT, location TEXT, receipt_url TEXT" + DATES,
            "ApplicationHistory (" + ID + "service_no TEXT, app_no TEXT, app_type TEXT, app_date TEXT, status TEXT" + DATES,
            "ComplaintHistory (" + ID + "service_no TEXT, complaint_no TEXT, register_datetime TEXT, complaint_type TEXT, type TEXT, "
                    + "status TEXT, feedback TEXT" + DATES,
            "ConsumptionHistory (" + ID + "service_no TEXT, units TEXT, month TEXT" + DATES,
            "ConsumptionVSLoad (" + ID + "service_no TEXT, last_consumption TEXT, phase_type TEXT, load TEXT, percentage TEXT" + DATES,
            "Contactus (" + ID + "area TEXT, address TEXT, latitude TEXT, longitude TEXT, email TEXT, phone TEXT, area_eng TEXT)",
            "DashBoardSlider (" + ID + "img_src TEXT, img_url TEXT, type TEXT)",
            "GeneralInfo (" + ID + "pagename TEXT, pagetext TEXT)",
            "GetBillLanguage (" + ID + "language TEXT, code TEXT)",
            "Notifications (" + ID + "notification_id TEXT, service_no TEXT, message TEXT, is_read TEXT, type TEXT" + DATES};

    public DbHelper(Context context) {
        // SQLiteOpenHelper calls onCreate only when the database does not exist yet.
        super(context, "torrentpower.sqlite", null, 1);
    }

    public void createDataBase() throws IOException {
        // Asking for a writable database forces creation, running onCreate if needed. The returned
        // handle is discarded.
        getWritableDatabase();
    }

    public SQLiteDatabase openDataBase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each entry gets a "CREATE TABLE" prefix, and the statements run one at a time in array
        // order.
        for (String table : TABLES)
            db.execSQL("CREATE TABLE " + table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
