/*
 * Lists scheduled-outage files, one row each with a file name and a button. A tap on the button
 * records that row's outage in currentOutage. From API 29 it makes an app-specific "Torrent"
 * folder and calls MyBillActivity.downloadFile with a name stamped with the current time. Below
 * API 29 it passes the file path to the activity's startPDFDownload if write-storage permission is
 * held, and asks for the permission if not. DownloadFileFromURL is an AsyncTask that downloads a
 * URL into a local folder, shows and dismisses the activity's dialog, and offers to open the PDF.
 */
package connect.torrentpower.adapter;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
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
import connect.torrentpower.activity.ScheduledOutagesActivity;
import connect.torrentpower.databinding.RowScheduleOutageBinding;
import connect.torrentpower.model.ModelScheduledOutages;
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

public class AdapterScheduledOutages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * This is the caller's own list. A null entry is drawn as a loading row.
     */
    public List<ModelScheduledOutages> mListScheduled;
    /**
     * Set on each row's tap, so it holds the outage tapped last. downloadPdf and the row click
     * handler both read it.
     */
    ModelScheduledOutages currentOutage;
    private ScheduledOutagesActivity mActivity;
    private String mStrDocName = "";
    private Context mContext;
    private DownloadManager mDownloadManager;
    private long mEnqueue;

    public AdapterScheduledOutages(ScheduledOutagesActivity activity, Context context, List<ModelScheduledOutages> mListScheduled) {
        this.mActivity = activity;
        this.mListScheduled = mListScheduled;
        mContext = context;
    }

    /**
     * Hands the path of the last tapped outage to the activity. A row must have been tapped first,
     * since currentOutage is null until then.
     */
    public void downloadPdf() {

        mActivity.startPDFDownload(currentOutage.getFilepath());
    }

    @Override
    public int getItemCount() {
        return mListScheduled == null ? 0 : mListScheduled.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mListScheduled.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ModelScheduledOutages modelScheduledOutages = mListScheduled.get(position);

            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.viewDataBinding.schOutTxtFileName.setText(modelScheduledOutages.getFilename());

            // The listener is set again on every bind and captures the model at this position, so
            // a recycled row's button acts on the outage it now shows.
            viewHolder.viewDataBinding.schOutBtnCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentOutage = modelScheduledOutages;
                    // Below API 29 write storage permission is required. Without it, the tap only requests the
                    // permission with RC_READ_WRITE_PERM and the allow_pdf_display rationale, and
                    // nothing is downloaded.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            || EasyPermissions.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // This branch is only reached when SDK is at least 29, so the inner check
                        // below always picks the app-specific external files folder.
                        if (Build.VERSION.SDK_INT >= 29) {
                            // This local variable hides the mStrDocName field, which is left as an
                            // empty string. The name takes the current time in ddMMyyyy_hhmmss
                            // form.
                            String mStrDocName = "payment_" + CM.getCurrentDate("ddMMyyyy_hhmmss")
                                    + ".pdf";
                            try {
                                File kcsTorrentFolder;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    kcsTorrentFolder = new File(mActivity.getExternalFilesDir(null), "Torrent");
                                } else {
                                    kcsTorrentFolder = new File(Environment.getExternalStorageDirectory(), "Torrent");
                                }
                                if (!kcsTorrentFolder.exists()) {
                                    kcsTorrentFolder.mkdir();
                                }
                                // downloadFile is a static method of MyBillActivity that can throw
                                // UnsupportedEncodingException, which is logged here.
                                MyBillActivity.downloadFile(mActivity, currentOutage.getFilepath(), mStrDocName);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mActivity.startPDFDownload(currentOutage.getFilepath());
                        }
                    } else {
                        // The activity receives RC_READ_WRITE_PERM back with the result of the
                        // permission request.
                        EasyPermissions.requestPermissions(mActivity, mActivity.getString(R.string.allow_pdf_display), mActivity.RC_READ_WRITE_PERM, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.row_schedule_outage, parent, false);
            return new ViewHolder(view);
        } else {
            return new RecyclerView.ViewHolder(new ProgressBar(mActivity)) {
            };
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RowScheduleOutageBinding viewDataBinding;

        public ViewHolder(View view) {
            super(view);
            viewDataBinding = DataBindingUtil.bind(view);
            view.setTag(viewDataBinding);

        }
    }

    /**
     * doInBackground runs off the main thread, while onPreExecute and onPostExecute run on the UI
     * thread to show and dismiss the activity's dialog. The adapter field must be set before
     * execute, because all three methods read it.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, File> {

        AdapterScheduledOutages adapter;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            adapter.mActivity.showKcsDialog();
        }

        @Override
        protected File doInBackground(String... f_url) {
            String pdfFolderLocation;
            // From API 29 files go to the app-specific external "Torrent" folder; older devices
            // use CV.APP_FOLDER_PATH.
            if (Build.VERSION.SDK_INT >= 29) {
                pdfFolderLocation = adapter.mActivity.getExternalFilesDir(null) + "/Torrent";
            } else {
                pdfFolderLocation = CV.APP_FOLDER_PATH;
            }

            File file = new File(pdfFolderLocation);
            // have the object build the directory structure, if needed.
            if (!file.exists()) {
                // mkdir creates only the last folder in the path. If it fails, null is returned,
                // and onPostExecute reports that as a failed download.
                if (!file.mkdir()) {
                    return null;
                }
            }
            final File createdFile;
            // The local file name is the text after the last '=' in the URL; for example
            // ".../get?file=outage.pdf" gives "outage.pdf".
            String strPdfName = f_url[0].substring(f_url[0].lastIndexOf("=") + 1);
            InputStream input = null;
            OutputStream output = null;
            try {
                // Spaces are turned into %20 only in the URL string; the file name taken above
                // keeps its spaces.
                f_url[0] = f_url[0].replaceAll(" ",
                        "%20");
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();

                // getting file length
                int lenghtOfFile = conection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                createdFile = new File(file, strPdfName);

                output = new FileOutputStream(createdFile);

                // Reads 1 KB chunks from the 8 KB buffered stream and writes each chunk straight
                // to the file.
                byte data[] = new byte[1024];

                long total = 0;

                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percent is total*100/length; for example, 512 of 2,048 bytes gives 25.
                    // onProgressUpdate is empty, so the value is never shown. A content length of
                    // 0 throws ArithmeticException, which the catch below turns into a null
                    // result.
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                return createdFile;

            } catch (Exception e) {
                // On any exception both streams are closed quietly and null is returned.
                CM.closeQuietly(output);
                CM.closeQuietly(input);
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
        }


        @Override
        protected void onPostExecute(final File pdfFile) {

            // The dialog is dismissed first, whether the download worked or failed.
            adapter.mActivity.dismissKcsDialog();
            // A null or missing file shows the download-failed message straight away.
            if (pdfFile == null || !pdfFile.exists()) {
                CM.showMessageOK(adapter.mActivity, "", adapter.mActivity.getString(R.string.msg_pdf_download_fail), null);
                return;
            }
            // The success dialog opens the viewer only when OK is pressed; the file is checked
            // again at that moment.
            CM.showMessageOKCancel(adapter.mActivity, adapter.mActivity.getString(R.string.msg_pdf_download_success),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            if (pdfFile != null && pdfFile.exists()) {

                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                // From API 24 a plain file URI cannot be handed to another app:
                                // the viewer gets a FileProvider URI with a read grant.
                                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                        ? FileProvider.getUriForFile(adapter.mActivity, adapter.mActivity.getPackageName() + ".provider", pdfFile)
                                        : Uri.fromFile(pdfFile);
                                intent2.setDataAndType(uri, "application/pdf");
                                // NO_HISTORY keeps the viewer out of the back stack. The read
                                // grant lets the viewer open the content URI.
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                try {
                                    // If no app can show PDFs, startActivity throws; the catch
                                    // shows the msg_no_application message.
                                    adapter.mActivity.startActivity(intent2);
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
