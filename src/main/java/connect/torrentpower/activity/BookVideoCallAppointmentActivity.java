/*
 * Lets a customer request a video-call appointment by choosing a reason, a date, a time and a
 * remark, then posting them to the server. On start it pre-fills the service number. Online, it
 * fetches contact details, caches them in the local contact table and only then fills the reason
 * spinner. Offline, it fills the spinner only if that table already holds rows, and otherwise
 * shows a no-internet message. The spinner's selection is stored in mReason, which isValid reads
 * to pick its rules and jsonBookFill sends. Submit runs isValid, checks connectivity and calls
 * webCallBookAppointment; the success dialog's OK closes the screen.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterSpinnerBAReason;
import connect.torrentpower.database.Tbl_Contactus;
import connect.torrentpower.databinding.ActivityBookVideoCallAppointmentBinding;
import connect.torrentpower.model.ModelContactDetails;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the click listener for the submit button and both date and time fields, so
 * every tap goes through onClick.
 */
public class BookVideoCallAppointmentActivity extends ActivityParent implements View.OnClickListener {
    ActivityBookVideoCallAppointmentBinding binding;
    /**
     * Holds this instance, set first in onCreate; every CM helper, dialog and finish call uses it
     * as the context.
     */
    BookVideoCallAppointmentActivity activity;
    /**
     * Assigned only from a successful contact-details response and handed to the local table; the
     * spinner does not read it.
     */
    private List<ModelContactDetails.Contactdetail> mListContactDetails;
    /**
     * Stays null until the spinner reports a selection; both isValid and jsonBookFill read
     * whatever value it holds when submit is tapped.
     */
    private String mReason;

    /**
     * The reason labels come from a string-array resource, not from the contact details, and the
     * listener stores a fixed English value chosen by position. It is called from the online
     * success path and from the offline branch that finds cached rows.
     */
    private void SetSpinnerData() {

        List<String> lisReason = Arrays.asList(getResources().getStringArray(R.array.book_appointment_reason));

        // Arrays.asList never returns null, so in practice this only checks that the array has
        // entries.
        if (lisReason != null && lisReason.size() > 0) {

            AdapterSpinnerBAReason spinnerAdapter = new AdapterSpinnerBAReason(BookVideoCallAppointmentActivity.this, R.layout.row_city, lisReason);
            binding.BASpnReason.setAdapter(spinnerAdapter);

            binding.BASpnReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Maps by position rather than by label text, so the value sent does not
                    // change with the displayed language: position 0 gives "Application Related",
                    // 1 gives "Complaint Related", and 2 or any higher position gives "Other".
                    if (position == 0) {
                        mReason = "Application Related";
                    } else if (position == 1) {
                        mReason = "Complaint Related";
                    } else {
                        mReason = "Other";
                    }

                    Log.e("TAG", "onItemSelected: " + mReason);
                }

                // Leaves mReason at its previous value.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        // Must run before init, because init and every later method read views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_video_call_appointment);

        TorrentApp.addTracker(getString(R.string.analytics_book_video_call));

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing from a pending request, so it is not left
        // attached to a destroyed window.
        dismissKcsDialog();
    }

    @Override
    public void onBackPressed() {
        // Back takes the same CM.finishActivity exit as the toolbar's up arrow.
        CM.finishActivity(activity);
    }

    private void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(R.string.book_video_call_appointment);
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark ));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.BAEdtServiceNo.setText(CM.getCurrentServiceNo(activity));
        // setFilters replaces any filters set in the layout; the remark passes through
        // CM.mBlockFilter and is capped at CV.MAX_CHARACTERS characters.
        binding.BAEdtRemark.setFilters(new InputFilter[]{CM.mBlockFilter,new InputFilter.LengthFilter(CV.MAX_CHARACTERS)});

        setClickListener();

        if (CM.isInternetAvailable(activity)) {
            webcallGetContactDetails();
        } else {

            // The rows read here only decide whether the spinner is shown; the list itself is not
            // kept.
            List<ModelContactDetails.Contactdetail> listContact = new Tbl_Contactus(activity).SelectAllContactDetail();
            if (listContact != null && listContact.size() > 0) {
                SetSpinnerData();
            } else {
                String strMsg = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", strMsg, null);
            }
        }
    }

    /**
     * Checks the fields in a fixed order, date then time, then remark when the reason is Other. It
     * stops at the first empty field, tints it red with SRC_ATOP and sets the error on its
     * TextInputLayout, and resets every field checked before it to the gray border. For example,
     * with reason "Complaint Related", a filled date and an empty time, the date is reset, the
     * time is marked and false is returned; the remark is never looked at.
     */
    private boolean isValid() {

        // Each edit text's grandparent is cast to TextInputLayout, so the layout must keep that
        // nesting or these casts throw ClassCastException.
        TextInputLayout LinDate = (TextInputLayout) binding.BAEdtDate.getParent().getParent();
        TextInputLayout LinTime = (TextInputLayout) binding.BAEdtTime.getParent().getParent();
        TextInputLayout LinRemark = (TextInputLayout) binding.BAEdtRemark.getParent().getParent();

        // The remark is only required when the reason is "Other"
        if ("other".equalsIgnoreCase(mReason)) {

            if (TextUtils.isEmpty(binding.BAEdtDate.getText().toString())) {
                TextInputLayout parent = (TextInputLayout) binding.BAEdtDate.getParent().getParent();
                binding.BAEdtDate.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
                parent.setError(getString(R.string.select_date));
                return false;
            } else if (TextUtils.isEmpty(binding.BAEdtTime.getText().toString())) {
                binding.BAEdtDate.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                LinDate.setError(null);

                TextInputLayout parent = (TextInputLayout) binding.BAEdtTime.getParent().getParent();
                binding.BAEdtTime.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
                parent.setError(getString(R.string.select_time));
                return false;
            } else if (TextUtils.isEmpty(binding.BAEdtRemark.getText().toString())) {
                binding.BAEdtDate.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                binding.BAEdtTime.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                LinDate.setError(null);
                LinTime.setError(null);

                TextInputLayout parent = (TextInputLayout) binding.BAEdtRemark.getParent().getParent();
                binding.BAEdtRemark.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
                parent.setError(getString(R.string.msg_valid_remark));
                return false;
            } else {
                // All three fields passed, so every red tint and error message is cleared before
                // returning true.
                binding.BAEdtDate.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                binding.BAEdtTime.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                binding.BAEdtRemark.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                LinDate.setError(null);
                LinTime.setError(null);
                LinRemark.setError(null);
            }
        } else {
            // Also reached while mReason is still null, because equalsIgnoreCase on a null
            // argument returns false; only date and time are checked here and the remark field's
            // state is left as it was.
            if (TextUtils.isEmpty(binding.BAEdtDate.getText().toString())) {
                binding.BAEdtDate.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
                LinDate.setError(getString(R.string.select_date));
                return false;
            } else if (TextUtils.isEmpty(binding.BAEdtTime.getText().toString())) {
                binding.BAEdtDate.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                LinDate.setError(null);

                TextInputLayout parent = (TextInputLayout) binding.BAEdtTime.getParent().getParent();
                binding.BAEdtTime.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
                parent.setError(getString(R.string.select_time));
                return false;
            } else {
                binding.BAEdtDate.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                binding.BAEdtTime.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                LinDate.setError(null);
                LinTime.setError(null);
            }
        }
        return true;
    }

    /**
     * Builds the booking body from the stored city and service numbers plus the form fields. The
     * date is reordered from the displayed dd-MM-yyyy to yyyy-MM-dd, and the time goes through
     * CM.convert12HourTo24Hour, so the server receives neither value exactly as typed.
     */
    private JsonObject jsonBookFill() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObject.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        jsonObject.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        String strDate = CM.converDateFormate("dd-MM-yyyy", "yyyy-MM-dd", binding.BAEdtDate.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.DATE, strDate);
        String strTime = CM.convert12HourTo24Hour(binding.BAEdtTime.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.TIME, strTime);

        // Sends the fixed English key chosen in SetSpinnerData, not the displayed label.
        jsonObject.addProperty(WebServiceTag.REASON, mReason);
        jsonObject.addProperty(WebServiceTag.REMARKS, binding.BAEdtRemark.getText().toString().trim());

        jsonObject.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity,false));
        return jsonObject;
    }

    /**
     * Carries only the account identifiers (city, service number, current service number) used by
     * the contact-details request.
     */
    private CommonRequest modelFill() {
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setCity(CM.getCityId(activity));
        commonRequest.setServiceNo(CM.getServiceNo(activity));
        commonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        return commonRequest;
    }

    private void setClickListener() {
        binding.bpBtnSubmit.setOnClickListener(this);
        binding.BAEdtDate.setOnClickListener(this);
        binding.BAEdtTime.setOnClickListener(this);
    }

    /**
     * Shows the progress dialog, then posts the body built by jsonBookFill; both callbacks dismiss
     * it. A null parsed body, or one that CM.isErrorInWebResponse handles, ends silently here. A
     * true status shows the server message and closes the screen on OK; a false status shows the
     * message and keeps the form so the user can change it.
     */
    private void webCallBookAppointment() {

        showKcsDialog();

        JsonObject jsonObject = jsonBookFill();
        Call<CommonResponseModel> call = WebServiceClient.getService().BookAnVideoAppointment(jsonObject);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();

                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel responseModel = CM.getResponse(response,CommonResponseModel.class);
                        if (responseModel == null)
                            return;

                        if (CM.isErrorInWebResponse(activity, responseModel,responseModel.getStatusCode()))
                            return;

                        if (responseModel.getStatus()) {
                            CM.showMessageOK(activity, "", responseModel.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CM.finishActivity(activity);
                                }
                            });

                        } else {
                            CM.showMessageOK(activity, "", responseModel.getMessage(), null);
                        }
                    } else {

                        // For a non-2xx HTTP reply the generic server-error dialog's OK does
                        // nothing, so the user stays on the form.
                        String strError = getString(R.string.internam_server_error);
                        CM.showMessageOK(activity, "", strError, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                    }
                } catch (JsonSyntaxException e) {
                    // A parse error is only logged; the progress dialog has already been dismissed
                    // above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // If the screen is closing, it returns before dismissing, leaving that to
                // onDestroy. Cancelled calls and exceptions CM.isKnownException does not recognise
                // show no message.
                if (activity == null || activity.isFinishing())
                    return;
                dismissKcsDialog();
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }

    /**
     * Fetches the contact list, replaces the local cache with it and fills the spinner. The
     * spinner is filled only on this success path; a false status or an empty result leaves it
     * empty. A non-2xx reply shows an error whose OK closes the screen.
     */
    private void webcallGetContactDetails() {

        showKcsDialog();

        CommonRequest commonRequest = modelFill();
        Call<CommonResponseModel> call = WebServiceClient.getService().GetContactDetails(commonRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();

                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel responseModel = CM.getResponse(response,CommonResponseModel.class);
                        if (responseModel == null)
                            return;

                        if (CM.isErrorInWebResponse(activity, responseModel,responseModel.getStatusCode()))
                            return;

                        if (responseModel.getStatus()) {
                            // The anonymous TypeToken subclass keeps the generic element type that
                            // Gson needs to build ModelContactDetails objects rather than maps.
                            Type type = new TypeToken<List<ModelContactDetails>>() {
                            }.getType();
                            // getResult is converted back to JSON and parsed again so it can be
                            // typed as List<ModelContactDetails>; only the first element's contact
                            // list is used.
                            List<ModelContactDetails> listOfString = new Gson().fromJson(new Gson().toJson(responseModel.getResult()), type);

                            if (listOfString != null && listOfString.size() > 0) {
                                mListContactDetails = listOfString.get(0).getContactdetail();

                                // Clears the table before inserting, so the cache holds only the
                                // latest server list and does not collect duplicates.
                                new Tbl_Contactus(activity).deleteAll();

                                new Tbl_Contactus(activity).InsertContactDetail(mListContactDetails);

                                SetSpinnerData();
                            }
                        }
                    } else {

                        String strError = getString(R.string.internam_server_error);
                        CM.showMessageOK(activity, "", strError, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CM.finishActivity(activity);
                            }
                        });

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Unlike the booking call, the dialog is dismissed before the finishing check.
                dismissKcsDialog();
                if (activity == null || activity.isFinishing())
                    return;
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }

    /**
     * Routes the three registered views. Submit validates before checking connectivity, so field
     * errors appear even offline. The date field passes its current text, converted to
     * milliseconds, to CM.DatePickerDialog along with the field to write into. The time field
     * opens CM.timePickerTest on its own field.
     */
    @Override
    public void onClick(View v) {

        if (v == binding.bpBtnSubmit) {
            if (isValid()) {
                if (CM.isInternetAvailable(activity)) {
                    webCallBookAppointment();
                } else {
                    String strMsg = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", strMsg, null);
                }
            }
        } else if (v == binding.BAEdtDate) {
            long min_date_c = CM.convertStringDateToMiliSecond(binding.BAEdtDate.getText().toString().trim(), "dd-MM-yyyy");
            CM.DatePickerDialog(binding.BAEdtDate, min_date_c, false);
        } else if (v == binding.BAEdtTime) {
            CM.timePickerTest(binding.BAEdtTime);
        }
    }

    /**
     * The toolbar up arrow closes the screen the same way as back; any other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
