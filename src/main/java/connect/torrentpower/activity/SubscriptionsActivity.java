/*
 * Lets the user switch SMS and e-bill subscriptions on or off for the current service number and
 * pick the language of their bill. init fills the screen from local tables first. It then decides
 * whether to fetch the info page text and the language list from the server, or to use the cached
 * copies. Each button click sends one Retrofit call, chosen by the cached ebillStatus and
 * smsStatus values. A successful subscribe or unsubscribe writes the new flag to Tbl_Services and
 * then calls getSelectServiceDetails, which re-reads the flags and relabels the buttons. The
 * spinner keeps billLanguage current, and SetLanguage sends it to the server and saves it to
 * preferences.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterSpinnerLanguage;
import connect.torrentpower.database.Tbl_GeneralInfo;
import connect.torrentpower.database.Tbl_GetLanguages;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.database.Tbl_UserProfile;
import connect.torrentpower.databinding.ActivitySubscriptionsBinding;
import connect.torrentpower.model.ModelGeneralInfo;
import connect.torrentpower.model.ModelGetLanguage;
import connect.torrentpower.model.ModelLanguage;
import connect.torrentpower.model.ModelLogin;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.requestmodel.SubscribeEnableRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is the click listener for all three buttons, so onClick tells them apart by
 * comparing the clicked view with each binding field.
 */
public class SubscriptionsActivity extends ActivityParent implements View.OnClickListener {


    ActivitySubscriptionsBinding binding;
    /**
     * Held so the Retrofit callbacks can check whether the screen is gone before they touch
     * dialogs or views.
     */
    SubscriptionsActivity activity;

    /**
     * Read once in init; its email must be non-empty before the e-bill button sends any call.
     */
    ModelLogin loginUser;
    /**
     * Raw flags read from Tbl_Services for the current service number. "1" or "1.0" means
     * subscribed, and anything else, including empty, means not subscribed. onClick reads them to
     * choose between the subscribe and the unsubscribe call.
     */
    String ebillStatus = "", smsStatus = "";
    private Menu mMenu;

    /**
     * Replaced by setDropdownData only when it gets a non-empty list; the spinner adapter is built
     * on this list.
     */
    ArrayList<ModelLanguage> languages = null;

    /**
     * Starts at "EN" and is overwritten by the spinner's selection listener; webCallSetLanguage
     * sends it and saves it on success.
     */
    String billLanguage = "EN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding must exist before init runs, because init and every later method reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscriptions);
        TorrentApp.addTracker(getString(R.string.analytics_subscription));
        init();
    }

    /**
     * Shows the cached "subscribe2" page text in the web view when it is non-empty, and otherwise
     * shows the fixed hint layout instead. It reads only Tbl_GeneralInfo, so it works offline and
     * after any failed fetch.
     */
    private void dataDisplay() {
        ModelGeneralInfo generalInfo = new Tbl_GeneralInfo(activity).SelectByPagenameModel("subscribe2");
        if (generalInfo != null && generalInfo.getpagetext() != null && !TextUtils.isEmpty(generalInfo.getpagetext())) {
            binding.subscriptionhintLnr.setVisibility(View.GONE);
            binding.subscriptionhintWebView.setVisibility(View.VISIBLE);
            // The text is HTML, so it goes in as "text/html" in UTF-8 with no base URL.
            binding.subscribeWebviewMsg.loadDataWithBaseURL(null, generalInfo.getpagetext(), "text/html", "utf-8", null);
        } else {
            binding.subscriptionhintWebView.setVisibility(View.GONE);
            binding.subscriptionhintLnr.setVisibility(View.VISIBLE);
        }
    }


    /**
     * All three buttons go to this activity's onClick.
     */
    private void setClickListener() {
        binding.subscBtnSms.setOnClickListener(this);
        binding.subscBtnEbill.setOnClickListener(this);
        binding.btnLanguageSubmit.setOnClickListener(this);
    }

    /**
     * Wraps each server language in a ModelLanguage whose autoId is its list index, then sets the
     * spinner adapter. It then selects the entry whose code matches LanguageID, ignoring case. An
     * empty list changes nothing, so the spinner and languages keep their previous contents.
     */
    private void setDropdownData(ArrayList<ModelGetLanguage.Result> languagesList, String LanguageID) {
        if (languagesList.size() > 0) {

            languages = new ArrayList<>();
            ModelLanguage model;

            for (int i = 0; i < languagesList.size(); i++) {
                model = new ModelLanguage();
                model.setAutoId(i);
                model.setLanguage_id(languagesList.get(i).getCode());
                model.setLanguageName(languagesList.get(i).getLanguage());
                languages.add(model);
            }
            AdapterSpinnerLanguage adapterSpinnerLanguage = new AdapterSpinnerLanguage(activity, R.layout.row_city, languages);
            binding.spLanguage.setAdapter(adapterSpinnerLanguage);


            // Example: codes [EN, GU] with LanguageID "gu" select position 1, and the selection
            // listener then sets billLanguage to "GU". An empty or unmatched ID leaves the spinner
            // at the position the new adapter gave it.
            if (!TextUtils.isEmpty(LanguageID)) {
                for (int i = 0; i < languages.size(); i++) {
                    if (LanguageID.equalsIgnoreCase(languages.get(i).getLanguage_id())) {
                        binding.spLanguage.setSelection(i);
                        break;
                    }
                }
            }

        }
    }


    /**
     * Asks the server for the bill languages available to the current city and service number. On
     * success it replaces the cached language table and fills the spinner from the reply.
     */
    private void webCallGetBilllanguage() {

        final CommonRequest commonRequest = new CommonRequest();
        commonRequest.setCity(CM.getCityId(activity));
        commonRequest.setServiceNo(CM.getServiceNo(activity));
        commonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));

        Call<CommonResponseModel> call = WebServiceClient.getService().GetBilllanguage(commonRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {

                t.printStackTrace();
                // Replies can arrive after the activity has closed; returning here keeps them from
                // touching its dialogs.
                if (activity == null || activity.isFinishing())
                    return;

                activity.dismissKcsDialog();
                // A cancelled call fails silently, and only errors that CM.isKnownException
                // accepts show the no-internet message.
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    dismissKcsDialog();
                    // A non-2xx reply shows the server-error dialog, and pressing OK closes the
                    // activity.
                    if (!response.isSuccessful()) {

                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CM.finishActivity(activity);
                            }
                        });
                        return;
                    }
                    CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                    if (model == null)
                        return;

                    if (CM.isErrorInWebResponse(activity, model, model.getStatusCode()))
                        return;

                    if (!model.getStatus()) {
                        CM.showMessageOK(activity, "", model.getMessage(), null);
                        return;
                    }

                    // The result comes back untyped, so it is turned back into JSON and parsed
                    // again to get a typed list of languages.
                    ArrayList<ModelGetLanguage.Result> list = new Gson().fromJson(new Gson().toJson(model.getResult()), new TypeToken<List<ModelGetLanguage.Result>>() {
                    }.getType());
                    // The delete is guarded on its own so that a failure here still lets the new
                    // list be inserted below.
                    try {
                        new Tbl_GetLanguages(activity).deleteAll();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    new Tbl_GetLanguages(activity).InsertLanguageInfo(list);
                    // The reply's token value is used as the language code to preselect in the
                    // spinner.
                    setDropdownData(list, model.getToken());

                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends the language chosen in the spinner, or "EN" if none has been set.
     */
    private void webCallSetLanguage() {
        activity.showKcsDialog();

        // billLanguage becomes empty only if the spinner yields an item with an empty code, so the
        // server never receives a blank language.
        if (TextUtils.isEmpty(billLanguage)) {
            billLanguage = "EN";
        }

        final CommonRequest commonRequest = new CommonRequest();
        commonRequest.setCity(CM.getCityId(activity));
        commonRequest.setServiceNo(CM.getServiceNo(activity));
        commonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        commonRequest.setBill_lang(billLanguage);

        Call<CommonResponseModel> call = WebServiceClient.getService().SetLanguage(commonRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {

                t.printStackTrace();
                if (activity == null || activity.isFinishing())
                    return;

                activity.dismissKcsDialog();
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                try {
                    dismissKcsDialog();
                    if (!response.isSuccessful()) {
                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CM.finishActivity(activity);
                            }
                        });
                        return;
                    }

                    CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                    if (model == null) {
                        return;
                    }
                    if (CM.isErrorInWebResponse(activity, model, model.getStatusCode()))
                        return;

                    if (model.getStatus()) {
                        // Saved so that an offline start of init can preselect the same language
                        // from the cached list.
                        CM.setSp(activity, "bill_language", billLanguage);
                        CM.showMessageOK(activity, "", model.getMessage(), null);
                    } else {
                        CM.showMessageOK(activity, "", model.getMessage(), null);
                    }
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * isEmail "1" means the e-bill channel, and any other value means SMS. onClick passes ("1",
     * "") or ("", "1"). On success the chosen channel's flag in Tbl_Services becomes "1", and
     * getSelectServiceDetails then relabels both buttons from the table.
     */
    private void webCallSubscribeEnable(final String isEmail, final String isMobile) {
        activity.showKcsDialog();


        final SubscribeEnableRequest subscribeEnableRequest = new SubscribeEnableRequest();
        subscribeEnableRequest.setCity(CM.getCityId(activity));
        subscribeEnableRequest.setServiceNo(CM.getServiceNo(activity));
        subscribeEnableRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        subscribeEnableRequest.setIsEmail(isEmail);
        subscribeEnableRequest.setIsMobile(isMobile);

        Call<CommonResponseModel> call = WebServiceClient.getService().SubscribeEnable(subscribeEnableRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {

                t.printStackTrace();
                if (activity == null || activity.isFinishing())
                    return;

                activity.dismissKcsDialog();
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                // Here the dialog is dismissed before the try, so a parse error still closes it.
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                        if (model == null) {
                            return;
                        }
                        if (CM.isErrorInWebResponse(activity, model, model.getStatusCode()))
                            return;

                        if (model.getStatus()) {
                            // Compares isEmail only, so the SMS call ("", "1") takes the else
                            // branch.
                            if (isEmail.equals("1")) {
                                new Tbl_Services(activity).UpdateSubcribeEbill(CM.getCurrentServiceNo(activity), "1");
                            } else {
                                new Tbl_Services(activity).UpdateSubcribeSMS(CM.getCurrentServiceNo(activity), "1");
                            }

                            getSelectServiceDetails();
                        } else {
                            CM.showMessageOK(activity, "", model.getMessage(), null);
                        }
                    } else {
                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CM.finishActivity(activity);
                            }
                        });
                    }

                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the general info texts for the current city and app language. A non-empty reply
     * replaces the cached Tbl_GeneralInfo rows, and then the page is shown. Every failure path
     * still calls dataDisplay, so the user sees the cached text or the fixed hint.
     */
    private void webCallThingsYouShouldKnow() {
        activity.showKcsDialog();

        final JsonObject object = new JsonObject();
        object.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        object.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));
        Call<CommonResponseModel> call = WebServiceClient.getService().GetGeneralInfo(object);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {

                t.printStackTrace();
                if (activity == null || activity.isFinishing())
                    return;

                // A network failure gets no message here; the screen just falls back to whatever
                // is cached.
                activity.dismissKcsDialog();
                dataDisplay();
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                activity.dismissKcsDialog();
                if (!response.isSuccessful()) {
                    dataDisplay();
                    return;
                }

                CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                if (model == null) {
                    dataDisplay();
                    return;
                }
                if (CM.isErrorInWebResponse(activity, model, model.getStatusCode())) {
                    dataDisplay();
                    return;
                }

                if (model.getStatus()) {

                    List<ModelGeneralInfo> list = new Gson().fromJson(new Gson().toJson(model.getResult()), new TypeToken<List<ModelGeneralInfo>>() {
                    }.getType());

                    // An empty or null list keeps the old rows and does not copy the flag, so the
                    // next open of the screen will try the fetch again.
                    if (list != null && list.size() > 0) {
                        new Tbl_GeneralInfo(activity).deleteAll();
                        new Tbl_GeneralInfo(activity).InsertGeneralInfo(list);

                        // Marks the texts as current. Example: InfoTextsCall "3" and
                        // TempInfoTextsCall "2" cause a fetch, and after it TempInfoTextsCall is
                        // "3", so init's check skips the fetch next time.
                        CM.setSp(activity, "TempInfoTextsCall", CM.getSp(activity, "InfoTextsCall", "1"));
                    }

                }
                // Every path that gets here shows the stored text, new or old.
                dataDisplay();
            }
        });

    }

    /**
     * Turns e-bill off on the server, then sets the local e-bill flag to "0" and relabels the
     * buttons.
     */
    private void webCallUnsubscribeEmail() {
        activity.showKcsDialog();

        final CommonRequest commonRequest = new CommonRequest();
        commonRequest.setCity(CM.getCityId(activity));
        commonRequest.setServiceNo(CM.getServiceNo(activity));
        commonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));

        Call<CommonResponseModel> call = WebServiceClient.getService().UnsubscribeEmail(commonRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {

                t.printStackTrace();
                if (activity == null || activity.isFinishing())
                    return;

                activity.dismissKcsDialog();
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                try {
                    dismissKcsDialog();

                    if (response.isSuccessful()) {
                        CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                        if (model == null)
                            return;
                        if (CM.isErrorInWebResponse(activity, model, model.getStatusCode()))
                            return;
                        if (model.getStatus()) {
                            // The table is written before getSelectServiceDetails runs, so the
                            // button label switches to subscribe.
                            new Tbl_Services(activity).UpdateSubcribeEbill(CM.getCurrentServiceNo(activity), "0");

                            getSelectServiceDetails();

                        } else {
                            CM.showMessageOK(activity, "", model.getMessage(), null);
                        }
                    } else {
                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CM.finishActivity(activity);
                            }
                        });
                    }
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * The SMS counterpart of webCallUnsubscribeEmail: it clears the local SMS flag and relabels
     * the buttons.
     */
    private void webCallUnsubscribeSms() {
        showKcsDialog();

        final CommonRequest commonRequest = new CommonRequest();
        commonRequest.setCity(CM.getCityId(activity));
        commonRequest.setServiceNo(CM.getServiceNo(activity));
        commonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));

        Call<CommonResponseModel> call = WebServiceClient.getService().UnsubscribeSms(commonRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {

                t.printStackTrace();
                if (activity == null || activity.isFinishing())
                    return;

                dismissKcsDialog();
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                try {
                    dismissKcsDialog();

                    if (response.isSuccessful()) {
                        CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                        if (model == null)
                            return;
                        if (CM.isErrorInWebResponse(activity, model, model.getStatusCode()))
                            return;
                        if (model.getStatus()) {
                            new Tbl_Services(activity).UpdateSubcribeSMS(CM.getCurrentServiceNo(activity), "0");

                            getSelectServiceDetails();

                        } else {
                            CM.showMessageOK(activity, "", model.getMessage(), null);
                        }
                    } else {
                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CM.finishActivity(activity);
                            }
                        });
                    }
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Reloads both flags for the current service number and sets each button to the action that
     * would flip it. A subscribed channel reads "unsubscribe". Both "1" and "1.0" count as
     * subscribed, and null or any other text counts as not subscribed.
     */
    public void getSelectServiceDetails() {
        ebillStatus = new Tbl_Services(activity).SelectByServiceNoEbill(CM.getCurrentServiceNo(activity));
        smsStatus = new Tbl_Services(activity).SelectByServiceNoSms(CM.getCurrentServiceNo(activity));
        if (!TextUtils.isEmpty(smsStatus) && (smsStatus.equals("1") || smsStatus.equals("1.0"))) {
            binding.subscBtnSms.setText(getString(R.string.unsubscribe));
        } else {
            binding.subscBtnSms.setText(getString(R.string.subscribe));
        }
        if (!TextUtils.isEmpty(ebillStatus) && (ebillStatus.equals("1") || ebillStatus.equals("1.0"))) {
            binding.subscBtnEbill.setText(R.string.unsubscribe);
        } else {
            binding.subscBtnEbill.setText(R.string.subscribe);
        }
    }

    /**
     * Runs once from onCreate. getSelectServiceDetails must run before setClickListener so that
     * the first click sees real status flags.
     */
    public void init() {


        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.subscriptions));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Bound to the layout and kept for the e-bill email check in onClick.
        loginUser = new Tbl_UserProfile(activity).SelectLoggedInUser();
        getSelectServiceDetails();
        binding.setModelLogin(loginUser);

        languages = new ArrayList<>();

        binding.spLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each spinner selection, whether the user made it or setDropdownData did, becomes
                // the language that the submit button will send.
                AdapterSpinnerLanguage adapterSpinnerLanguage = (AdapterSpinnerLanguage) binding.spLanguage.getAdapter();
                ModelLanguage modelLanguage = adapterSpinnerLanguage.getItem(i);
                billLanguage = modelLanguage.getLanguage_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Assumes the stored city id is not null; these three city codes get the _gu language
        // image, and every other city gets the default image.
        String cityId = CM.getCityId(activity);
        if (cityId.equalsIgnoreCase("AHD") || cityId.equalsIgnoreCase("SRT") || cityId.equalsIgnoreCase("DHJ")) {
            // The theme-aware getDrawable overload exists only from Lollipop on, so older devices
            // use the deprecated single-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.ivLanguage.setImageDrawable(getResources().getDrawable(R.drawable.subscription_language_gu, getApplicationContext().getTheme()));
            } else {
                binding.ivLanguage.setImageDrawable(getResources().getDrawable(R.drawable.subscription_language_gu));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.ivLanguage.setImageDrawable(getResources().getDrawable(R.drawable.subscription_language, getApplicationContext().getTheme()));
            } else {
                binding.ivLanguage.setImageDrawable(getResources().getDrawable(R.drawable.subscription_language));
            }
        }


        // The two flags have different defaults, "0" and "1", so on a first run with neither one
        // saved they differ. That forces the info text fetch whenever the device is online.
        String InfoTextsCallStatus = (String) CM.getSp(activity, "InfoTextsCall", "0");
        String TempInfoTextsCallStatus = (String) CM.getSp(activity, "TempInfoTextsCall", "1");

        // When the flags match, or the device is offline, the cached page is shown with no network
        // call.
        if (!InfoTextsCallStatus.equals(TempInfoTextsCallStatus)) {
            if (CM.isInternetAvailable(activity)) {
                webCallThingsYouShouldKnow();
            } else {
                dataDisplay();
            }
        } else {
            dataDisplay();
        }
        setClickListener();

        // Offline, the spinner is filled from the cached language table and preselects the last
        // language that was saved successfully, defaulting to "EN".
        if (CM.isInternetAvailable(activity))
            webCallGetBilllanguage();
        else
            setDropdownData(new Tbl_GetLanguages(activity).getLanguages(), (String) CM.getSp(activity, "bill_language", "EN"));
    }

    @Override
    public void onBackPressed() {
        // Back goes through CM.finishActivity, the same path as the toolbar up button and the
        // error dialogs.
        CM.finishActivity(activity);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.subscBtnSms) {
            if (CM.isInternetAvailable(activity)) {
                // The current SMS flag decides which call to make: a subscribed service is
                // unsubscribed, and any other state subscribes with isMobile "1".
                if (!TextUtils.isEmpty(smsStatus) && (smsStatus.equals("1") || smsStatus.equals("1.0"))) {
                    webCallUnsubscribeSms();
                } else {
                    webCallSubscribeEnable("", "1");
                }
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        } else if (v == binding.subscBtnEbill) {
            if (CM.isInternetAvailable(activity)) {
                // The preference is cast to int, so it must have been stored as an Integer.
                int isEmailVerified = (int) CM.getSp(activity, "is_email_verified", 0); // 0 = not verified | 1 = verified
                // E-bill calls go out only when the profile has an email and the preference marks
                // it verified. Otherwise pressing OK on the dialog opens ProfileActivity.
                if (!TextUtils.isEmpty(loginUser.getEmail()) && isEmailVerified == 1) {
                    if (!TextUtils.isEmpty(ebillStatus) && (ebillStatus.equals("1") || ebillStatus.equals("1.0"))) {
                        webCallUnsubscribeEmail();
                    } else {
                        webCallSubscribeEnable("1", "");
                    }
                } else {
                    CM.showMessageOK(activity, "", getString(R.string.verify_email), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CM.startActivity(activity, ProfileActivity.class);
                        }
                    });
                }

            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        } else if (v == binding.btnLanguageSubmit) {

            // The submit button sends whatever billLanguage holds at this moment.
            if (CM.isInternetAvailable(activity)) {
                webCallSetLanguage();
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Puts the current service number into the action view of the menu's service item, so the
        // toolbar shows which service these settings apply to.
        getMenuInflater().inflate(R.menu.service_no, menu);
        mMenu = menu;

        MenuItem item = menu.findItem(R.id.action_serviceno);
        TextView serviceTxt = item.getActionView().findViewById(R.id.serviceTxt);
        serviceTxt.setText(CM.getCurrentServiceNo(activity));
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still open after super.onDestroy, so it does not stay
        // attached to a destroyed activity.
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes the screen the same way the back button does.
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
