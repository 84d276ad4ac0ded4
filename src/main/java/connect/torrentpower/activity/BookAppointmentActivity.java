/*
 * Lets the user book a visit appointment by picking a location and a reason, entering a date, a
 * time and an optional remark, and posting them as a JSON body. On create, when
 * CM.isInternetAvailable returns true, contact details are fetched from the server and replace the
 * rows in the local Tbl_Contactus table; otherwise stored rows are used if there are any.
 * SetSpinnerData always builds the location spinner from that table. The spinner listeners write
 * mAreaLocation and mReason, which isValid and jsonBookFill read later. Submit runs isValid and
 * then webCallBookAppointment, and a successful booking closes the screen from its OK button.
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
import connect.torrentpower.adapter.AdapterSpinnerLocation;
import connect.torrentpower.database.Tbl_Contactus;
import connect.torrentpower.databinding.ActivityBookappointmentBinding;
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

public class BookAppointmentActivity extends ActivityParent implements View.OnClickListener {
    /**
     * Self reference assigned in onCreate before init runs; the network callbacks check that it is
     * non-null and not finishing before they show dialogs.
     */
    BookAppointmentActivity activity;
    ActivityBookappointmentBinding binding;
    /**
     * Holds the contact detail list of the first model in the latest server response; it is
     * written to the table, and the spinners are built from the table, not from this field.
     */
    private List<ModelContactDetails.Contactdetail> mListContactDetails;
    /**
     * English area name of the selected location, sent as LOCATION; it stays null until the
     * location spinner reports a selection, for example when the table has no rows and no adapter
     * is set.
     */
    private String mAreaLocation;
    /**
     * English reason value sent as REASON; isValid compares it with "other" to decide whether a
     * remark is required, and it is null until the reason spinner reports a selection.
     */
    private String mReason;

    /**
     * Reads the contact rows from Tbl_Contactus, not from mListContactDetails, so it must run
     * after the table has been filled; with an empty table the location spinner is left without an
     * adapter.
     */
    private void SetSpinnerData() {

        Tbl_Contactus pDBHelper = new Tbl_Contactus(activity);
        List<ModelContactDetails.Contactdetail> listContactDetails = pDBHelper.SelectAllContactDetail();

        if (listContactDetails != null && listContactDetails.size() > 0) {
            AdapterSpinnerLocation adapterLocation = new AdapterSpinnerLocation(activity, R.layout.row_city, listContactDetails);
            binding.BASpnLocation.setAdapter(adapterLocation);
            binding.BASpnLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    AdapterSpinnerLocation adapter = (AdapterSpinnerLocation) binding.BASpnLocation.getAdapter();
                    // Stores getArea_eng of the chosen row, so the request always carries the
                    // English area name whatever text the row layout shows.
                    mAreaLocation = adapter.getItem(position).getArea_eng();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // Reason labels come from a resource array; only their order matters, because the listener
        // below maps by position.
        List<String> mListBAReason = Arrays.asList(getResources().getStringArray(R.array.book_appointment_reason));

        if (mListBAReason != null && mListBAReason.size() > 0) {
            AdapterSpinnerBAReason adapterReason = new AdapterSpinnerBAReason(activity, R.layout.row_city, mListBAReason);
            binding.BASpnReason.setAdapter(adapterReason);
            binding.BASpnReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The value sent depends on position, not on the label text: 0 gives
                    // "Application Related", 1 gives "Complaint Related", and any later position
                    // gives "Other", which makes the remark mandatory in isValid.
                    if (position == 0) {
                        mReason = "Application Related";
                    } else if (position == 1) {
                        mReason = "Complaint Related";
                    } else
                        mReason = "Other";
                    Log.e("TAG", "onItemSelected: " + mReason);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }

    /**
     * setSupportActionBar must run before getSupportActionBar, or the later call has no action bar
     * to return.
     */
    private void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.book_appointment_for_visit));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.BAEdtServiceNo.setText(CM.getCurrentServiceNo(activity));
        // The remark field is capped at CV.MAX_CHARACTERS characters, and CM.mBlockFilter is
        // applied before the length filter.
        binding.BAEdtRemark.setFilters(new InputFilter[]{CM.mBlockFilter, new InputFilter.LengthFilter(CV.MAX_CHARACTERS)});
        setClickListener();

        // When online, the fetch refreshes the table and calls SetSpinnerData itself. Offline,
        // stored rows are used if present; with none, a message is shown and the location spinner
        // stays empty.
        if (CM.isInternetAvailable(activity)) {
            webcallGetContactDetails();
        } else {
            Tbl_Contactus pDBHelper = new Tbl_Contactus(activity);
            List<ModelContactDetails.Contactdetail> listContactDetails = pDBHelper.SelectAllContactDetail();
            if (listContactDetails != null && listContactDetails.size() > 0) {
                SetSpinnerData();
            } else {
                String sMessage = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", sMessage, null);
            }

        }
    }

    /**
     * Checks date, then time, then remark (the remark only for reason "Other"), stopping at the
     * first empty field. That field is tinted red and given an error, and the fields checked
     * before it are reset to the gray border. Example: reason at position 2, date and time filled,
     * remark blank: date and time are cleared, the remark turns red, and false is returned.
     */
    private boolean isValid() {

        // The casts assume each EditText sits two levels inside its TextInputLayout; a layout with
        // a different nesting would throw ClassCastException here.
        TextInputLayout editTextIdDate = (TextInputLayout) binding.BAEdtDate.getParent().getParent();
        TextInputLayout editTextIdTime = (TextInputLayout) binding.BAEdtTime.getParent().getParent();
        TextInputLayout editTextIdRemark = (TextInputLayout) binding.BAEdtRemark.getParent().getParent();
        // equalsIgnoreCase matches the "Other" value set by the spinner; a null mReason does not
        // match, so it takes the branch below.
        if ("other".equalsIgnoreCase(mReason)) {
            if (TextUtils.isEmpty(binding.BAEdtDate.getText().toString())) {
                binding.BAEdtDate.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
                editTextIdDate.setError(getString(R.string.select_date));
                return false;
            } else if (TextUtils.isEmpty(binding.BAEdtTime.getText().toString())) {
                binding.BAEdtDate.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                editTextIdDate.setError(null);
                binding.BAEdtTime.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
                editTextIdTime.setError(getString(R.string.select_time));
                return false;
            } else if (TextUtils.isEmpty(binding.BAEdtRemark.getText().toString())) {
                binding.BAEdtDate.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                binding.BAEdtTime.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                editTextIdDate.setError(null);
                editTextIdTime.setError(null);
                binding.BAEdtRemark.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
                editTextIdRemark.setError(getString(R.string.msg_valid_remark));
                return false;
            } else {
                binding.BAEdtDate.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                binding.BAEdtTime.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                binding.BAEdtRemark.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                editTextIdDate.setError(null);
                editTextIdTime.setError(null);
                editTextIdRemark.setError(null);
            }
        } else {

            if (TextUtils.isEmpty(binding.BAEdtDate.getText().toString())) {
                binding.BAEdtDate.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
                editTextIdDate.setError(getString(R.string.select_date));
                return false;
            } else if (TextUtils.isEmpty(binding.BAEdtTime.getText().toString())) {
                binding.BAEdtDate.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                editTextIdDate.setError(null);

                TextInputLayout editTextTime = (TextInputLayout) binding.BAEdtTime.getParent().getParent();
                binding.BAEdtTime.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
                editTextTime.setError(getString(R.string.select_time));
                return false;
            } else {
                binding.BAEdtDate.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                binding.BAEdtTime.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
                editTextIdDate.setError(null);
                editTextIdTime.setError(null);
            }
        }
        return true;
    }

    /**
     * Combines values returned by CM helpers, the two spinner fields and the trimmed text of the
     * three inputs into the booking body.
     */
    private JsonObject jsonBookFill() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObject.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        jsonObject.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        // Gson's JsonObject stores a null string as JSON null, so an unselected location is still
        // sent as a key.
        jsonObject.addProperty(WebServiceTag.LOCATION, mAreaLocation);

        // date format as yyyy-MM-dd
        String strDate = CM.converDateFormate("dd-MM-yyyy", "yyyy-MM-dd", binding.BAEdtDate.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.DATE, strDate);

        // time in 24-hour format
        String strTime = CM.convert12HourTo24Hour(binding.BAEdtTime.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.TIME, strTime);

        jsonObject.addProperty(WebServiceTag.REASON, mReason);
        jsonObject.addProperty(WebServiceTag.REMARKS, binding.BAEdtRemark.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));

        return jsonObject;
    }

    /**
     * The contact details request carries only city, service numbers and language, none of the
     * booking fields.
     */
    private CommonRequest modelFill() {
        CommonRequest requestModel = new CommonRequest();
        requestModel.setCity(CM.getCityId(activity));
        requestModel.setServiceNo(CM.getServiceNo(activity));
        requestModel.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        requestModel.setLang(CM.getLanguageCode(activity, false));
        return requestModel;
    }

    /**
     * All three views share this activity's onClick, which tells them apart by reference.
     */
    private void setClickListener() {
        binding.bpBtnSubmit.setOnClickListener(this);
        binding.BAEdtDate.setOnClickListener(this);
        binding.BAEdtTime.setOnClickListener(this);
    }

    /**
     * The progress dialog is shown before the call is enqueued, and every callback path dismisses
     * it, either directly or through onDestroy when the activity is finishing.
     */
    private void webCallBookAppointment() {
        showKcsDialog();

        JsonObject jsonBookAppointment = jsonBookFill();

        Call<CommonResponseModel> bookAppointment = WebServiceClient.getService().BookAnAppointment(jsonBookAppointment);
        bookAppointment.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // The dialog is dismissed only while the activity is alive; when it is finishing,
                // onDestroy has already dismissed it.
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    // activity alive, show the error
                    if (!call.isCanceled()) {
                        // A message is shown only when CM.isKnownException returns true; any other
                        // throwable is only printed.
                        if (CM.isKnownException(t)) {
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {

                        CommonResponseModel pojoModelResponse = CM.getResponse(response, CommonResponseModel.class);
                        // A null parsed response ends the callback silently, with the dialog
                        // already dismissed.
                        if (pojoModelResponse == null) {
                            return;
                        }
                        if (CM.isErrorInWebResponse(activity, pojoModelResponse, pojoModelResponse.getStatusCode())) {
                            return;
                        }
                        // On success the OK button closes the screen. On a false status the
                        // message is shown and the form stays filled, so the user can change it
                        // and submit again.
                        if (pojoModelResponse.getStatus()) {
                            CM.showMessageOK(activity, "", pojoModelResponse.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    CM.finishActivity(activity);
                                }
                            });
                            return;
                        } else {
                            CM.showMessageOK(activity, "", pojoModelResponse.getMessage(), null);
                        }

                    } else {
                        // A non-2xx response shows the server error with a listener that does
                        // nothing, so the user stays on the form.
                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void webcallGetContactDetails() {
        showKcsDialog();

        CommonRequest jsonRequest = modelFill();

        Call<CommonResponseModel> getContactDetails = WebServiceClient.getService().GetContactDetails(jsonRequest);
        getContactDetails.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Unlike the booking failure path, the dialog is dismissed before the activity
                // check.
                dismissKcsDialog();

                if (activity != null && !activity.isFinishing()) {

                    // activity alive, show the error
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(t)) {
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {

                        CommonResponseModel pojoModelResponse = CM.getResponse(response, CommonResponseModel.class);
                        if (pojoModelResponse == null) {
                            return;
                        }
                        if (CM.isErrorInWebResponse(activity, pojoModelResponse, pojoModelResponse.getStatusCode())) {
                            return;
                        }
                        if (pojoModelResponse.getStatus()) {
                            // The result is serialized back to JSON and parsed against this
                            // TypeToken, which turns whatever object getResult holds into typed
                            // ModelContactDetails entries.
                            final Type listType = new TypeToken<List<ModelContactDetails>>() {
                            }.getType();
                            List<ModelContactDetails> modelContactDetails = new Gson().fromJson(new Gson().toJson(pojoModelResponse.getResult()), listType);

                            // On a false status or an empty list, nothing is stored and the
                            // spinners are never built, with no message shown.
                            if (modelContactDetails != null && modelContactDetails.size() > 0) {
                                // Only the first model's contact list is used; any further entries
                                // are ignored.
                                mListContactDetails = (modelContactDetails.get(0).getContactdetail());

                                // delete all data from contactus table and insert new one
                                Tbl_Contactus pDBHelper = new Tbl_Contactus(activity);
                                // Deleting before inserting replaces the stored rows instead of
                                // appending to them, so SetSpinnerData sees only this response's
                                // rows.
                                pDBHelper.deleteAll();
                                pDBHelper = new Tbl_Contactus(activity);
                                pDBHelper.InsertContactDetail(mListContactDetails);

                                // set up spinner data
                                SetSpinnerData();
                            }
                        }
                    } else {
                        // Here the OK button closes the screen, because without contact details
                        // there is no location to choose.
                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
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
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through CM.finishActivity, the same call the Up button and a successful
        // booking use.
        CM.finishActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity must be assigned before binding and init, since both pass it on to other calls.
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_bookappointment);
        // Reports this screen to TorrentApp.addTracker under the name held in
        // R.string.analytics_book_plug_point.
        TorrentApp.addTracker(getString(R.string.analytics_book_plug_point));

        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Returning true marks the Up press as handled, so it is not passed to super.
            case android.R.id.home:         // Up button pressed
                CM.finishActivity(activity);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog left open by a request that is still pending when the screen is
        // destroyed.
        dismissKcsDialog();
    }

    @Override
    public void onClick(View view) {

        // Validation runs before the connectivity check, so field errors show even when offline.
        if (view == binding.bpBtnSubmit) {

            if (isValid()) {
                if (CM.isInternetAvailable(activity)) {
                    webCallBookAppointment();
                } else {
                    String sMessage = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", sMessage, null);
                }
            }
        } else if (view == binding.BAEdtDate) {

            // The field's current text, read with the "dd-MM-yyyy" pattern that jsonBookFill later
            // converts, gives the time in milliseconds that CM.DatePickerDialog receives.
            long timeInMiliSecond = CM.convertStringDateToMiliSecond(binding.BAEdtDate.getText().toString().trim(), "dd-MM-yyyy");
            CM.DatePickerDialog(binding.BAEdtDate, timeInMiliSecond, false);

        } else if (view == binding.BAEdtTime) {

            CM.timePickerTest(binding.BAEdtTime);
        }
    }
}
