/*
 * Loads the latest bill for a service number, shows it, and lets the user check the amount and
 * contact details before moving to the payment gateway. onCreate picks the service numbers, either
 * from the intent extras when paying for another account or from values stored through CM. init
 * then sets up the toolbar and radio listeners and requests the bill. A successful reply fills
 * lastBillList and the views through setData. Pressing the pay button runs isValid, then a
 * server-side validation call, and only a positive server status starts PaymentGatewayActivity.
 * The radio listeners and the validation request read lastBillList, so they depend on the bill
 * reply having arrived.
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

public class PayForOthersActivity extends ActivityParent implements View.OnClickListener
{
    /**
     * Data binding for the activity_pay_now layout; it is created in onCreate before any other
     * method touches views.
     */
    ActivityPayNowBinding binding;
    /**
     * Set to this in onCreate; it serves as the Context for CM helpers, and the network callbacks
     * use it for the isFinishing check.
     */
    PayForOthersActivity activity;
    /**
     * Labels for CM.ValidationTextInput, rebuilt on each isValid call; their order must match the
     * EditText array they are passed with.
     */
    String[] fieldNames;
    /**
     * Starts empty and is replaced by the parsed bill reply; only the first element is ever read.
     */
    List<ModelGetLastBill> lastBillList = new ArrayList<>();
    /**
     * Both service numbers are sent with each request; they stay empty until onCreate and
     * loadBundle fill them.
     */
    String serviceNo = "";
    String currentServiceNo = "";


    private void init()
    {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.pay_now));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Choosing the dvnl option fills the amount field with the bill amount plus dvnl,
        // truncated to a whole number by the int cast. For example, amount "1200.50" and dvnl
        // "300.75" give 1501.25, shown as "1501".
        binding.payNowRbdoDvnl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                if (b)
                {
                    if ((lastBillList != null) && (lastBillList.get(0).getAmount().length() > 0)
                            && !TextUtils.isEmpty(lastBillList.get(0).getDvnl()))
                    {
                        int total = (int) (Double.parseDouble(lastBillList.get(0).getDvnl()) + Double.parseDouble(lastBillList.get(0).getAmount()));
                        binding.payNowEdtAdvance.setText(total + "");
                    }

                }
            }
        });

        // Choosing net amount copies the bill amount string into the field unchanged, so decimals
        // are kept here, unlike the dvnl option.
        binding.payNowRbNetAmount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                if (b)
                {
                    if ((lastBillList != null))
                    {
                        binding.payNowEdtAdvance.setText(lastBillList.get(0).getAmount());
                    }
                }
            }
        });


        // The bill is fetched only when a connection is available; otherwise a message is shown
        // and the fields keep their layout defaults.
        if (CM.isInternetAvailable(activity))
        {
            webCallGetLastBillData();
        }
        else
        {
            String message = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", message, null);
        }
        // The pay button listener is attached whether or not the bill request was sent.
        setClickListener();
    }


    /**
     * Checks run in a fixed order: required fields first, then the mobile number format, then the
     * email. The method returns false at the first failure, so only one problem is reported per
     * tap.
     */
    private boolean isValid()
    {
        fieldNames = new String[]{activity.getString(R.string.pay_in_advance), activity.getString(R.string.mobile_no)};
        String val = CM.ValidationTextInput(activity, fieldNames,
                new EditText[]{binding.payNowEdtAdvance, binding.payNowEdtMobile});
        // CM.ValidationTextInput returns the literal "valid" when every listed field passes; any
        // other string counts as a failure.
        if (!val.equals("valid"))
        {
            return false;
        }
        if (!CM.checkMobileValidation(activity, binding.payNowEdtMobile))
        {
            return false;
        }
        String pay_email = binding.payNowEdtEmail.getText().toString().trim();
        // Email is optional: an empty field passes, and only a non-empty value must match
        // CM.isEmailValidCheck.
        if (!TextUtils.isEmpty(pay_email) && pay_email.length() > 0)
        {
            if (!CM.isEmailValidCheck(pay_email))
            {
                String msg = getString(R.string.msg_valid_email);
                CM.showMessageOK(activity, "", msg, null);

                return false;
            }
        }
        return true;
    }

    private void setClickListener()
    {
        binding.payNowBtn.setOnClickListener(this);
    }


    /**
     * Only body.get(0) is used, and the caller passes only non-empty lists. A
     * NumberFormatException or missing resource stops the remaining view updates, so the views
     * after the failing step keep their previous state.
     */
    private void setData(List<ModelGetLastBill> body)
    {
        try
        {
            binding.payNowTxtName.setText(!TextUtils.isEmpty(body.get(0).getName()) ? body.get(0).getName() : "");
            binding.payNowTxtServiceNumber.setText(!TextUtils.isEmpty(body.get(0).getServiceNo()) ? body.get(0).getServiceNo() : "");

            if (!TextUtils.isEmpty(body.get(0).getDuedate()))
            {
                // The due date arrives as "yyyy-MM-dd HH:mm:ss" and is shown as "dd-MM-yyyy",
                // dropping the time part.
                String date = CM.converDateFormate("yyyy-MM-dd HH:mm:ss",
                        "dd-MM-yyyy", body.get(0).getDuedate());
                binding.payNowTxtDueDate.setText(date);
            }
            else
            {
                binding.payNowTxtDueDate.setText("");
            }


            // Contact fields are prefilled only for the user's own account. Each falls back from
            // the bill value to the stored mobile number or the EMAIL_ID preference, then to "".
            // When paying for others they are left for the user to enter.
            if (!getIntent().hasExtra("OTHERS_SERVICE_NO"))
            {
                binding.payNowEdtMobile.setText(!TextUtils.isEmpty(body.get(0).getMobile()) ? body.get(0).getMobile() :
                        (!TextUtils.isEmpty(CM.getMobileNo(activity)) ? CM.getMobileNo(activity) : ""));
                binding.payNowEdtEmail.setText(!TextUtils.isEmpty(body.get(0).getEmail()) ? body.get(0).getEmail() :
                        (!TextUtils.isEmpty((String) CM.getSp(activity, "EMAIL_ID", "")) ?
                                (String) CM.getSp(activity, "EMAIL_ID", "") : ""));
            }


            String amount = getResources().getString(R.string.Rs);

            // A status of "paid" (any case) shows zero due and puts "0" in the amount field,
            // whatever the bill amount is.
            if (body.get(0).getStatus().equalsIgnoreCase("paid"))
            {
                binding.payNowTxtAmountDue.setText(amount + " 0");
                binding.payNowEdtAdvance.setText("0");
            }
            else
            {
                // An empty bill amount is shown as zero due, and "0" is placed in the amount
                // field.
                binding.payNowTxtAmountDue.setText(!TextUtils.isEmpty(body.get(0).getAmount()) ? amount + " " + body.get(0).getAmount() : amount + " 0");
                binding.payNowEdtAdvance.setText(TextUtils.isEmpty(body.get(0).getAmount()) ? "0" : body.get(0).getAmount());

            }
            binding.payNowTxtDvnl.setText(!TextUtils.isEmpty(body.get(0).getDvnl()) ? body.get(0).getDvnl() : "");

            // Both flags are compared with "0". INVISIBLE, rather than GONE, keeps the hidden
            // views' space in the layout.
            if (body.get(0).getAcceptPay().equals("0"))
            {
                binding.payNowBtn.setVisibility(View.INVISIBLE);
            }
            else
            {
                binding.payNowBtn.setVisibility(View.VISIBLE);
            }

            if (body.get(0).getAdvancePay().equals("0"))
            {
                binding.payNowEdtAdvanceTextInput.setVisibility(View.INVISIBLE);
            }
            else
            {
                binding.payNowEdtAdvanceTextInput.setVisibility(View.VISIBLE);
            }


            // The dvnl views appear only when the city id is "AGR". The radio buttons become
            // visible only when the bill amount is above zero. Checking net amount fires its
            // listener, which reads lastBillList; this works because the list is assigned before
            // setData is called.
            if (CM.getCityId(activity).equals("AGR"))
            {
                binding.payNowTxtDvnl.setVisibility(View.VISIBLE);
                binding.payNowTxtDvnlTitle.setVisibility(View.VISIBLE);
                double amt = 0;
                if (!TextUtils.isEmpty(body.get(0).getAmount()))
                {
                    amt = Double.parseDouble(body.get(0).getAmount());
                    if (amt > 0)
                    {
                        binding.payNowRbNetAmount.setVisibility(View.VISIBLE);
                        binding.payNowRbNetAmount.setChecked(true);
                        binding.payNowRbdoDvnl.setVisibility(View.VISIBLE);
                    }
                }

                // When nothing is due but dvnl is positive, the field is prefilled with dvnl. For
                // example, amount "0" and dvnl "250" give "250".
                if ((amt <= 0) && (!TextUtils.isEmpty(body.get(0).getDvnl())) && Double.parseDouble(body.get(0).getDvnl()) > 0)
                    binding.payNowEdtAdvance.setText(body.get(0).getDvnl());
            }


            // When the bill has a message, it is shown in the pending text view; otherwise the
            // whole card is hidden.
            if (!TextUtils.isEmpty(body.get(0).getMessage()) && body.get(0).getMessage().length() > 0)
            {
                binding.payNowTxtPending.setText(body.get(0).getMessage());
                binding.payNowTxtPending.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.cardView.setVisibility(View.GONE);
            }



        }
        catch (Resources.NotFoundException | NumberFormatException ex)
        {
            ex.printStackTrace();
        }

    }

    private void webCallCheckPaymentValidation()
    {
        showKcsDialog();

        // The radio choice is sent as a code: "0" for neither button, "1" for net amount and "2"
        // for dvnl.
        String radioBtn = "0";

        if (binding.payNowRbNetAmount.isChecked())
        {
            radioBtn = "1";
        }
        else if (binding.payNowRbdoDvnl.isChecked())
        {
            radioBtn = "2";
        }

        // Bill and dvnl amounts stay empty strings when no bill has been loaded, so the request
        // can still be built.
        String billAmt = "";
        String dvnlAmt = "";

        if ((lastBillList != null) && (lastBillList.size() > 0) && (lastBillList.get(0).getAmount().length() > 0))
        {
            billAmt = lastBillList.get(0).getAmount();
        }

        if ((lastBillList != null) && (lastBillList.size() > 0) && (lastBillList.get(0).getDvnl().length() > 0))
        {
            dvnlAmt = lastBillList.get(0).getDvnl();
        }


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObject.addProperty(WebServiceTag.SERVICE_NO, serviceNo);
        jsonObject.addProperty(WebServiceTag.CURRENT_SERVICE_NO, currentServiceNo);
        jsonObject.addProperty(WebServiceTag.BILLAMT, billAmt);
        jsonObject.addProperty(WebServiceTag.DVNLAMT, dvnlAmt);
        // The amount is sent as typed, after trimming only. Validation of its value is left to the
        // server's reply.
        jsonObject.addProperty(WebServiceTag.ENTEREDAMT, binding.payNowEdtAdvance.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.RADIOBTN, radioBtn);
        jsonObject.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));


        WebServiceClient.getService().GetCheckPayamentValidation(jsonObject).enqueue(new Callback<CommonResponseModel>()
        {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response)
            {
                dismissKcsDialog();
                try
                {
                    CommonResponseModel commonResponse = CM.getResponse(response, CommonResponseModel.class);
                    if (commonResponse == null)
                        return;
                    int statusCode = commonResponse.getStatusCode();
                    if (CM.isErrorInWebResponse(activity, commonResponse, statusCode))
                        return;
                    // On success, the trimmed email, amount and mobile values are passed on to the
                    // gateway screen.
                    if (commonResponse.getStatus())
                    {
                        Intent intent = new Intent(activity, PaymentGatewayActivity.class);
                        intent.putExtra("INTENT_Email", binding.payNowEdtEmail.getText().toString().trim());
                        intent.putExtra("INTENT_AMOUNT", binding.payNowEdtAdvance.getText().toString().trim());
                        intent.putExtra("INTENT_Mobile", binding.payNowEdtMobile.getText().toString().trim());

                        // The extra service-number fields are added only in the pay-for-others
                        // flow, the same case that skipped the contact prefill in setData.
                        if (getIntent().hasExtra("OTHERS_SERVICE_NO"))
                        {
                            intent.putExtra("OTHERS_SERVICE_NO", currentServiceNo);
                            intent.putExtra("OTHERS_CURRENT_SERVICE_NO", currentServiceNo);
                        }


                        CM.startActivity(intent, activity);
                    }
                    else
                    {
                        // A false status shows the server's message and keeps the user on this
                        // screen to correct the amount.
                        CM.showMessageOK(activity, "", commonResponse.getMessage(), null);
                    }

                }
                catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }

            // The dialog is dismissed and messages are shown only while the activity is alive.
            // Cancelled calls stay silent, and only exceptions recognised by CM.isKnownException
            // produce the connectivity message.
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t)
            {
                t.printStackTrace();
                if ((activity != null) && (!activity.isFinishing()))
                {
                    dismissKcsDialog();
                    if (!call.isCanceled())
                    {
                        if (CM.isKnownException(t))
                        {
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v)
    {
        // The && short-circuit means validation runs only for the pay button, and a network check
        // follows only after local validation passes.
        if ((v == binding.payNowBtn) && isValid())
        {
            if (CM.isInternetAvailable(activity))
            {
                webCallCheckPaymentValidation();
            }
            else
            {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;
        // activity must be set before any CM call and before the binding is used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_now);

        // Stored service numbers are read here and then read again, or replaced, by loadBundle.
        serviceNo = CM.getServiceNo(activity);
        currentServiceNo = CM.getCurrentServiceNo(activity);


        loadBundle();

        TorrentApp.addTracker(getString(R.string.analytics_pay_for_others));

        // init runs last because the bill request needs the service numbers resolved above.
        init();
    }


    /**
     * Extras override the stored numbers only when OTHERS_SERVICE_NO is present. Any exception is
     * logged, and the fields keep their earlier values.
     */
    public void loadBundle()
    {
        try
        {
            if (getIntent().hasExtra("OTHERS_SERVICE_NO"))
            {
                serviceNo = getIntent().getStringExtra("OTHERS_SERVICE_NO");
                currentServiceNo = getIntent().getStringExtra("OTHERS_CURRENT_SERVICE_NO");
            }
            else
            {
                serviceNo = CM.getServiceNo(activity);
                currentServiceNo = CM.getCurrentServiceNo(activity);
            }

            Log.e("TAG", "service_no: " + serviceNo);
            Log.e("TAG", "current_service_no: " + currentServiceNo);


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // This closes a progress dialog still open from a pending request when the screen is
        // destroyed.
        dismissKcsDialog();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        //respond to menu item selection
        switch (id)
        {
            // The toolbar up arrow closes the screen through CM.finishActivity, the same path as
            // the back button.
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back also goes through CM.finishActivity instead of the default back handling.
        CM.finishActivity(activity);
    }


    /**
     * Sends the city, both service numbers and the language code. The reply drives setData or
     * closes the screen.
     */
    private void webCallGetLastBillData()
    {
        showKcsDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObject.addProperty(WebServiceTag.SERVICE_NO, serviceNo);
        jsonObject.addProperty(WebServiceTag.CURRENT_SERVICE_NO, currentServiceNo);
        jsonObject.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));

        WebServiceClient.getService().GetLastBillData(jsonObject).enqueue(new Callback<CommonResponseModel>()
        {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response)
            {
                // The dialog is dismissed before parsing, so an early return below does not leave
                // it open.
                dismissKcsDialog();
                try
                {
                    CommonResponseModel commonResponse = CM.getResponse(response, CommonResponseModel.class);
                    if (commonResponse == null)
                        return;
                    int statusCode = commonResponse.getStatusCode();
                    if (CM.isErrorInWebResponse(activity, commonResponse, statusCode))
                        return;
                    if (commonResponse.getStatus())
                    {
                        // The untyped result is written back to JSON and parsed again with a
                        // TypeToken to get a typed list of ModelGetLastBill.
                        Type type = new TypeToken<List<ModelGetLastBill>>()
                        {
                        }.getType();
                        lastBillList = new Gson().fromJson(new Gson().toJson(commonResponse.getResult()), type);
                        if ((lastBillList == null))
                            return;
                        // An empty list leaves every view in its layout default; no message is
                        // shown.
                        if (lastBillList.size() > 0)
                        {
                            setData(lastBillList);
                        }

                    }
                    else
                    {
                        // A false status shows the server message, and pressing OK closes the
                        // screen, since there is no bill to pay.
                        CM.showMessageOK(activity, "", commonResponse.getMessage(), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                CM.finishActivity(activity);
                            }
                        });
                    }

                }
                catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t)
            {
                // Unlike the validation call, this failure path does not print the throwable. It
                // shows a message only for known exceptions on a live activity.
                if ((activity != null) && (!activity.isFinishing()))
                {
                    dismissKcsDialog();
                    if (!call.isCanceled())
                    {
                        if (CM.isKnownException(t))
                        {
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                        }
                    }
                }
            }
        });
    }
}
