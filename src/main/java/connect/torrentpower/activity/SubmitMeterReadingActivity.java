/*
 * Runs the screen where a customer submits a meter reading with a photo. On start, init() sets up
 * the form and calls webCallCheckMeterReading(), which fills the service number and mobile fields
 * and the meter and reason spinners from the server. Tapping a photo view sets one of two flags,
 * then cameraTask() checks permissions, captureImage() launches the camera into a new file, and
 * onActivityResult() compresses that file and shows it. The two photo paths and two flags are
 * shared by these steps and are saved and restored when the activity is recreated. Submit runs
 * isValid() and then webCallSubmitMeterReading(), which posts the JSON form plus up to two image
 * parts; city "AGR" adds a second photo and a load field.
 */
package connect.torrentpower.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterSpinnerMeterNo;
import connect.torrentpower.adapter.AdapterSpinnerReason;
import connect.torrentpower.database.Tbl_GeneralInfo;
import connect.torrentpower.databinding.ActivitySubmitMeterReadingBinding;
import connect.torrentpower.model.ModelGeneralInfo;
import connect.torrentpower.model.ModelMeterDetail;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;
import connect.torrentpower.utils.ImageLoadingUtils;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.requestmodel.SubmitMeterReadingRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every tap goes through onClick(), which compares the view against the binding's views;
 * EasyPermissions reports permission results through the PermissionCallbacks methods.
 */
public class SubmitMeterReadingActivity extends ActivityParent implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Binding for the screen's layout; init() and every callback read the inputs through it, so it
     * must be set before init() runs.
     */
    ActivitySubmitMeterReadingBinding binding;
    /**
     * Points at this activity so anonymous listeners and Retrofit callbacks can reach the
     * activity's own helpers.
     */
    SubmitMeterReadingActivity context;
    /**
     * Rebuilt on each isValid() call; entry i is the label for the i-th input passed to
     * CM.ValidationTextInput.
     */
    String[] validationMessages;
    private static final int REQ_CODE_ASK_PERM_CAMERA = 122;
    private static final int REQ_CODE_ASK_PERM_GALLERY = 121;
    /**
     * Absolute path of the meter photo. It stays null until captureImage() creates a file and is
     * cleared again if the capture fails or is cancelled; after compression it holds the
     * compressed file's path.
     */
    private String mCaptureImagePath = null;
    /**
     * Second photo path, used only when the city is "AGR"; it follows the same lifecycle as
     * mCaptureImagePath.
     */
    private String mCaptureImagePathForAgra = null;
    /**
     * Set only by the spinner selection listeners; they stay null if the server sent no meters or
     * reasons.
     */
    private String mMeterNo,mReason;
    /**
     * After a tap on a photo view exactly one flag is true; captureImage() and onActivityResult()
     * use it to decide which path to fill and which thumbnail to update.
     */
    boolean isMeterImageCapture=false,isAgraImageCapture=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // If the activity was recreated while the camera app was open, these values let
        // onActivityResult() still find the pending file and its target.
        if (savedInstanceState != null) {
            mCaptureImagePath = savedInstanceState.getString("capture_image_path");
            mCaptureImagePathForAgra = savedInstanceState.getString("capture_image_path_agra");
            isMeterImageCapture = savedInstanceState.getBoolean("is_meter_image_capture");
            isAgraImageCapture = savedInstanceState.getBoolean("is_agra_image_capture");
        }
        // The content view is set before init() because init() reaches views through the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_meter_reading);
        TorrentApp.addTracker(getString(R.string.analytics_submit_meter_reading));
        init();
    }

    private void init() {

        // Remarks input passes through CM.mBlockFilter and is capped at CV.MAX_CHARACTERS
        // characters.
        binding.smtEdtRemarks.setFilters(new InputFilter[]{CM.mBlockFilter, new InputFilter.LengthFilter(CV.MAX_CHARACTERS)});

        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.submit_meter_reading));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // City "AGR" shows the second photo and the load input. isValid(), onClick() and
        // webCallSubmitMeterReading() repeat the same check, so all four must change together.
        if(CM.getCityId(context).equalsIgnoreCase("AGR")){
            binding.smrLnrCaptureAgra.setVisibility(View.VISIBLE);
            binding.smtLoadInput.setVisibility(View.VISIBLE);
        }
        else {
            binding.smrLnrCaptureAgra.setVisibility(View.GONE);
            binding.smtLoadInput.setVisibility(View.GONE);
        }
        thingsYouShouldKnowTextDisplay();
        setClickListener();
        // The lookup runs only when online; offline, the spinners stay without adapters and the
        // prefilled fields stay empty.
        if (CM.isInternetAvailable(context)) {
            webCallCheckMeterReading();
        } else {
            String message = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(context, "", message, null);
        }
        // Touching the outer scroll view lets it intercept touches again, while touching the info
        // text asks the parent not to intercept, so that text scrolls by itself. Both listeners
        // return false so normal touch handling still runs.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.accountTxtThings.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });
        binding.accountTxtThings.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.accountTxtThings.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Returns true only when CM.ValidationTextInput reports "valid" and the required photos are
     * present. A missing photo shows a snackbar and returns false; a text error is reported by the
     * validator itself.
     */
    private boolean isValid() {
        if(CM.getCityId(context).equalsIgnoreCase("AGR")){
            validationMessages = new String[]{
                    context.getString(R.string.reading), context.getString(R.string.load_in_kw)
            };
            // Labels go in the same order as the inputs: reading first, then load. For "AGR", both
            // photo paths must be non-empty.
            if (CM.ValidationTextInput(context, validationMessages, binding.smtEdtReading, binding.smtEdtLoad).equals("valid")) {
                if (mCaptureImagePath != null && !TextUtils.isEmpty(mCaptureImagePath) &&
                        mCaptureImagePathForAgra != null && !TextUtils.isEmpty(mCaptureImagePathForAgra))
                    return true;
                else {
                    CM.showSnackBar(binding.coordinatorLayout, getString(R.string.attach_both_image));
                }
            }
        }
        else {
            // Outside "AGR", only the reading is checked, along with the meter photo.
            validationMessages = new String[]{
                    context.getString(R.string.reading)
            };
            if (CM.ValidationTextInput(context, validationMessages, binding.smtEdtReading).equals("valid")) {

                if (!TextUtils.isEmpty(mCaptureImagePath) || mCaptureImagePath != null)
                    return true;
                else {
                    CM.showSnackBar(binding.coordinatorLayout, getString(R.string.msg_attach_image));
                }
            } else {
                return false;

            }
        }
        // Reached when an "AGR" text check fails or a photo check fails.
        return false;
    }

    /**
     * Builds the form that webCallSubmitMeterReading() serializes with Gson. Meter number and
     * reason come from the spinner fields, and the rest is trimmed text from the inputs, including
     * the load input even when it is hidden.
     */
    private SubmitMeterReadingRequest modelMeterReading() {
        SubmitMeterReadingRequest modelSubmitMeterReading = new SubmitMeterReadingRequest();
        modelSubmitMeterReading.setCity(CM.getCityId(context));
        modelSubmitMeterReading.setServiceNo(CM.getServiceNo(context));
        modelSubmitMeterReading.setCurrentServiceNo(CM.getCurrentServiceNo(context));
        modelSubmitMeterReading.setMobile(binding.smtEdtMobile.getText().toString().trim());
        modelSubmitMeterReading.setMeterno(mMeterNo);
        modelSubmitMeterReading.setContactno(binding.smtEdtContactNo.getText().toString().trim());
        modelSubmitMeterReading.setReading(binding.smtEdtReading.getText().toString().trim());
        modelSubmitMeterReading.setLoad(binding.smtEdtLoad.getText().toString().trim());
        modelSubmitMeterReading.setReason(mReason);
        modelSubmitMeterReading.setRemarks(binding.smtEdtRemarks.getText().toString().trim());

        return modelSubmitMeterReading;
    }

    /**
     * Request body for the lookup call: city and both service numbers read through CM.
     */
    private JsonObject modelfille() {
        JsonObject obj = new JsonObject();
        obj.addProperty(WebServiceTag.CITY, CM.getCityId(context));
        obj.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(context));
        obj.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(context));
        return obj;
    }
    /**
     * Submit, both photo views and both help labels all route to onClick().
     */
    private void setClickListener() {
        binding.smtBtnSubmit.setOnClickListener(this);
        binding.smrImgCapture.setOnClickListener(this);
        binding.smrImgCaptureAgra.setOnClickListener(this);
        binding.smrTxtMeterKwh.setOnClickListener(this);
        binding.smrTxtMeterLoad.setOnClickListener(this);

    }

    /**
     * Uses the page text from the local Tbl_GeneralInfo row "submitmeterreading". The string
     * resource is the fallback when that row is missing or its text is empty, and scrolling
     * movement is set only for the stored text.
     */
    private void thingsYouShouldKnowTextDisplay() {
        Tbl_GeneralInfo tbl_generalInfo = new Tbl_GeneralInfo(context);
        ModelGeneralInfo model = tbl_generalInfo.SelectByPagenameModel("submitmeterreading");
        if (model != null) {
            String thinsgToKnow = model.getpagetext();
            if (!TextUtils.isEmpty(thinsgToKnow)) {
                binding.accountTxtThings.setText(thinsgToKnow);
                binding.accountTxtThings.setMovementMethod(ScrollingMovementMethod.getInstance());
            } else {
                binding.accountTxtThings.setText(getString(R.string.submit_meter_reading_text));
            }
        } else {
            binding.accountTxtThings.setText(getString(R.string.submit_meter_reading_text));
        }
    }

    /**
     * Each spinner gets an adapter and listener only when its list is non-empty. Otherwise it is
     * left untouched and its field (mMeterNo or mReason) stays null.
     */
    private void SetSpinnerData(List<ModelMeterDetail.Metersdetail> metersdetail, List<ModelMeterDetail.Reasondetail> reasondetail) {

        if (metersdetail != null && metersdetail.size() > 0) {
            AdapterSpinnerMeterNo adapterSpinnerMeterNo = new AdapterSpinnerMeterNo(context, R.layout.row_city, metersdetail);
            binding.smtSpnMeterNo.setAdapter(adapterSpinnerMeterNo);
            binding.smtSpnMeterNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The selected item is read back from the spinner's own adapter at the given
                    // position; the first item is usually selected once the adapter is set.
                    ArrayAdapter arrayAdapter = (AdapterSpinnerMeterNo) binding.smtSpnMeterNo.getAdapter();
                    mMeterNo = ((ModelMeterDetail.Metersdetail) arrayAdapter.getItem(position)).getMeterno();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        if (reasondetail != null && reasondetail.size() > 0) {
            AdapterSpinnerReason adapterSpinnerReason = new AdapterSpinnerReason(context, R.layout.row_city, reasondetail);
            binding.smtSpnReason.setAdapter(adapterSpinnerReason);
            binding.smtSpnReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Same pattern as the meter spinner, storing the chosen reason text.
                    ArrayAdapter arrayAdapter = (AdapterSpinnerReason) binding.smtSpnReason.getAdapter();
                    mReason = ((ModelMeterDetail.Reasondetail) arrayAdapter.getItem(position)).getReason();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * The progress dialog shown here is dismissed in both onResponse and onFailure.
     */
    private void webCallCheckMeterReading() {
        context.showKcsDialog();
        final JsonObject obj = modelfille();

        Call<CommonResponseModel> modelCall = WebServiceClient.getService().CheckMeterReading(obj);
        modelCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                // The UI is touched only while the activity is alive. The internet message appears
                // only for calls that were not cancelled and for exceptions CM.isKnownException
                // recognises.
                t.printStackTrace();
                if (context != null && !context.isFinishing()) {
                    context.dismissKcsDialog();
                    if (!call.isCanceled() && CM.isKnownException(t)) {
                        CM.showMessageOK(context, "", context.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // The dialog is dismissed first, so every early return below leaves it hidden.
                context.dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {

                        // A null body ends silently. CM.isErrorInWebResponse handles error status
                        // codes itself, and a true result means stop here.
                        CommonResponseModel checkMeterReadingModel = CM.getResponse(response, CommonResponseModel.class);
                        if (checkMeterReadingModel == null) {
                            return;
                        }
                        if (CM.isErrorInWebResponse(context, checkMeterReadingModel, checkMeterReadingModel.getStatusCode())) {
                            return;
                        }
                        if (checkMeterReadingModel.getStatus()) {
                            // The generic result is serialized back to JSON and parsed as
                            // List<ModelMeterDetail> through a TypeToken. Only the first entry
                            // supplies the service number, mobile, meters and reasons.
                            Type collectionType = new TypeToken<List<ModelMeterDetail>>() {
                            }.getType();
                            List<ModelMeterDetail> modelMeterDetail = new Gson().fromJson(new Gson().toJson(checkMeterReadingModel.getResult()), collectionType);
                            String serviceNo = modelMeterDetail.get(0).getServiceno();
                            String mobile = modelMeterDetail.get(0).getRegmobile();
                            binding.smtEdtServiceNo.setText(!TextUtils.isEmpty(serviceNo) ? serviceNo : "");
                            binding.smtEdtMobile.setText(!TextUtils.isEmpty(mobile) ? mobile : "");
                            List<ModelMeterDetail.Metersdetail> list_metersdetail = modelMeterDetail.get(0).getMetersdetail();
                            List<ModelMeterDetail.Reasondetail> list_reasondetail = modelMeterDetail.get(0).getReasondetail();
                            SetSpinnerData(list_metersdetail,list_reasondetail);

                        } else {
                            // A false status shows the server message, and OK closes the screen,
                            // because there is nothing to submit against.
                            CM.showMessageOK(context, "", checkMeterReadingModel.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CM.finishActivity(context);
                                }
                            });
                        }
                    } else {
                        // A non-2xx response and a JsonSyntaxException both show the same generic
                        // server error.
                        CM.showMessageOK(context, "", getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    CM.showMessageOK(context, "", getString(R.string.internam_server_error), null);
                }

            }
        });
    }

    /**
     * Request code for the camera intent; onActivityResult() handles only this code.
     */
    private final int REQUEST_IMAGE_CAPTURE = 1112;

    /**
     * Shows a dialog offering to capture a photo with the camera.
     */
    public void DialogImageForCameraGallery() {
        // The dialog offers a single item, so index 0 is the only choice and leads to
        // cameraTask().
        final CharSequence[] items = {getString(R.string.capturePhoto)};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.app_name));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    dialog.dismiss();
                    cameraTask();
                }
            }
        });
        builder.show();
    }

    /**
     * Both storage write and camera permissions are needed before the capture file can be created
     * and filled.
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
    }

    /**
     * After a grant for code 122, EasyPermissions calls this method again, which then reaches
     * captureImage().
     */
    @AfterPermissionGranted(REQ_CODE_ASK_PERM_CAMERA)
    public void cameraTask() {
        if (hasCameraPermission()) {
            captureImage();

        } else {
            // Ask for storage and camera permissions
            EasyPermissions.requestPermissions(this, getString(R.string.allow_permission_for_access_camera),
                    REQ_CODE_ASK_PERM_CAMERA, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    /**
     * Left empty because the annotated cameraTask() is re-run on grant.
     */
    @Override
    public void onPermissionsGranted(int i, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int i, List<String> perms) {
        // The settings dialog appears only after a permanent denial; after a normal denial the
        // user can tap the photo again to be asked once more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(context).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding is required; without it, neither the callbacks nor the
        // @AfterPermissionGranted re-run would happen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Captures an image from the camera into a file shared through the FileProvider.
     */
    private void captureImage() {
        // output stays null when neither flag is set or no file name could be made, and in that
        // case the camera is not launched.
        Uri output = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(isMeterImageCapture) {
            // A new file name is created on every capture and replaces the old path before the
            // result is known; onActivityResult() clears it on cancel.
            mCaptureImagePath = CM.getImageFileName("cap",this);
            if (mCaptureImagePath != null) {
                File file = new File(mCaptureImagePath);
                // getUriForFile needs the FileProvider authority; onActivityResult() uses the same
                // string to load the thumbnail.
                output = FileProvider.getUriForFile(context, "connect.torrentpower.provider", file);
            }
        }
        else if(isAgraImageCapture){
            mCaptureImagePathForAgra = CM.getImageFileName("cap_agra",this);
            if (mCaptureImagePathForAgra != null) {
                File file = new File(mCaptureImagePathForAgra);
                output = FileProvider.getUriForFile(context, "connect.torrentpower.provider", file);
            }
        }
        if (output != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // Asks the camera app for portrait orientation; camera apps may ignore this extra.
            takePictureIntent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Read and write access to the content URI is granted to every activity that can
            // handle the intent, so whichever camera app runs can write the file.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resInfoList != null) {
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, output, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture clears the pending path, and the thumbnail is not changed.
        if (resultCode == Activity.RESULT_OK) {
            // On success, the flag set in onClick() picks which path is checked, compressed and
            // shown.
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                if(isMeterImageCapture) {
                    // An empty path means no capture was pending, so nothing changes.
                    if (TextUtils.isEmpty(mCaptureImagePath)) {
                        return;
                    }
                    File file = new File(mCaptureImagePath);
                    // The camera reported OK but no file exists, so the path is cleared and
                    // validation will ask for the photo again.
                    if (!file.exists()) {
                        mCaptureImagePath = null;
                        String message = context.getResources().getString(R.string.msg_file_notexists);
                        CM.showMessageOK(context, "", message, null);
                        return;
                    }
                    ImageLoadingUtils utils = new ImageLoadingUtils(context);
                    // compressImage returns a new path, which replaces the raw one, so the
                    // compressed file is what gets uploaded. The thumbnail is loaded from that
                    // file through the FileProvider URI.
                    mCaptureImagePath = utils.compressImage(context, mCaptureImagePath, new ImageLoadingUtils(context));
                    Uri urlUpPic = FileProvider.getUriForFile(context, "connect.torrentpower.provider", new File(mCaptureImagePath));
                    Glide.with(context).load(urlUpPic).into(binding.smrImgCapture);
                }
                else if(isAgraImageCapture){
                    if (TextUtils.isEmpty(mCaptureImagePathForAgra)) {
                        return;
                    }
                    File file = new File(mCaptureImagePathForAgra);
                    if (!file.exists()) {
                        mCaptureImagePathForAgra = null;
                        String message = context.getResources().getString(R.string.msg_file_notexists);
                        CM.showMessageOK(context, "", message, null);
                        return;
                    }
                    ImageLoadingUtils utils = new ImageLoadingUtils(context);
                    // Same steps as the meter photo, updating the second path and the second
                    // thumbnail.
                    mCaptureImagePathForAgra = utils.compressImage(context, mCaptureImagePathForAgra, new ImageLoadingUtils(context));
                    Uri urlUpPic = FileProvider.getUriForFile(context, "connect.torrentpower.provider", new File(mCaptureImagePathForAgra));
                    Glide.with(context).load(urlUpPic).into(binding.smrImgCaptureAgra);
                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (isMeterImageCapture) {
                mCaptureImagePath = null;
            } else if (isAgraImageCapture) {
                mCaptureImagePathForAgra = null;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate().
        outState.putString("capture_image_path", mCaptureImagePath);
        outState.putString("capture_image_path_agra", mCaptureImagePathForAgra);
        outState.putBoolean("is_meter_image_capture", isMeterImageCapture);
        outState.putBoolean("is_agra_image_capture", isAgraImageCapture);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the progress dialog if the activity is destroyed while a call is still pending.
        dismissKcsDialog();
    }

    @Override
    public void onBackPressed() {
        // The back button, like the toolbar home button, closes through CM.finishActivity.
        CM.finishActivity(context);
    }

    @Override
    public void onClick(View v) {
        // Submit validates first and then checks connectivity before posting.
        if (v == binding.smtBtnSubmit) {
            if (isValid()) {
                if(CM.isInternetAvailable(context)) {
                    webCallSubmitMeterReading();
                }
                else{
                    String message = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(context, "", message, null);
                }
            }
        }
        else if(v == binding.smrImgCapture){
            // The flags are set before cameraTask() so the permission re-run, captureImage() and
            // onActivityResult() all target the meter photo.
            isMeterImageCapture = true;
            isAgraImageCapture = false;
            cameraTask();
        }
        else if(v == binding.smrImgCaptureAgra){
            // Targets the second ("AGR") photo instead.
            isMeterImageCapture = false;
            isAgraImageCapture=true;
            cameraTask();
        }
        else if(v == binding.smrTxtMeterKwh){
            Intent i = new Intent(context, DialogHelpActivity.class);
            // The kWh help page depends on the city: "help_meter_kwh.html" for "AGR", otherwise
            // "help_meter.html".
            if (CM.getCityId(context).equalsIgnoreCase("AGR")) {
                i.putExtra("DIALOGHELPFILENAME","help_meter_kwh.html");
            }
            else{
                i.putExtra("DIALOGHELPFILENAME","help_meter.html");
            }
            CM.startActivity(i, context);
        }
        else if(v == binding.smrTxtMeterLoad){
            Intent i = new Intent(context, DialogHelpActivity.class);
            // The load help page is the same for every city.
            i.putExtra("DIALOGHELPFILENAME","help_meter_load.html");
            CM.startActivity(i, context);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen the same way as the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                CM.finishActivity(context);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Posts the form JSON as one multipart part, plus up to two image parts built from the stored
     * paths.
     */
    public void webCallSubmitMeterReading() {

        context.showKcsDialog();
        Gson gson = new Gson();
        // modelMeterReading() is serialized with Gson and becomes the data part created further
        // down.
        String response = gson.toJson(modelMeterReading());
        MultipartBody.Part bodyProfilePic = null, bodyMeterImg = null;

        List<MultipartBody.Part> list_images = new ArrayList<>();

        // The meter photo becomes the "attachment" part; paths beginning with "http:" are not
        // attached.
        if (!TextUtils.isEmpty(mCaptureImagePath) && mCaptureImagePath != null) {
            File fileProfilePic = new File(mCaptureImagePath);
            if (!mCaptureImagePath.startsWith("http:")) {
                RequestBody reqFileProfilePic = RequestBody.create(MediaType.parse("multipart/form-data"), fileProfilePic);
                bodyProfilePic = MultipartBody.Part.createFormData("attachment", fileProfilePic.getName(), reqFileProfilePic);
                list_images.add(bodyProfilePic);
            }
        }

        // The second photo is added as "meter_img" only for "AGR", after "attachment", so with
        // both photos the list order is attachment then meter_img.
        if(CM.getCityId(context).equalsIgnoreCase("AGR") &&
                !TextUtils.isEmpty(mCaptureImagePathForAgra) && mCaptureImagePathForAgra != null) {
            File fileMeterImg = new File(mCaptureImagePathForAgra);
            if (!mCaptureImagePathForAgra.startsWith("http:")) {
                RequestBody reqFileMeterImg = RequestBody.create(MediaType.parse("multipart/form-data"), fileMeterImg);
                bodyMeterImg = MultipartBody.Part.createFormData("meter_img", fileMeterImg.getName(), reqFileMeterImg);
                list_images.add(bodyMeterImg);
            }
        }

        RequestBody reqData = RequestBody.create(MediaType.parse("multipart/form-data"), response);
        Call<CommonResponseModel> call = null;

        // The service overload is chosen by part count. Example: an "AGR" user with both photos
        // gives size 2 and the three-argument call; a non-"AGR" user with one photo gives size 1
        // and the two-argument call.
        if (list_images.size() == 1 && !mCaptureImagePath.startsWith("http:")) {
            call = WebServiceClient.getService().SubmitMeterReading(reqData, list_images.get(0));
        }
        else if(list_images.size() == 2){
            call = WebServiceClient.getService().SubmitMeterReading(reqData, list_images.get(0), list_images.get(1));
        } else {
            call = WebServiceClient.getService().SubmitMeterReading(reqData);
        }

        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                // Any failure on a live activity hides the dialog and shows the
                // internet-unavailable message.
                if (context != null && !context.isFinishing()) {
                    context.dismissKcsDialog();
                    CM.showMessageOK(context, "", context.getString(R.string.msg_internet_unavailable), null);
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                context.dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel submitMeterResponse = CM.getResponse(response, CommonResponseModel.class);
                        if (submitMeterResponse == null) {
                            return;
                        }
                        if (CM.isErrorInWebResponse(context, submitMeterResponse, submitMeterResponse.getStatusCode())) {
                            return;
                        }
                        // On success, PaymentDoneActivity receives the server message and this
                        // screen's title as its origin, and finish() removes this screen from the
                        // back stack.
                        if (submitMeterResponse.getStatus()) {
                            Intent nextScreen = new Intent(context, PaymentDoneActivity.class);
                            nextScreen.putExtra("INTENT_DATA", submitMeterResponse.getMessage());
                            nextScreen.putExtra("comeFrom", getString(R.string.submit_meter_reading));
                            CM.startActivity(nextScreen, context);
                            finish();
                        } else {
                            // A false status shows the server message, and OK closes the screen.
                            CM.showMessageOK(context, "", submitMeterResponse.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CM.finishActivity(context);
                                }
                            });
                        }

                    } else {
                        // A non-2xx response shows a server error whose OK only closes the dialog
                        // and keeps the form.
                        CM.showMessageOK(context, "", getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                    }
                } catch (
                        JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
