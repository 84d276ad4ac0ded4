/*
 * Builds a safety concern report from the details, location, mobile and email fields, hands the
 * logged-in user's profile to the layout through data binding, and can attach one photo. Tapping
 * the attachment image offers gallery or camera. galleryTask and cameraTask ask for permissions
 * through EasyPermissions, whose annotation reruns them after a grant, and then start the picker
 * or the camera. onActivityResult stores the chosen path in mCaptureImagePath, replaces it with a
 * compressed copy and previews that copy. On submit the code checks the network and the two
 * required fields, then webCallSafetyConcern sends the request as a JSON part plus an optional
 * "photo" file part, and closes the screen once a successful reply is acknowledged.
 */
package connect.torrentpower.activity;

import android.Manifest;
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.database.Tbl_UserProfile;
import connect.torrentpower.databinding.ActivitySafetyConcernBinding;
import connect.torrentpower.model.ModelLogin;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;
import connect.torrentpower.utils.ImageLoadingUtils;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.SafetyConcernRequest;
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

public class SafetyConcernActivity extends ActivityParent implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Self reference set in onCreate; helpers and network callbacks use it as their Context.
     */
    SafetyConcernActivity safetyConcernActivity;
    ActivitySafetyConcernBinding safetyConcernBinding;
    /**
     * One-element label arrays passed to the CM validation for the details and location fields.
     */
    String[] locationLabel, detailsLabel;
    /**
     * Profile row of the logged-in user, read once in init and bound to the layout.
     */
    ModelLogin loginModel;

    private static final int REQ_CODE_ASK_PERM_GALLERY = 121;
    private static final int REQ_CODE_ASK_PERM_CAMERA = 122;
    /**
     * Set to the camera target once a capture returns, or to the gallery path, then replaced by the
     * compressed file's path. Null or empty means no photo is attached.
     */
    private String mCaptureImagePath = null;
    /**
     * File the camera app is told to write into; captureImage sets it before launch and
     * onActivityResult reads it back.
     */
    private String mCameraTargetPath = null;
    /**
     * Activity result codes, kept apart from the permission codes 121 and 122.
     */
    private final int REQUEST_FROM_GALLERY = 1111;
    private final int REQUEST_IMAGE_CAPTURE = 1112;


    /**
     * Prepares a target file, exposes it through FileProvider and asks a camera app to write the
     * photo there; if CM returns no file name, nothing is launched.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCameraTargetPath = CM.getImageFileName("cap", this);
        if (mCameraTargetPath != null) {
            // getUriForFile throws unless a FileProvider is registered under this authority and
            // the file lies in one of its configured paths.
            Uri photoURI = FileProvider.getUriForFile(safetyConcernActivity, "connect.torrentpower.provider", new File(mCameraTargetPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Every app that can handle the capture intent gets read and write access to the
            // content URI, because the camera writes the photo through it.
            List<ResolveInfo> resInfoList = safetyConcernActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resInfoList != null) {
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    safetyConcernActivity.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Camera capture needs both storage write and camera permission, while the gallery check below
     * needs only storage.
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private boolean hasgalleryPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Both inputs pass through CM.mBlockFilter and are cut to CV.MAX_CHARACTERS characters.
     */
    private void init() {
        safetyConcernBinding.safetyEdtDetail.setFilters(new InputFilter[]{CM.mBlockFilter, new InputFilter.LengthFilter(CV.MAX_CHARACTERS)});
        safetyConcernBinding.safetyEdtLocation.setFilters(new InputFilter[]{CM.mBlockFilter, new InputFilter.LengthFilter(CV.MAX_CHARACTERS)});
        setSupportActionBar(safetyConcernBinding.toolbarInclude.toolbar);
        setTitle(getString(R.string.safety_concern));
        safetyConcernBinding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(safetyConcernActivity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        locationLabel = new String[]{safetyConcernActivity.getString(R.string.location)};
        detailsLabel = new String[]{safetyConcernActivity.getString(R.string.details)};
        // The profile is read before binding so the layout shows the current user when it is first
        // drawn.
        loginModel = new Tbl_UserProfile(safetyConcernActivity).SelectLoggedInUser();
        safetyConcernBinding.setModelLogin(loginModel);
        setClickListener();
    }

    /**
     * Details are checked before location, and the first field whose CM check does not return
     * "valid" ends the check with false.
     */
    private boolean isValid() {
        if (!CM.ValidationTextInputPleaseEnter(safetyConcernActivity, detailsLabel, safetyConcernBinding.safetyEdtDetail).equals("valid")) {
            return false;
        } else if (!CM.ValidationTextInputPleaseEnter(safetyConcernActivity, locationLabel, safetyConcernBinding.safetyEdtLocation).equals("valid")) {
            return false;
        } else
            return true;
    }

    /**
     * Copies the trimmed form text into a new request object, with city, service number, current
     * service number and language taken from CM.
     */
    private SafetyConcernRequest modelSafety() {
        SafetyConcernRequest safetyConcernRequest = new SafetyConcernRequest();
        safetyConcernRequest.setCity(CM.getCityId(safetyConcernActivity));
        safetyConcernRequest.setServiceno(CM.getServiceNo(safetyConcernActivity));
        safetyConcernRequest.setCurrentServiceNo(CM.getCurrentServiceNo(safetyConcernActivity));
        safetyConcernRequest.setMobile(safetyConcernBinding.safetyEdtMobileNo.getText().toString().trim());
        safetyConcernRequest.setEmail(safetyConcernBinding.safetyEdtEmail.getText().toString().trim());
        safetyConcernRequest.setDetails(safetyConcernBinding.safetyEdtDetail.getText().toString().trim());
        safetyConcernRequest.setLocation(safetyConcernBinding.safetyEdtLocation.getText().toString().trim());
        safetyConcernRequest.setLocation(safetyConcernBinding.safetyEdtLocation.getText().toString().trim());
        safetyConcernRequest.setLang(CM.getLanguageCode(safetyConcernActivity,false));
        return safetyConcernRequest;
    }

    /**
     * Opens a picker for images in external media storage; when no app can handle it, a toast is
     * shown instead.
     */
    private void openGallery() {
        PackageManager packageManager = safetyConcernActivity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        if (list.size() > 0) {
            startActivityForResult(intent, REQUEST_FROM_GALLERY);
        } else {
            Toast.makeText(safetyConcernActivity, R.string.msg_notfind_intent, Toast.LENGTH_LONG).show();
        }
    }

    private void setClickListener() {
        safetyConcernBinding.safetyImgAttachProof.setOnClickListener(this);
        safetyConcernBinding.safetyBtnSubmit.setOnClickListener(this);
    }

    /**
     * Item index 0 is the gallery and 1 is the camera, matching the order of items.
     */
    public void DialogImageForCameraGallery() {
        CharSequence[] items = {getString(R.string.choosePhoto), getString(R.string.capturePhoto)};
        AlertDialog.Builder builder = new AlertDialog.Builder(safetyConcernActivity);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    dialog.dismiss();
                    galleryTask();
                } else if (which == 1) {
                    dialog.dismiss();
                    cameraTask();
                }
            }
        });
        builder.show();
    }

    /**
     * Without both permissions this requests them; when the user grants them, EasyPermissions
     * calls this method again, which then captures.
     */
    @AfterPermissionGranted(REQ_CODE_ASK_PERM_CAMERA)
    public void cameraTask() {
        if (hasCameraPermission()) {
            captureImage();
        } else {
            EasyPermissions.requestPermissions(
                    SafetyConcernActivity.this,
                    getString(R.string.allow_permission_for_access_camera),
                    REQ_CODE_ASK_PERM_CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    /**
     * Same flow as cameraTask, with storage permission only.
     */
    @AfterPermissionGranted(REQ_CODE_ASK_PERM_GALLERY)
    public void galleryTask() {
        if (hasgalleryPermission()) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(
                    SafetyConcernActivity.this,
                    getString(R.string.allow_permission_for_access_gallery),
                    REQ_CODE_ASK_PERM_GALLERY,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns with nothing changed, so any earlier attachment
        // stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == REQUEST_FROM_GALLERY) {
                String path = "";
                if (requestCode == REQUEST_FROM_GALLERY) {
                    // Resolves the picked content URI to a file path through CM.
                    path = CM.getPathOfSelectedImage(safetyConcernActivity, data.getData());
                    if (path == "" && TextUtils.isEmpty(path))
                        return;
                    mCaptureImagePath = path;
                } else {
                    // A missing or zero-length target means the camera saved nothing, so the
                    // message is shown and the earlier attachment is kept.
                    if (mCameraTargetPath == null || new File(mCameraTargetPath).length() == 0) {
                        CM.showMessageOK(safetyConcernActivity, "", getResources().getString(R.string.msg_file_notexists), null);
                        return;
                    }
                    mCaptureImagePath = mCameraTargetPath;
                }

                // Stops when the path is null or empty.
                if (TextUtils.isEmpty(mCaptureImagePath))
                    return;
                File file = new File(mCaptureImagePath);
                // If the path names no existing file, the not-found message is shown and nothing
                // is compressed.
                if (file.exists()) {
                    // The field now holds the compressed copy's path, so the upload sends that
                    // copy and not the original.
                    mCaptureImagePath = new ImageLoadingUtils(safetyConcernActivity).compressImage(safetyConcernActivity,mCaptureImagePath,new ImageLoadingUtils(safetyConcernActivity));
                    // The preview loads through the same FileProvider authority that capture uses.
                    Uri photoURI = FileProvider.getUriForFile(safetyConcernActivity, "connect.torrentpower.provider", new File(mCaptureImagePath));

                    Glide.with(safetyConcernActivity).load(photoURI).into(safetyConcernBinding.safetyImgAttachProof); //display Image
                } else {
                    String strError = getResources().getString(R.string.msg_file_notexists);
                    CM.showMessageOK(safetyConcernActivity, "", strError, null);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == safetyConcernBinding.safetyImgAttachProof) {
            DialogImageForCameraGallery();
        } else if (view == safetyConcernBinding.safetyBtnSubmit) {
            // The network is checked before validation, so the offline message appears even for an
            // empty form.
            if (CM.isInternetAvailable(safetyConcernActivity)) {
                if (isValid()) {
                    webCallSafetyConcern();
                }
            } else {
                String strError = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(safetyConcernActivity, "", strError, null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        safetyConcernActivity = this;
        safetyConcernBinding = DataBindingUtil.setContentView(this, R.layout.activity_safety_concern);
        TorrentApp.addTracker(getString(R.string.analytics_safety_concern));
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            CM.finishActivity(safetyConcernActivity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings dialog; after an ordinary denial nothing
        // happens, so the user can tap again and be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(safetyConcernActivity).build().show();
        }
    }

    /**
     * Forwards the system result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied and reruns the annotated task after a grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SafetyConcernActivity.this);
    }

    /**
     * Shows the progress dialog, then sends the form as a JSON part and, when a local photo is
     * set, adds a file part named "photo".
     */
    public void webCallSafetyConcern() {
        safetyConcernActivity.showKcsDialog();
        String json = new Gson().toJson(modelSafety());
        // The whole request object travels as one JSON text body.
        RequestBody req = RequestBody.create(MediaType.parse("multipart/form-data"), json);
        ArrayList<MultipartBody.Part> signs = new ArrayList<>();

        if (!TextUtils.isEmpty(mCaptureImagePath) && mCaptureImagePath != null) {
            File file = new File(mCaptureImagePath);
            // A path beginning "http:" is not read as a local file, so no part is built for it.
            if (!mCaptureImagePath.startsWith("http:")) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
                signs.add(body);
            }
        }

        Call<CommonResponseModel> call = null;
        // With one photo part the two-argument overload is used; otherwise the request body goes
        // alone.
        if (signs.size() == 1 && !mCaptureImagePath.startsWith("http:")) {
            call = WebServiceClient.getService().SubmitSafteyConcern(req, signs.get(0));
        } else {
            call = WebServiceClient.getService().SubmitSafteyConcern(req);
        }

        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // A JsonSyntaxException while parsing is only logged, and the form stays as it is.
                try {
                    safetyConcernActivity.dismissKcsDialog();
                    if (response.isSuccessful()) {
                        CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (commonResponseModel == null)
                            return;
                        if (CM.isErrorInWebResponse(safetyConcernActivity, commonResponseModel, commonResponseModel.getStatusCode())) {
                            return;
                        }
                        // On success the server message is shown and pressing OK closes the
                        // screen; a false status shows the message and keeps the form for another
                        // try.
                        if (commonResponseModel.getStatus()) {
                            CM.showMessageOK(safetyConcernActivity, "", commonResponseModel.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    CM.finishActivity(safetyConcernActivity);
                                }
                            });
                        } else {
                            CM.showMessageOK(safetyConcernActivity, "", commonResponseModel.getMessage(), null);
                        }
                    }
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                // The dialog is touched only while the activity is alive, and every failure is
                // reported as no connection.
                if (safetyConcernActivity != null && !safetyConcernActivity.isFinishing()) {
                    safetyConcernActivity.dismissKcsDialog();
                    CM.showMessageOK(safetyConcernActivity, "", safetyConcernActivity.getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }
}
