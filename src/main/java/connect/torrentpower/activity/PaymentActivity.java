/*
 * Shows the payment screen: a header with the amount due or in credit and the last payment, three
 * tabs (offers, history and locations), and buttons to pay or to pay for another service number.
 * The public setHeaderData and startDownload methods let other code refresh the header or fetch a
 * PDF. startDownload queues the file with the system DownloadManager and stores its id, folder and
 * file name in fields. While the screen is resumed, a broadcast receiver matches each completion
 * against that stored id and offers to open the saved file in a PDF viewer.
 */
package connect.torrentpower.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityPaymentBinding;
import connect.torrentpower.fragment.PaymentHistoryFragment;
import connect.torrentpower.fragment.PaymentLocationFragment;
import connect.torrentpower.fragment.PaymentOfferFragment;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends ActivityParent implements View.OnClickListener {

    ActivityPaymentBinding binding;
    ViewPagerAdapter adapter;
    PaymentLocationFragment locationFragment;
    /**
     * Same object as this, so anonymous listeners and the receiver can reach the activity without
     * PaymentActivity.this.
     */
    PaymentActivity activity;

    /**
     * Kept from onCreateOptionsMenu; the service-number action view lives in this menu.
     */
    private Menu mMenu;

    /**
     * Set only by startDownload, so it stays null until a download has been requested from this
     * instance; the receiver returns early in that case.
     */
    private DownloadManager mDownloadManager;
    /**
     * Id returned by enqueue; the receiver filters its query by this id, so completion broadcasts
     * for other downloads find no row and are ignored.
     */
    private long mEnqueue;
    /**
     * Folder chosen by startDownload; the receiver joins it with mStrDocName to rebuild the path
     * of the saved file.
     */
    private File mDestinationDir;
    /**
     * Overwritten by each startDownload call, so the receiver always opens the name from the most
     * recent request.
     */
    private String mStrDocName;
    /**
     * Non-null only while registered; onPause and onStop null it after unregistering, and
     * registerReceiverDownloadPDF uses that to avoid registering twice.
     */
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);

        TorrentApp.addTracker(getString(R.string.analytics_payments));

        init();
    }

    private void init() {
        // setToolbar
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.payment));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupViewPager();
        setClickListener();

        // Placeholder header values shown until a later setHeaderData call supplies the real last
        // payment amount and date.
        setHeaderData("00", "00-00-0000");

        // Matched without regard to case against the stored "paynowcolor" value, defaulting to
        // "GREEN"; "Orange" selects the accent colour and any other value, such as "blue" or "",
        // selects red.
        String color = (String) CM.getSp(this, "paynowcolor", "GREEN");
        if (color.equalsIgnoreCase("Green")) {
            binding.paymentBtnPayNow.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.green));
        } else if (color.equalsIgnoreCase("Orange")) {
            binding.paymentBtnPayNow.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorAccent));
        } else {
            binding.paymentBtnPayNow.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_red));
        }
    }

    /**
     * Builds a new receiver when none is registered and keeps it in mReceiver. It is called from onResume and
     * removed in onPause/onStop, so only downloads that finish while this screen is resumed are
     * reported.
     */
    private void registerReceiverDownloadPDF() {
        // Guards against a second registration, which matters because the dialog's cancel button
        // calls onResume directly.
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(mEnqueue);
                    if (mDownloadManager == null) {
                        return;
                    }
                    // A row exists only when mEnqueue names a download this manager knows; a
                    // broadcast for another app's or an earlier download yields no first row, so
                    // nothing is shown.
                    Cursor cursor = mDownloadManager.query(query);
                    if (cursor == null) {
                        return;
                    }
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = cursor.getInt(columnIndex);

                        // Only a successful status leads to a prompt; failed or other states close
                        // the cursor silently.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            CM.showMessageOKCancel(activity, activity.getString(R.string.msg_pdf_download_success), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();

                                    File file = new File(mDestinationDir + File.separator + mStrDocName);
                                    Intent target = new Intent(Intent.ACTION_VIEW);
                                    Uri apkURI;
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        // Call the compat method on the FileProvider
                                        apkURI = FileProvider.getUriForFile(activity, getApplicationContext().getPackageName() + ".provider", file);
                                        target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        // grant permission
                                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    } else {
                                        apkURI = Uri.fromFile(file);
                                    }

                                    if (apkURI != null) {
                                        target.setDataAndType(apkURI, "application/pdf");
                                        try {
                                            activity.startActivity(target);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            // Reached when no installed app handles ACTION_VIEW
                                            // for application/pdf, which makes startActivity throw
                                            // ActivityNotFoundException.
                                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_no_application), null);
                                        }
                                    } else {
                                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_pdf_download_fail), null);
                                    }
                                }
                            });
                        }
                    }
                    cursor.close();
                }
            }
        };

        // Registered on the activity context, so it lives only between onResume and the next
        // onPause or onStop.
        registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void setClickListener() {
        // All three views share this activity's onClick, which tells them apart by identity.
        binding.paymentBtnPayNow.setOnClickListener(this);
        binding.btnPayBillForOthers.setOnClickListener(this);
        binding.llPayBillForOthers.setOnClickListener(this);
    }

    private void setupViewPager() {
        // Initialize a new instance of ViewPagerAdapter class
        PaymentOfferFragment paymentOfferFragment = new PaymentOfferFragment();
        PaymentHistoryFragment paymentHistoryFragment = new PaymentHistoryFragment();
        // Kept in a field because onActivityResult forwards results to this tab.
        locationFragment = new PaymentLocationFragment();

        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // ViewPagerAdapter Adding Fragments.
        adapter.addFragment(paymentOfferFragment, getString(R.string.offer));
        adapter.addFragment(paymentHistoryFragment, getString(R.string.payment_history));
        adapter.addFragment(locationFragment, getString(R.string.locations));

        binding.paymentViewPager.setAdapter(adapter);

        binding.paymentTabs.setupWithViewPager(binding.paymentViewPager);
        // Tab order follows the addFragment calls: 0 offers, 1 payment history, 2 locations.
        binding.paymentViewPager.setCurrentItem(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.mMenu = menu;
        getMenuInflater().inflate(R.menu.service_no, menu);
        // The menu item uses a custom action view; its serviceTxt label shows the number from
        // CM.getCurrentServiceNo.
        TextView servicenoTxt = (TextView) menu.findItem(R.id.action_serviceno).getActionView().findViewById(R.id.serviceTxt);
        String serviceNo = CM.getCurrentServiceNo(activity);
        servicenoTxt.setText(serviceNo);
        return true;
    }

    private void showPopupDialog() {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reuses a shared edit-text dialog layout; the city spinner and its label are hidden
        // below, so only the service-number field shows.
        View dialogView = inflater.inflate(R.layout.row_dialog_edittext, null);
        TextView loginTxtCity = (TextView) dialogView.findViewById(R.id.loginTxtCity);
        TextInputLayout dialogEdtInputName = (TextInputLayout) dialogView.findViewById(R.id.dialogEdtInputName);
        TextInputEditText dialogEdtName = (TextInputEditText) dialogView
                .findViewById(R.id.dialogEdtName);
        AppCompatSpinner dialogSpnCity = (AppCompatSpinner) dialogView.findViewById(R.id.dialogSpnCity);
        dialogSpnCity.setVisibility(View.GONE);
        loginTxtCity.setVisibility(View.GONE);
        dialogEdtName.requestFocus();
        dialogEdtInputName.setHint(getString(R.string.enter_service_no));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog);
        builder.setCancelable(true);

        builder.setView(dialogView);

        // Set up the buttons
        builder.setPositiveButton(activity.getString(R.string.common_submit_lower),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Whitespace is trimmed, so an input of only spaces counts as empty and
                        // leads to the toast.
                        String serviceno = dialogEdtName.getText().toString().trim();
                        if (!TextUtils.isEmpty(serviceno)) {
                            Intent intent = new Intent(activity, PayForOthersActivity.class);
                            // Two numbers go to PayForOthersActivity: the value of CM.getServiceNo
                            // under OTHERS_SERVICE_NO and the typed number under
                            // OTHERS_CURRENT_SERVICE_NO.
                            intent.putExtra("OTHERS_SERVICE_NO", CM.getServiceNo(activity));
                            intent.putExtra("OTHERS_CURRENT_SERVICE_NO", serviceno);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_in_from_left, R.anim.push_out_to_right);
                        } else {
                            // AlertDialog buttons dismiss the dialog after this listener runs, so
                            // an empty entry closes it too and the user must reopen it.
                            Toast.makeText(activity, "Please enter " + dialogEdtInputName.getHint().toString().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        builder.setNegativeButton(activity.getString(R.string.common_cancel_lower),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Calls the lifecycle method directly; registerReceiverDownloadPDF does
                        // nothing here while mReceiver is still set.
                        onResume();
                    }
                });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered by request code; the location tab decides which
        // ones concern it.
        if (locationFragment != null) {
            locationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference; the two pay-for-others views do the same thing,
        // checking the network before the dialog opens.
        if (v == binding.paymentBtnPayNow) {
            CM.startActivity(PaymentActivity.this, PayNowActivity.class);
        } else if (v == binding.llPayBillForOthers) {
            if (CM.isInternetAvailable(activity)) {
                showPopupDialog();
            } else {
                CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
            }
        } else if (v == binding.btnPayBillForOthers) {
            if (CM.isInternetAvailable(activity)) {
                showPopupDialog();
            } else {
                CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Hands back the intent that started this screen with RESULT_OK, so the caller always sees
        // success when leaving this way.
        setResult(Activity.RESULT_OK, getIntent());
        CM.finishActivity(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both onPause and onStop unregister; nulling the field makes the second call skip, and
        // the catch absorbs the IllegalArgumentException unregisterReceiver throws for a receiver
        // that is not registered.
        try {
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers on every resume because onPause removed the receiver.
        registerReceiverDownloadPDF();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pager adapter holding the payment tab fragments and their titles.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Parallel lists kept the same length by addFragment, so a position indexes both a
         * fragment and its title.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in setupViewPager rather than building a new one for
            // each position.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }

    public void setHeaderData(String amtPaidDate, String amtPaidLastDate) {

        // amt_due is signed: negative means the customer is in credit. An empty string is treated
        // as 0.
        String amount = (String) CM.getSp(activity, "amt_due", "0");

        float amt = Float.parseFloat(TextUtils.isEmpty(amount) ? "0" : amount);

        // Example: "-250.5" gives amt -250.5 and takes the else branch, showing the credit label
        // with "250.5" after the currency sign. "120" shows "120" under the due label.
        if (amt >= 0) {
            binding.paymentTxtAmountCr.setVisibility(View.GONE);
            binding.paymentTxtAmountDue.setText(TextUtils.isEmpty(amount) ? activity.getString(R.string.rs) + " " + "0" : activity.getString(R.string.rs) + " " + amount);
            binding.paymentTxtAmount.setText(getString(R.string.amount_due));
        } else {
            String amtCr = amount.replace("-", "");
            binding.paymentTxtAmountCr.setVisibility(View.VISIBLE);
            binding.paymentTxtAmountDue.setText(TextUtils.isEmpty(amtCr) ? activity.getString(R.string.rs) + " " + "0" : activity.getString(R.string.rs) + " " + amtCr);
            binding.paymentTxtAmount.setText(getString(R.string.amount_credit));
        }

        // Zero or credit offers an advance payment; only a positive balance shows the plain
        // pay-now text. For "0", the due label is shown but the button reads pay_adv.
        if (amt <= 0) {
            binding.paymentBtnPayNow.setText(getString(R.string.pay_adv));
        } else {
            binding.paymentBtnPayNow.setText(getString(R.string.pay_now));
        }

        if (TextUtils.isEmpty(amtPaidDate)) {
            binding.paymentTxtLastPaymentAmt.setText("");
        } else {
            binding.paymentTxtLastPaymentAmt.setText(amtPaidDate);
        }
        binding.paymentTxtLastPaymentAmtTxt.setText(getString(R.string.last_payment_amount));

        binding.paymentTxtPaymentDate.setText(amtPaidLastDate);
        binding.paymentTxtPaymentDatetxt.setText(getString(R.string.last_payment_date));
    }

    public void startDownload(String url) {
        // Named from the current time with second precision, so requests made in different seconds
        // get distinct file names.
        mStrDocName = "payment_" + CM.getCurrentDate("ddMMyyyy_hhmmss") + ".pdf";

        // Three outcomes: an empty url shows a file-missing message, no network shows the offline
        // message, and otherwise the request is built.
        if (TextUtils.isEmpty(url)) {
            CM.showMessageOK(activity, "", activity.getString(R.string.msg_file_notextists), null);
        } else {
            if (CM.isInternetAvailable(activity)) {
                try {
                    mDownloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                    // DownloadManager.Request throws IllegalArgumentException for a non-http(s)
                    // url; the catch below turns that into the download-failed message.
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    request.setAllowedOverRoaming(false);
                    request.setVisibleInDownloadsUi(true);

                    // On Android 10 and later the file is written to the app's own "Torrent"
                    // folder, before that to the public "/Torrent" folder. mDestinationDir
                    // is checked or created here and later used to build the path handed to the
                    // viewer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mDestinationDir = new File(getApplicationContext().getExternalFilesDir(null), "Torrent");
                    } else {
                        mDestinationDir = new File(CV.APP_FOLDER_PATH);
                    }
                    // If the folder neither exists nor can be created, nothing is enqueued and no
                    // message is shown.
                    if (mDestinationDir.exists() || mDestinationDir.mkdirs()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            request.setDestinationInExternalFilesDir(activity, null, "Torrent" + File.separator + mStrDocName);
                        } else {
                            request.setDestinationInExternalPublicDir("/Torrent", mStrDocName);
                        }
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // Stored for the receiver's query filter; the file name and folder used in
                        // the receiver must stay as set above until completion.
                        mEnqueue = mDownloadManager.enqueue(request);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_pdf_download_fail), null);
                }
            } else {
                CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
            }
        }
    }
}
