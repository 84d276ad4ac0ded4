/*
 * Shows the latest bill for one service number and lets the user start paying it. onCreate picks
 * the service numbers, taken from intent extras when paying for another connection and otherwise
 * from values stored through CM. init then wires the two amount radio buttons and, if online,
 * fetches the last bill. The parsed list is kept in lastBills, and its first entry fills the name,
 * due date, contact fields, payable amount and the visibility of the pay controls. Pressing the
 * pay button validates the form and asks the server to check the entered amount against the billed
 * and DVNL amounts and the chosen option. Only a positive answer opens PaymentGatewayActivity with
 * the email, amount and mobile.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityPayNowBinding;
import connect.torrentpower.model.ModelGetLastBill;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayNowActivity extends ActivityParent implements View.OnClickListener {

    ActivityPayNowBinding binding;
    PayNowActivity activity;
    String[] validationLabels;
    /**
     * Bills parsed from the last-bill response; only index 0 is ever read. It starts as an empty
     * list and is replaced as a whole on each successful fetch, so the radio listeners and the
     * payment check read whatever list is current.
     */
    List<ModelGetLastBill> lastBills = new ArrayList<>();
    /**
     * Both numbers are sent with every request, so they must be settled before init starts the
     * first call.
     */
    String serviceNo = "", currentServiceNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_now);
        // These reads are overwritten by loadBundle right after, which repeats them when no extras
        // are present.
        serviceNo = CM.getServiceNo(activity);
        currentServiceNo = CM.getCurrentServiceNo(activity);
        // Must run before init, because init can start the bill request that sends serviceNo and
        // currentServiceNo.
        loadBundle();
        TorrentApp.addTracker(getString(R.string.analytics_pay_now));
        init();
    }

    private void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.pay_now));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Checking the DVNL option fills the amount field with DVNL plus net amount, truncated to
        // an int; for example dvnl "120.50" and amount "300.75" give 421.25, shown as "421".
        // Nothing changes when either value is blank.
        binding.payNowRbdoDvnl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (lastBills != null && lastBills.get(0).getAmount().length() > 0
                            && !TextUtils.isEmpty(lastBills.get(0).getDvnl())) {
                        // The int cast drops the fraction toward zero, so paise are never carried
                        // into the field.
                        int totalAmountDvnl = (int) (Double.parseDouble(lastBills.get(0).getDvnl())
                                + Double.parseDouble(lastBills.get(0).getAmount()));
                        binding.payNowEdtAdvance.setText(totalAmountDvnl + "");
                    }
                }
            }
        });

        // Checking the net option copies the billed amount text back unchanged, undoing any DVNL
        // total.
        binding.payNowRbNetAmount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (lastBills != null) {
                        binding.payNowEdtAdvance.setText(lastBills.get(0).getAmount());
                    }
                }
            }
        });

        // Without connectivity no request is made, the form stays empty and lastBills stays an
        // empty list.
        if (CM.isInternetAvailable(activity)) {
            webCallGetLastBillData();
        } else {
            String MESSAGE = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", MESSAGE, null);
        }
        // The pay button listener is attached whether or not the fetch was started.
        setClickListener();
    }

    /**
     * Runs the checks in order and stops at the first failure: advance amount and mobile must pass
     * CM.ValidationTextInput, whose success value is the string "valid"; the mobile must pass CM's
     * format check; the email is checked only when one was typed. Returns true only when every
     * check passes.
     */
    private boolean isValid() {
        // Labels pair by position with the EditText array below, so both arrays must keep the same
        // order.
        validationLabels = new String[]{activity.getString(R.string.pay_in_advance), activity.getString(R.string.mobile_no)};
        if (!CM.ValidationTextInput(activity, validationLabels,
                new EditText[]{binding.payNowEdtAdvance,
                binding.payNowEdtMobile}).equals("valid")) {
            return false;
        }
        if (!CM.checkMobileValidation(activity, binding.payNowEdtMobile)) {
            return false;
        }

        String email = binding.payNowEdtEmail.getText().toString().trim();
        // A blank email is allowed; the length test repeats what isEmpty already ensures.
        if (!TextUtils.isEmpty(email) && email.length() > 0) {
            if (!CM.isEmailValidCheck(email)) {
                CM.showMessageOK(activity, "", getString(R.string.msg_valid_email), null);
                return false;
            }
        }
        return true;
    }

    private void setClickListener() {
        binding.payNowBtn.setOnClickListener(this);
    }

    /**
     * Copies the first bill into the views. A NumberFormatException from amount or dvnl text stops
     * the fill partway, leaving the views after that point as they were, since the catch blocks
     * only print the trace.
     */
    private void setData(List<ModelGetLastBill> list) {
        try {
            binding.payNowTxtName.setText(!TextUtils.isEmpty(list.get(0).getName()) ? list.get(0).getName() : "");
            binding.payNowTxtServiceNumber.setText(!TextUtils.isEmpty(list.get(0).getServiceNo()) ? list.get(0).getServiceNo() : "");


            if (!TextUtils.isEmpty(list.get(0).getDuedate())) {
                // Keeps only the date part and reorders it from year-month-day to day-month-year.
                String date = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", list.get(0).getDuedate());
                binding.payNowTxtDueDate.setText(date);
            } else {
                binding.payNowTxtDueDate.setText("");
            }

            // Contact fields are prefilled only for the user's own connection; when paying for
            // another connection they are left for the user to type.
            if (!getIntent().hasExtra("OTHERS_SERVICE_NO")) {
                String strMObile = "";
                // Mobile falls back from the bill, to the stored mobile number, to an empty
                // string; the email below falls back the same way through the stored "EMAIL_ID"
                // value.
                if (!TextUtils.isEmpty(list.get(0).getMobile())) {
                    strMObile = list.get(0).getMobile();
                } else {
                    if (!TextUtils.isEmpty(CM.getMobileNo(activity))) {
                        strMObile = CM.getMobileNo(activity);
                    } else {
                        strMObile = "";
                    }
                }
                binding.payNowEdtMobile.setText(strMObile);

                String strEmail = "";
                if (!TextUtils.isEmpty(list.get(0).getEmail())) {
                    strEmail = list.get(0).getEmail();
                } else {
                    if (!TextUtils.isEmpty((String) CM.getSp(activity, "EMAIL_ID", ""))) {
                        strEmail = (String) CM.getSp(activity, "EMAIL_ID", "");
                    } else {
                        strEmail = "";
                    }
                }
                binding.payNowEdtEmail.setText(strEmail);
            }

            String Rs = getResources().getString(R.string.Rs);
            // A "paid" status, in any letter case, forces both the amount due and the payable
            // amount to zero; otherwise a blank amount is shown as 0.
            if (list.get(0).getStatus().equalsIgnoreCase("paid")) {
                binding.payNowTxtAmountDue.setText(Rs + " 0");
                binding.payNowEdtAdvance.setText("0");
            } else {
                binding.payNowTxtAmountDue.setText(!TextUtils.isEmpty(list.get(0).getAmount()) ? Rs + " " + list.get(0).getAmount() : Rs + " 0");
                binding.payNowEdtAdvance.setText(!TextUtils.isEmpty(list.get(0).getAmount()) ? list.get(0).getAmount() : "0");
            }

            binding.payNowTxtDvnl.setText(!TextUtils.isEmpty(list.get(0).getDvnl()) ? list.get(0).getDvnl() : "");

            //accept pay
            if (list.get(0).getAcceptPay().equals("0"))
                binding.payNowBtn.setVisibility(View.INVISIBLE);
            else
                        binding.payNowBtn.setVisibility(View.VISIBLE);

            //advance pay
            if (list.get(0).getAdvancePay().equals("0"))
                binding.payNowEdtAdvanceTextInput.setVisibility(View.INVISIBLE);
            else
                binding.payNowEdtAdvanceTextInput.setVisibility(View.VISIBLE);
            // Only for city code "AGR" are the DVNL amount and its title shown. A positive billed
            // amount reveals both radio options and preselects net amount, which fires that
            // listener and sets the field to the amount again.
            String city_id = CM.getCityId(activity);
            if (city_id.equals("AGR")) {
                binding.payNowTxtDvnl.setVisibility(View.VISIBLE);
                binding.payNowTxtDvnlTitle.setVisibility(View.VISIBLE);
                double amount = 0d;
                if (!TextUtils.isEmpty(list.get(0).getAmount())) {
                    amount = Double.parseDouble(list.get(0).getAmount());
                    if (amount > 0) {
                        binding.payNowRbNetAmount.setVisibility(View.VISIBLE);
                        binding.payNowRbNetAmount.setChecked(true);
                        binding.payNowRbdoDvnl.setVisibility(View.VISIBLE);
                    }
                }
                // When nothing is billed (amount blank, zero or negative) but DVNL is positive,
                // DVNL alone becomes the payable amount; for example amount "0" and dvnl "150" put
                // "150" in the field.
                if (amount<= 0 && !TextUtils.isEmpty(list.get(0).getDvnl())){
                    if (Double.parseDouble(list.get(0).getDvnl())>0){
                        binding.payNowEdtAdvance.setText(list.get(0).getDvnl());
                    }
                }
            }

            //amount message
            if (TextUtils.isEmpty(list.get(0).getMessage()) || list.get(0).getMessage().length() <= 0) {
                //message is empty
                binding.cardView.setVisibility(View.GONE);
            } else {
                // A non-empty message is shown in the pending text; an empty one hides the whole
                // card instead.
                binding.payNowTxtPending.setText(list.get(0).getMessage());
                binding.payNowTxtPending.setVisibility(View.VISIBLE);
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the amounts and the chosen option to the server and, on a positive status, hands off
     * to the payment gateway. The progress dialog is shown first and is closed in each callback.
     */
    private void webCallCheckPaymentValidation() {
        showKcsDialog();

        // The code is "1" for net amount, "2" for DVNL and "0" when neither option is checked.
        String radiobtn = "0";
        if (binding.payNowRbNetAmount.isChecked())
            radiobtn = "1";
        else if (binding.payNowRbdoDvnl.isChecked())
            radiobtn = "2";


        // Both stay blank when no bill has been loaded; the size check keeps get(0) from running
        // on the empty starting list.
        String BilledAMt = "", DVNLAmt = "";
        if (lastBills != null && lastBills.size() > 0 &&
                lastBills.get(0).getAmount().length() > 0)
            BilledAMt = lastBills.get(0).getAmount();
        if (lastBills != null && lastBills.size() > 0 &&
                lastBills.get(0).getDvnl().length() > 0) {
            DVNLAmt = lastBills.get(0).getDvnl();
        }

        JsonObject param = new JsonObject();
        param.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        param.addProperty(WebServiceTag.SERVICE_NO, serviceNo);
        param.addProperty(WebServiceTag.CURRENT_SERVICE_NO, currentServiceNo);
        param.addProperty(WebServiceTag.BILLAMT, BilledAMt);
        param.addProperty(WebServiceTag.DVNLAMT, DVNLAmt);
        // The entered amount goes as trimmed text with no numeric check here; the server's answer
        // decides whether payment may go ahead.
        param.addProperty(WebServiceTag.ENTEREDAMT, binding.payNowEdtAdvance.getText().toString().trim());
        param.addProperty(WebServiceTag.RADIOBTN, radiobtn);
        param.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));

        Call<CommonResponseModel> kcsCall = WebServiceClient.getService().GetCheckPayamentValidation(param);
        kcsCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                // Dismissing before parsing closes the dialog on every response path, including
                // the early returns below.
                dismissKcsDialog();
                try {
                    CommonResponseModel modelOut = CM.getResponse(response, CommonResponseModel.class);
                    if (modelOut == null) {
                        return;
                    }
                    // When CM.isErrorInWebResponse reports an error, handling stops here.
                    if (CM.isErrorInWebResponse(activity, modelOut, modelOut.getStatusCode()))
                        return;

                    // The extras are read from the fields when the response arrives, not when the
                    // button was pressed.
                    if (modelOut.getStatus()) {

                        Intent intentPayment = new Intent(activity, PaymentGatewayActivity.class);
                        intentPayment.putExtra("INTENT_Email", binding.payNowEdtEmail.getText().toString().trim());
                        intentPayment.putExtra("INTENT_AMOUNT", binding.payNowEdtAdvance.getText().toString().trim());
                        intentPayment.putExtra("INTENT_Mobile", binding.payNowEdtMobile.getText().toString().trim());
                        // For another connection, serviceNo is forwarded under both service-number
                        // keys.
                        if (getIntent().hasExtra("OTHERS_SERVICE_NO")) {
                            intentPayment.putExtra("OTHERS_SERVICE_NO", serviceNo);
                            intentPayment.putExtra("OTHERS_CURRENT_SERVICE_NO", serviceNo);
                        }
                        CM.startActivity(intentPayment, activity);
                    } else {
                        CM.showMessageOK(activity, "", modelOut.getMessage(), null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();

                // If the screen is gone or finishing, the callback does nothing more, so no dialog
                // or message is shown on it.
                if (activity == null || activity.isFinishing())
                    return;

                dismissKcsDialog();
                // The connectivity message appears only for calls that were not cancelled and
                // whose error CM.isKnownException accepts; any other failure just closes the
                // dialog.
                if (!call.isCanceled() && CM.isKnownException(t))
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
            }
        });
    }

    /**
     * Requests the last bill for the current city, service numbers and language. On success the
     * result is serialized back to JSON and parsed with a TypeToken into a typed List of
     * ModelGetLastBill.
     */
    private void webCallGetLastBillData() {
        showKcsDialog();
        JsonObject param = new JsonObject();
        param.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        param.addProperty(WebServiceTag.SERVICE_NO, serviceNo);
        param.addProperty(WebServiceTag.CURRENT_SERVICE_NO, currentServiceNo);
        param.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));
        Call<CommonResponseModel> kcsCall = WebServiceClient.getService().GetLastBillData(param);
        kcsCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                dismissKcsDialog();
                try {
                    CommonResponseModel modelOut = CM.getResponse(response, CommonResponseModel.class);
                    if (modelOut == null) {
                        return;
                    }
                    if (CM.isErrorInWebResponse(activity, modelOut, modelOut.getStatusCode()))
                        return;

                    if (modelOut.getStatus()) {
                        Type modelOutListType = new TypeToken<List<ModelGetLastBill>>() {
                        }.getType();
                        lastBills = new Gson().fromJson(new Gson().toJson(modelOut.getResult()), modelOutListType);
                        // A null or empty list leaves the screen unfilled and keeps lastBills
                        // without entries.
                        if (lastBills != null && lastBills.size() > 0) {
                            setData(lastBills);
                        }

                    } else {
                        // A false status shows the server's message and closes the screen once the
                        // user presses OK, since there is no bill to pay.
                        CM.showMessageOK(activity, "", modelOut.getMessage(), new DialogInterface.OnClickListener() {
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
                // Unlike the payment check, this failure path prints no stack trace before the
                // finishing check.
                if (activity == null || activity.isFinishing())
                    return;
                dismissKcsDialog();
                if (!call.isCanceled() && CM.isKnownException(t))
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closing the dialog here keeps a request still in flight from leaving it attached to a
        // destroyed window.
        dismissKcsDialog();
    }

    /**
     * The presence of "OTHERS_SERVICE_NO" selects both intent extras; otherwise both numbers come
     * from CM. Both values are logged at error level, and any exception is caught so the values
     * from onCreate remain.
     */
    public void loadBundle() {
        try {
            if (getIntent().hasExtra("OTHERS_SERVICE_NO")) {
                serviceNo = getIntent().getStringExtra("OTHERS_SERVICE_NO");
                currentServiceNo = getIntent().getStringExtra("OTHERS_CURRENT_SERVICE_NO");
            } else {
                serviceNo = CM.getServiceNo(activity);
                currentServiceNo = CM.getCurrentServiceNo(activity);

            }
            Log.e("TAG", "service_no: " + serviceNo);
            Log.e("TAG", "current_service_no: " + currentServiceNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through CM.finishActivity, the same as the toolbar home button below.
        CM.finishActivity(activity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow was enabled in init; returning true marks the selection as
                // handled.
                CM.finishActivity(activity);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the pay button is registered with this listener. Validation runs before the
        // connectivity check, so invalid input is reported even when offline.
        if (v == binding.payNowBtn) {
            if (isValid()) {
                if (CM.isInternetAvailable(activity)) {
                    webCallCheckPaymentValidation();
                } else {
                    String MESSAGE = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", MESSAGE, null);
                }
            }
        }
    }
}
