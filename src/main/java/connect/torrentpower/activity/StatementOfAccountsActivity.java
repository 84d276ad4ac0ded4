/*
 * Lets the user ask for an account statement for the current service connection over a chosen date
 * range, and then request it or pay for it. onCreate binds the layout, and init fills the name,
 * premise category and service number from local tables, plus help text stored for this page.
 * Submit checks the fields, connectivity and a verified e-mail, then webCallStatementOfAccount
 * posts the body built by modelfille to one of three endpoints picked by mIsPayNow. The first call
 * uses mode 0 (check). Its reply opens a dialog whose button sets mode 2 (request) or 1 (pay now)
 * and repeats the call, so mIsPayNow must be set before each call.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.database.Tbl_GeneralInfo;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.databinding.ActivityStatementAccountBinding;
import connect.torrentpower.model.ModelGeneralInfo;
import connect.torrentpower.model.ModelService;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;
import connect.torrentpower.webAPI.responsemodel.GeneralResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatementOfAccountsActivity extends ActivityParent implements View.OnClickListener {
    private ActivityStatementAccountBinding mBinding;
    private StatementOfAccountsActivity mActivity;

    /**
     * Read by both modelfille and webCallStatementOfAccount, so one value picks both the endpoint
     * and the body shape. It is reset to 0 after moving on to payment, on error responses, on HTTP
     * failure and on network failure. After a successful mode 2 call it is not reset, because the
     * OK button closes the screen.
     */
    private int mIsPayNow = 0;  // 0 = check statement, 1 = pay now, 2 = request statement

    /**
     * Field labels handed to CM.ValidationTextInput, in the same order as the three fields
     * checked. They are rebuilt on every isValid call.
     */
    private String[] strValidation;

    /**
     * Shows the help text stored under the page name "statementofaccount". If there is no row, or
     * the text is empty, the view keeps its layout content. The movement method lets long text
     * scroll inside its own bounds.
     */
    private void dataDisplay() {
        ModelGeneralInfo modelGeneralInfo = new Tbl_GeneralInfo(mActivity).SelectByPagenameModel("statementofaccount");
        if (modelGeneralInfo != null) {
            String custDetails = modelGeneralInfo.getpagetext();
            if (!TextUtils.isEmpty(custDetails)) {
                mBinding.accountTxtThings.setText(custDetails);
                mBinding.accountTxtThings.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
        }
    }


    private void init() {
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        setTitle(getString(R.string.statement_of_account));
        mBinding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Looked up by the current service number. If no row is found, name and premise stay
        // empty, and premise is one of the fields isValid checks.
        ModelService modelService = new Tbl_Services(mActivity).getNameAndCategory(CM.getCurrentServiceNo(mActivity));
        if (modelService != null) {
            mBinding.accountEdtName.setText(TextUtils.isEmpty(modelService.getName()) ? "" : modelService.getName());
            mBinding.accountEdtPremise.setText(TextUtils.isEmpty(modelService.getCategory()) ? "" : modelService.getCategory());
        }
        mBinding.accountEdtServiceNo.setText(CM.getCurrentServiceNo(mActivity));
        dataDisplay();
        setClickListener();

        // Let the inner text view scroll on its own inside the outer scroll view
        mBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A touch on the outer scroll view lets the text view's parent intercept touches
                // again, so the page scrolls. Returning false leaves normal event handling in
                // place.
                mBinding.accountTxtThings.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        mBinding.accountTxtThings.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the text asks its parent not to intercept, so a drag scrolls the text
                // and not the page. Returning false keeps the text view's own scrolling active.
                mBinding.accountTxtThings.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

    }

    private boolean isValid() {
        strValidation = new String[]{mActivity.getString(R.string.type_of_premise), mActivity.getString(R.string.from_date), mActivity.getString(R.string.to_date)};

        boolean flag = false;
        // Passes only when the helper returns exactly the string "valid"; any other return value
        // leaves flag false.
        if (CM.ValidationTextInput(mActivity, strValidation, mBinding.accountEdtPremise, mBinding.accountEdtFromDate, mBinding.accountEdtToDate).equals("valid"))
            flag = true;
        return flag;
    }

    // Builds the request body for the statement web call
    private JsonObject modelfille() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(mActivity));
        jsonObject.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(mActivity));
        jsonObject.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(mActivity));
        // The fields hold dd-MM-yyyy as set by the picker, and the body sends yyyy-MM-dd,
        // reordered by CM.converDateFormate.
        String Fromdate = CM.converDateFormate("dd-MM-yyyy", "yyyy-MM-dd", mBinding.accountEdtFromDate.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.FROMDATE, Fromdate);
        String ToDate = CM.converDateFormate("dd-MM-yyyy", "yyyy-MM-dd", mBinding.accountEdtToDate.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.TODATE, ToDate);
        // The premise category is sent only for pay-now and request calls; the check call (mode 0)
        // leaves it out.
        if (mIsPayNow == 1 || mIsPayNow == 2) {
            jsonObject.addProperty(WebServiceTag.CATEGORY, mBinding.accountEdtPremise.getText().toString().trim());
        }
        return jsonObject;
    }

    private void setClickListener() {
        // The two date fields act as buttons that open pickers in onClick.
        mBinding.RTBtnSubmit.setOnClickListener(this);
        mBinding.accountEdtFromDate.setOnClickListener(this);
        mBinding.accountEdtToDate.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back and the toolbar home arrow both close the screen through CM.finishActivity.
        CM.finishActivity(mActivity);
    }

    private void webCallStatementOfAccount() {
        // The progress dialog is shown before the call and dismissed in onResponse, or in
        // onFailure when the activity is still alive.
        showKcsDialog();
        JsonObject jsonObject = modelfille();
        Call<CommonResponseModel> call = null;
        // Mode 1 goes to StatementOfAccount, mode 2 to StatementOfAccountApp, and any other value
        // to CheckStatementOfAccount.
        if (mIsPayNow == 1) {
            call = WebServiceClient.getService().StatementOfAccount(jsonObject);
        } else if (mIsPayNow == 2) {
            call = WebServiceClient.getService().StatementOfAccountApp(jsonObject);
        } else {
            call = WebServiceClient.getService().CheckStatementOfAccount(jsonObject);
        }
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, final Response<CommonResponseModel> response) {
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel mCommonResponse = CM.getResponse(response,
                                CommonResponseModel.class);
                        // An unparseable body returns silently and leaves mIsPayNow unchanged.
                        if (mCommonResponse == null) {
                            return;
                        }
                        // The helper shows any error to the user. The mode drops back to 0 so the
                        // next submit starts again with the check call.
                        if (CM.isErrorInWebResponse(mActivity, mCommonResponse, mCommonResponse.getStatusCode())) {
                            mIsPayNow = 0;
                            return;
                        } else {
                            if (mCommonResponse.getStatus()) {
                                if (mIsPayNow == 1) {
                                    Type type = new TypeToken<List<GeneralResponseModel>>() {
                                    }.getType();
                                    // The untyped result is converted back to JSON and read as a
                                    // list of GeneralResponseModel. Only the first element is
                                    // read.
                                    List<GeneralResponseModel> mList = new Gson().fromJson(new Gson().toJson(mCommonResponse.getResult()), type);
                                    String paymentDocNo = mList.get(0).getPaymentDocNo();
                                    String requestNo = mList.get(0).getRequestNo();


                                    // The payment screen gets the payment document number and
                                    // request number taken from the first result item.
                                    Intent intent = new Intent(mActivity, StatementOfAccountPayNowActivity.class);
                                    intent.putExtra("paymentDocNo", paymentDocNo);
                                    intent.putExtra("requestNo", requestNo);
                                    CM.startActivity(intent, mActivity);
                                    // Reset so that a later submit on this screen starts with the
                                    // check call again.
                                    mIsPayNow = 0;
                                } else if (mIsPayNow == 2) {
                                    Type type = new TypeToken<List<GeneralResponseModel>>() {
                                    }.getType();
                                    List<GeneralResponseModel> mList = new Gson().fromJson(new Gson().toJson(mCommonResponse.getResult()), type);
                                    // The server message is shown, and OK closes this screen once
                                    // the statement request is accepted.
                                    CM.showMessageOK(mActivity, "", mCommonResponse.getMessage(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            CM.finishActivity(mActivity);
                                        }
                                    });
                                } else {
                                    Type type = new TypeToken<List<GeneralResponseModel>>() {
                                    }.getType();
                                    List<GeneralResponseModel> mList = new Gson().fromJson(new Gson().toJson(mCommonResponse.getResult()), type);
                                    // A disable flag of 1 means paying now is not offered. That
                                    // dialog shows the item's own message, and its OK button
                                    // repeats the call in request mode (2). Otherwise the
                                    // top-level message is shown with a Pay Now button that
                                    // repeats the call in mode 1.
                                    if (mList.get(0).getDisable() == 1) {
                                        CM.showMessageYesNo(mActivity,
                                                getString(R.string.common_ok),
                                                getString(R.string.common_cancel),
                                                mList.get(0).getResponseMessage(), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Connectivity is checked again at button press,
                                                        // since the dialog may have stayed open for some
                                                        // time.
                                                        if (CM.isInternetAvailable(mActivity)) {
                                                            mIsPayNow = 2;
                                                            webCallStatementOfAccount();
                                                        } else {
                                                            String msg = getResources().getString(R.string.msg_internet_unavailable);
                                                            CM.showMessageOK(mActivity, "", msg, null);
                                                        }
                                                    }
                                                });
                                    } else {
                                        CM.showMessageYesNo(mActivity,
                                                getString(R.string.pay_now),
                                                getString(R.string.common_cancel),
                                                mCommonResponse.getMessage(), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (CM.isInternetAvailable(mActivity)) {
                                                            mIsPayNow = 1;
                                                            webCallStatementOfAccount();
                                                        } else {
                                                            String msg = getResources().getString(R.string.msg_internet_unavailable);
                                                            CM.showMessageOK(mActivity, "", msg, null);
                                                        }
                                                    }
                                                });
                                    }
                                }
                            } else {
                                // A false status shows the server message, and OK closes the
                                // screen; mIsPayNow is not reset here.
                                CM.showMessageOK(mActivity, "", mCommonResponse.getMessage(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        CM.finishActivity(mActivity);
                                    }
                                });
                            }
                        }
                    } else {
                        // A non-2xx HTTP status falls back to a generic server-error message.
                        mIsPayNow = 0;
                        CM.showMessageOK(mActivity, "", getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();

                // Nothing touches the UI once the activity is finishing; onDestroy still dismisses
                // the dialog in that case.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }

                dismissKcsDialog();
                mIsPayNow = 0;

                // A cancelled call shows no message, although the mode has already been reset.
                if (call.isCanceled()) return;

                // Only failures that CM.isKnownException accepts show the no-internet message;
                // other failures are just logged.
                if (CM.isKnownException(t)) {
                    CM.showMessageOK(mActivity, "", mActivity.getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.RTBtnSubmit) {
            if (isValid()) {
                if (CM.isInternetAvailable(mActivity)) {
                    // The stored e-mail address is read from shared preferences, defaulting to an
                    // empty string.
                    String emailId = (String) CM.getSp(mActivity, "EMAIL_ID", "");

                    // The statement is sent by e-mail, so a verified address is required
                    int isEmailVerify = (int) CM.getSp(mActivity, "is_email_verified", 0);

                    // A missing address, or a verification flag other than 1, blocks the call. The
                    // OK button opens the profile screen instead.
                    if (TextUtils.isEmpty(emailId) || isEmailVerify != 1) {
                        CM.showMessageOK(mActivity, "", getString(R.string.verify_email), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CM.startActivity(mActivity, ProfileActivity.class);
                            }
                        });
                    } else webCallStatementOfAccount();

                } else {
                    String msg = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(mActivity, "", msg, null);
                }
            }
        } else if (view == mBinding.accountEdtFromDate) {
            // The to-date text is read before the field is cleared, and that value goes to the
            // from-date picker along with false. Picking a new start date therefore forces the end
            // date to be picked again.
            long time = CM.convertStringDateToMiliSecond(mBinding.accountEdtToDate.getText().toString().trim(), "dd-MM-yyyy");
            mBinding.accountEdtToDate.setText("");
            CM.DatePickerDialogAc(mBinding.accountEdtFromDate, time, false);
        } else if (view == mBinding.accountEdtToDate) {
            // The to-date picker gets the chosen from-date, converted to milliseconds, along with
            // true.
            long time = CM.convertStringDateToMiliSecond(mBinding.accountEdtFromDate.getText().toString().trim(), "dd-MM-yyyy");
            CM.DatePickerDialogAc(mBinding.accountEdtToDate, time, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because every helper call in this class receives mActivity as its context.
        mActivity = StatementOfAccountsActivity.this;
        // The binding must exist before init runs, since init and every listener go through
        // mBinding.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_statement_account);
        TorrentApp.addTracker(getString(R.string.analytics_soa));
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that may still be showing if a call is pending when the screen
        // is destroyed.
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow shown by setDisplayHomeAsUpEnabled in init closes the screen the same
            // way as back.
            case android.R.id.home:
                CM.finishActivity(mActivity);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
