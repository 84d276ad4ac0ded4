/*
 * Lets a user report electricity theft with an optional photo as proof. A tap on the proof image
 * opens a gallery-or-camera chooser. That path checks permissions through EasyPermissions, starts
 * the picker or camera, and then onActivityResult checks, compresses and previews the chosen file,
 * whose path is kept in mCaptureImagePath. A tap on submit checks the theft service number and
 * connectivity, then webCallReportTheft serializes the request with Gson and posts it as
 * multipart, with the image as a second part when one is attached. mPendingCapturePath holds the
 * camera's target file apart from the current attachment, so a failed capture leaves an earlier
 * attachment in place.
 */
package connect.torrentpower.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.database.Tbl_UserProfile;
import connect.torrentpower.databinding.ActivityReportTheftBinding;
import connect.torrentpower.model.ModelLogin;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;
import connect.torrentpower.utils.ImageLoadingUtils;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.ReportTheftRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.io.File;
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

public class ReportTheftActivity extends ActivityParent implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private static final int REQ_CODE_ASK_PERM_CAMERA = 122;
    private static final int REQ_CODE_ASK_PERM_GALLERY = 121;
    ActivityReportTheftBinding binding;
    ReportTheftActivity activity;
    /**
     * Path of the current attachment, after compression. It stays null until an image is accepted
     * and is replaced by each later successful pick or capture.
     */
    private String mCaptureImagePath = null;
    /**
     * File the camera was asked to write. It is only adopted as the attachment once the file is
     * found on disk.
     */
    private String mPendingCapturePath = null;
    /**
     * Activity-result codes, kept apart from the permission codes so onActivityResult can tell the
     * two image sources apart.
     */
    private final int REQUEST_FROM_GALLERY = 1111;
    private final int REQUEST_IMAGE_CAPTURE = 1112;
    ModelLogin loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_theft);
        TorrentApp.addTracker(getString(R.string.analytics_report_theft));
        init();
    }

    private void init() {
        binding.RTEdtDetail.setFilters(new InputFilter[]{CM.mBlockFilter, new InputFilter.LengthFilter(CV.MAX_CHARACTERS)});
        binding.RTEdtLocationTheft.setFilters(new InputFilter[]{CM.mBlockFilter, new InputFilter.LengthFilter(CV.MAX_CHARACTERS)});
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.report_theft));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The logged-in user's profile is handed to the layout's data binding.
        loginUser = new Tbl_UserProfile(activity).SelectLoggedInUser();
        binding.setModelLogin(loginUser);
        setClickListener();
    }

    /**
     * Only the theft service number is required. Mobile, email, details and location may be empty
     * and are then sent as empty strings.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(binding.RTEdtServiceNo.getText())) {
            TextInputLayout inputLayout = (TextInputLayout) binding.RTEdtServiceNo.getParent().getParent();
            // When the input layout has exactly two children, the second is made visible before
            // the error is set.
            if (inputLayout.getChildCount() == 2)
                inputLayout.getChildAt(1).setVisibility(View.VISIBLE);
            inputLayout.setError(getString(R.string.please_enter_service_number));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The theft service number comes from the form, while the city and account service numbers
     * come from stored values. Every form value is trimmed.
     */
    private ReportTheftRequest modelTheft() {
        ReportTheftRequest mReportTheftRequest = new ReportTheftRequest();
        mReportTheftRequest.setCity(CM.getCityId(activity));
        mReportTheftRequest.setServiceNo(CM.getServiceNo(activity));
        mReportTheftRequest.setTheftServiceNo(binding.RTEdtServiceNo.getText().toString().trim());
        mReportTheftRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        mReportTheftRequest.setMobile(binding.RTEdtMobileNo.getText().toString().trim());
        mReportTheftRequest.setEmail(binding.RTEdtEmail.getText().toString().trim());
        mReportTheftRequest.setTheftMessage(binding.RTEdtDetail.getText().toString().trim());
        mReportTheftRequest.setTheftLocation(binding.RTEdtLocationTheft.getText().toString().trim());
        mReportTheftRequest.setLang(CM.getLanguageCode(activity, false));
        return mReportTheftRequest;
    }

    private void setClickListener() {
        binding.RTBtnSubmit.setOnClickListener(this);
        binding.RTImgAttachProof.setOnClickListener(this);
    }


    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The assignment inside the condition stores the output path before the camera starts.
        // onActivityResult reads it back from the pending field. If no file name can be made, the
        // camera is never opened.
        if ((mPendingCapturePath = CM.getImageFileName("cap", activity)) != null) {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            Uri mImageCaptureUri = FileProvider.getUriForFile(
                    activity,
                    "connect.torrentpower.provider",
                    new File(mPendingCapturePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 1);
            // Every app that can handle the capture intent is granted read and write access to the
            // content URI, so whichever camera app runs can write into the app's file.
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resInfoList != null) {
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, mImageCaptureUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }

            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        }
    }


    public void DialogImageForCameraGallery() {

        // Index 0 is the gallery and index 1 is the camera, and the click handler depends on this
        // order.
        final CharSequence[] items = {getString(R.string.choosePhoto), getString(R.string.capturePhoto)};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    dialog.dismiss();
                    galleryTask();
                } else if (item == 1) {
                    dialog.dismiss();
                    cameraTask();
                }
            }
        });
        builder.show();
    }


    @AfterPermissionGranted(REQ_CODE_ASK_PERM_CAMERA)
    public void cameraTask() {
        if (hasCameraPermission()) {
            captureImage(); //All permission are granted

        } else {
            // The camera path asks for storage write access and camera access together. The
            // annotation calls cameraTask again once both are granted.
            EasyPermissions.requestPermissions(this, getString(R.string.allow_permission_for_access_camera),
                    REQ_CODE_ASK_PERM_CAMERA, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    @AfterPermissionGranted(REQ_CODE_ASK_PERM_GALLERY)
    public void galleryTask() {
        if (hasgalleryPermission()) {
            openGallery(); //All permission are granted

        } else {
            // The gallery path only asks for storage write access.
            EasyPermissions.requestPermissions(activity, getString(R.string.allow_permission_for_access_gallery),
                    REQ_CODE_ASK_PERM_GALLERY, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void openGallery() {
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The pick intent is only started when some app can handle it. Otherwise a toast is shown.
        if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            startActivityForResult(intent, REQUEST_FROM_GALLERY);
        } else {
            Toast.makeText(activity, R.string.msg_notfind_intent, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and any other request code are ignored, and the current attachment
        // stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == REQUEST_FROM_GALLERY) {
                if (requestCode == REQUEST_FROM_GALLERY) {
                    // A gallery result that resolves to no path returns early and keeps the
                    // earlier attachment.
                    String pathOfSelectedImage = CM.getPathOfSelectedImage(activity, data.getData());
                    if (TextUtils.isEmpty(pathOfSelectedImage))
                        return;
                    mCaptureImagePath = pathOfSelectedImage;
                } else if (mPendingCapturePath != null && !new File(mPendingCapturePath).exists()) {
                    // A capture that wrote no file keeps the previous attachment.
                    CM.showMessageOK(activity, "", getResources().getString(R.string.msg_file_notexists), null);
                    return;
                } else {
                    mCaptureImagePath = mPendingCapturePath;
                }
                if (TextUtils.isEmpty(mCaptureImagePath)) {
                    return;
                }
                // This existence check covers both sources, because a resolved gallery path may
                // point to a file that is gone.
                if (!new File(mCaptureImagePath).exists()) {
                    CM.showMessageOK(activity, "", getResources().getString(R.string.msg_file_notexists), null);
                } else {
                    ImageLoadingUtils mImageLoadingUtils = new ImageLoadingUtils(activity);
                    // compressImage returns the path of the compressed file, and that path
                    // replaces the original, so the upload sends the compressed image.
                    mCaptureImagePath = mImageLoadingUtils.compressImage(activity, mCaptureImagePath, new ImageLoadingUtils(activity));
                    Uri mCaptureImageUri = FileProvider.getUriForFile(activity,
                            "connect.torrentpower.provider",
                            new File(mCaptureImagePath));
                    // The preview is drawn into the same image view that opens the chooser.
                    Glide.with(activity).load(mCaptureImageUri).into(binding.RTImgAttachProof);
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result lets EasyPermissions call the annotated methods and the callbacks
        // below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    }

    private boolean hasgalleryPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog. After an ordinary denial the user can
        // tap the image again to be asked once more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(activity).build().show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.RTBtnSubmit) {
            if (isValid()) {
                if (CM.isInternetAvailable(activity)) {
                    webCallReportTheft();
                } else {
                    String mValidMSG = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", mValidMSG, null);
                }
            }
        } else if (view == binding.RTImgAttachProof) {
            // The proof image doubles as the attach button.
            DialogImageForCameraGallery();
        }
    }


    public void webCallReportTheft() {
        activity.showKcsDialog();
        Gson gson = new Gson();
        // The whole request object becomes one JSON text part, sent with a multipart/form-data
        // media type.
        String json = gson.toJson(modelTheft());
        List<MultipartBody.Part> parts = new ArrayList<MultipartBody.Part>();
        // A local file path adds one part under the form field "attachment", named after the file.
        // Paths starting with "http:" are not uploaded.
        if (!TextUtils.isEmpty(mCaptureImagePath) && mCaptureImagePath != null) {
            File file = new File(mCaptureImagePath);
            if (!mCaptureImagePath.startsWith("http:"))
                parts.add(MultipartBody.Part.createFormData("attachment", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file)));
        }
        RequestBody json_model = RequestBody.create(MediaType.parse("multipart/form-data"), json);
        Call<CommonResponseModel> webCall;
        // One part selects the overload with the attachment; anything else selects the JSON-only
        // call. For example, with no image picked the parts list is empty, so only the JSON is
        // sent.
        if (parts.size() == 1 && !mCaptureImagePath.startsWith("http:")) {
            webCall = WebServiceClient.getService().ReportTheftImage(json_model, parts.get(0));
        } else {
            webCall = WebServiceClient.getService().ReportTheftImage(json_model);
        }
        webCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    // The dialog is dismissed before the response is examined, so every response
                    // outcome closes it.
                    activity.dismissKcsDialog();
                    if (response.isSuccessful()) {
                        CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);

                        if (model == null)
                            return;
                        if (CM.isErrorInWebResponse(activity, model, model.getStatusCode()))
                            return;
                        // A true status shows the message and closes the screen when it is
                        // confirmed. A false status shows the message and keeps the form open for
                        // another try.
                        if (model.getStatus())
                            CM.showMessageOK(activity, "", model.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CM.finishActivity(activity);
                                }
                            });
                        else
                            CM.showMessageOK(activity, "", model.getMessage(), null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                // Any transport failure is reported as missing connectivity, but only while the
                // screen is still open.
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissKcsDialog();
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here covers a request still in flight when the screen is destroyed.
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen through the shared helper, without the default up
            // navigation.
            CM.finishActivity(activity);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
