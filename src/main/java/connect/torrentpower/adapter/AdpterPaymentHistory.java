/*
 * Binds a list of payment records to recycler rows, where a null entry becomes a loading row with
 * a spinner. Each item row shows the payment month, the payment date and the amount, plus a
 * receipt button that appears only when the record has a receipt URL. Clicking the button stores
 * that URL in mReceipt, then downloads it or asks the fragment for storage permission. downloadPdf
 * repeats the same download using the stored URL. The nested AsyncTask streams a URL into a local
 * file and then offers to open the PDF. It reaches the activity through its adapter field.
 */
package connect.torrentpower.adapter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import connect.torrentpower.R;
import connect.torrentpower.activity.MyBillActivity;
import connect.torrentpower.activity.PaymentActivity;
import connect.torrentpower.databinding.RowPaymentHistoryBinding;
import connect.torrentpower.fragment.PaymentHistoryFragment;
import connect.torrentpower.model.ModelPaymentHistory;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AdpterPaymentHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller and read on every bind. A null list gives zero items, and null
     * entries mark loading rows.
     */
    public List<ModelPaymentHistory> mList;
    private Context mContext;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private PaymentActivity mActivity;
    /**
     * Holds the receipt URL of the last clicked row. It stays empty until a receipt button is
     * clicked, and downloadPdf reads it from here.
     */
    private String mReceipt = "";
    private PaymentHistoryFragment mFragment;

    public AdpterPaymentHistory(PaymentActivity mActivity, PaymentHistoryFragment mFragment, Context mContext, List<ModelPaymentHistory> mList) {
        this.mActivity = mActivity;
        this.mFragment = mFragment;
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry means a loading footer. For example, [p1, p2, null] gives the types 0, 0,
        // 1.
        return mList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loading rows are plain holders around a ProgressBar, so only item rows are bound.
        if (holder instanceof ViewHolder) {
            final ModelPaymentHistory payment = mList.get(position);
            final ViewHolder userViewHolder = (ViewHolder) holder;
            userViewHolder.binding.setModel(payment);

            if (!TextUtils.isEmpty(payment.getPaymentDate())) {
                // One payment date gives two formats: a month and year header followed by a bar
                // separator, and a day-month-year date for the detail line.
                String formatedString = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "MMM yyyy", payment.getPaymentDate());
                userViewHolder.binding.rowTxtDate.setText(formatedString + "   |");
            } else {
                // Empty values clear the text, so a recycled row does not keep the previous
                // payment's values.
                userViewHolder.binding.rowTxtDate.setText("");
            }

            if (!TextUtils.isEmpty(payment.getPaymentDate())) {
                String formatedString = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", payment.getPaymentDate());
                userViewHolder.binding.rowTxtHistoryPaymentDate.setText(formatedString);
            } else {
                userViewHolder.binding.rowTxtHistoryPaymentDate.setText("");
            }

            if (!TextUtils.isEmpty(payment.getAmount())) {
                // The amount is prefixed with the rupee string resource and two spaces.
                userViewHolder.binding.rowTxtPayenHistoryAmt.setText(mActivity.getString(R.string.rs) + "  " + payment.getAmount());
            } else {
                userViewHolder.binding.rowTxtPayenHistoryAmt.setText("");
            }

            if (!TextUtils.isEmpty(payment.getReceiptUrl())) {
                userViewHolder.binding.rowBtnReceipt.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the row takes up no space for the button when
                // there is no receipt.
                userViewHolder.binding.rowBtnReceipt.setVisibility(View.GONE);
            }

            userViewHolder.binding.rowBtnReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is copied into the shared field so that downloadPdf can later repeat
                    // the same download.
                    mReceipt = payment.getReceiptUrl();
                    if (!TextUtils.isEmpty(mReceipt)) {
                        // Below Q both storage permissions must be granted before the download
                        // runs. Otherwise the fragment requests them under
                        // RC_READ_WRITE_PERM_PAYMENT.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                || EasyPermissions.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            int currentapiVersion = Build.VERSION.SDK_INT;
                            if (currentapiVersion >= Build.VERSION_CODES.Q) {
                                // The name comes from the current time, so each click produces a
                                // new file name of the form payment_<date>_<time>.pdf.
                                String pdfName = "payment_" + CM.getCurrentDate("ddMMyyyy_hhmmss") + ".pdf";

                                try {

                                    File folder = null;
                                    if (currentapiVersion >= Build.VERSION_CODES.Q) {
                                        folder = new File(mActivity.getExternalFilesDir(null), "Torrent");
                                    } else {
                                        folder = new File(Environment.getExternalStorageDirectory(), "Torrent");
                                    }
                                    // mkdir creates only the last level. Its parent is the app's
                                    // external files directory.
                                    if (!folder.exists())
                                        folder.mkdir();

                                    // An UnsupportedEncodingException from this call is only
                                    // logged, so the user gets no message for it.
                                    MyBillActivity.downloadFile(mActivity, mReceipt, pdfName);

                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Below Q, the activity's own download method handles the receipt
                                // once the permissions are confirmed.
                                mActivity.startDownload(mReceipt);
                            }
                        } else {
                            // The request goes through the fragment, so the fragment's permission
                            // callback receives this request code.
                            EasyPermissions.requestPermissions(mFragment, mActivity.getString(R.string.allow_pdf_display), mFragment.RC_READ_WRITE_PERM_PAYMENT, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs the click handler's download step without the permission check. It uses mReceipt from
     * the last receipt click, so it must be called only after a button has set it.
     */
    public void downloadPdf() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.Q) {
            String pdfName = "payment_" + CM.getCurrentDate("ddMMyyyy_hhmmss") + ".pdf";

            try {

                File folder = null;
                if (currentapiVersion >= Build.VERSION_CODES.Q) {
                    folder = new File(mActivity.getExternalFilesDir(null), "Torrent");
                } else {
                    folder = new File(Environment.getExternalStorageDirectory(), "Torrent");
                }
                if (!folder.exists())
                    folder.mkdir();

                MyBillActivity.downloadFile(mActivity, mReceipt, pdfName);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            mActivity.startDownload(mReceipt);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View sampleView = LayoutInflater.from(mActivity).inflate(R.layout.row_payment_history, parent, false);
            return new ViewHolder(sampleView);
        } else {
            // An anonymous holder wrapping a ProgressBar for the null loading entry.
            // onBindViewHolder skips it.
            return new RecyclerView.ViewHolder(new ProgressBar(mActivity)) {
            };
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowPaymentHistoryBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is also stored as the view's tag, so it can be read back from the row
            // view.
            binding = DataBindingUtil.bind(itemView);
            itemView.setTag(binding);
        }
    }

    /**
     * Downloads a single URL into a file in the background, showing the activity's dialog while it
     * runs. It delivers either the file or null to onPostExecute.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, File> {
        AdpterPaymentHistory adapter;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            adapter.mActivity.showKcsDialog();
        }

        @Override
        protected File doInBackground(String... f_url) {
            int count;
            final File[] file1 = new File[1];

            String downloadpath = "";
            // From Q on, the file goes to app-specific storage. Before Q it goes to
            // CV.APP_FOLDER_PATH.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                downloadpath = adapter.mActivity.getExternalFilesDir(null) + "/Torrent";
            } else {
                downloadpath = CV.APP_FOLDER_PATH;
            }
            File folder = new File(downloadpath);
            // mkdirs creates any missing parents. If the folder cannot be made, the method returns
            // null and a failure message follows.
            if (folder.exists() || folder.mkdirs()) {
                // The file name is everything after the last '='. For example, "...?file=r1.pdf"
                // gives "r1.pdf". With no '=', lastIndexOf returns -1 and the whole URL becomes
                // the name.
                String strFile = f_url[0].substring(f_url[0].lastIndexOf("=") + 1);
                InputStream input = null;
                OutputStream output = null;
                try {
                    // Only spaces are encoded before the URL is built. Other characters pass
                    // through as they are.
                    f_url[0] = f_url[0].replaceAll(" ", "%20");
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    // This connection is used only to read the content length. The body is then
                    // read through a second stream from url.openStream().
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);
                    file1[0] = new File(folder, strFile);

                    // Output stream to write file
                    output = new FileOutputStream(file1[0]);

                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        // Progress is total*100/length. For example, 512 of 2048 bytes gives 25.
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    // The streams are closed before the file is returned, so the file is complete
                    // when onPostExecute opens it.
                    input.close();
                    return file1[0];
                } catch (Exception e) {
                    // On any exception, both streams are closed and the partial file is deleted.
                    // The method then returns null, which onPostExecute reports as a failure.
                    CM.closeQuietly(output);
                    CM.closeQuietly(input);
                    if (file1[0] != null) {
                        file1[0].delete();
                    }
                    file1[0] = null;
                }
            }
            return null;
        }

        /**
         * Progress values are ignored, so the dialog shows no percentage.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(final File result) {

            // The progress dialog is dismissed before any result dialog is shown.
            adapter.mActivity.dismissKcsDialog();

            // A failed download shows the failure message. Otherwise the success dialog appears
            // and its OK handler decides whether to open the file or show the failure message.
            if (result == null || !result.exists()) {
                CM.showMessageOK(adapter.mActivity, "", adapter.mActivity.getString(R.string.msg_pdf_download_fail), null);
                return;
            }
            CM.showMessageOKCancel(adapter.mActivity, adapter.mActivity.getString(R.string.msg_pdf_download_success), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The existence check is repeated on OK, because the file may be removed while
                    // the dialog is open.
                    if (result != null && result.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // From API 24 a plain file URI cannot be handed to another app: the viewer
                        // gets a FileProvider URI with a read grant.
                        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(adapter.mActivity, adapter.mActivity.getPackageName() + ".provider", result)
                                : Uri.fromFile(result);
                        intent.setDataAndType(uri, "application/pdf");
                        // NO_HISTORY keeps the viewer out of the back stack. The read grant lets
                        // the viewer open a FileProvider URI.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            adapter.mActivity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CM.showMessageOK(adapter.mActivity, "", adapter.mActivity.getString(R.string.msg_no_application), null);
                        }
                    } else {
                        CM.showMessageOK(adapter.mActivity, "", adapter.mActivity.getString(R.string.msg_pdf_download_fail), null);
                    }
                }
            });
        }
    }
}
