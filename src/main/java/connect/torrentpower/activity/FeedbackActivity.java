/*
 * Collects one feedback category and a free-text message, checks both and posts them with the
 * user's stored city and service numbers to the feedback web service. Tapping one of the four
 * category cards ticks only its checkbox, records the category string and restyles every card
 * through changeSelection. The submit tap reads the trimmed text, runs validation, checks
 * connectivity and starts webCallFeedback. That call shows a progress dialog and closes it in
 * whichever Retrofit callback arrives, then shows the server's message. onCreate must set activity
 * before binding and init, because every helper uses it as the context.
 */
package connect.torrentpower.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonSyntaxException;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityFeedbackBinding;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.FeedbackRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends ActivityParent implements View.OnClickListener {

    /**
     * Set to this in onCreate and used as the context for CM helpers and dialogs; onFailure checks
     * it for null and for finishing before touching the UI.
     */
    FeedbackActivity activity;
    ActivityFeedbackBinding binding;
    private Menu mMenu;
    /**
     * feedbackType stays "" until a card is tapped, and then holds one of four uppercase strings
     * that are sent unchanged; validation treats "" as nothing chosen or nothing typed.
     */
    String feedbackType = "", feedbackText = "";

    private void setClickListener() {
        binding.cardAppreciation.setOnClickListener(this);
        binding.cardSuggestion.setOnClickListener(this);
        binding.cardConcern.setOnClickListener(this);
        binding.cardQuery.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
    }

    /**
     * Builds the request from values CM reads for this activity, plus the two arguments, and sends
     * it asynchronously; the progress dialog shown here is closed in both callbacks.
     */
    private void webCallFeedback(String feedbackType, String feedbackText) {

        showKcsDialog();

        FeedbackRequest request = new FeedbackRequest();
        request.setCity(CM.getCityId(activity));
        request.setServiceNo(CM.getServiceNo(activity));
        request.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        request.setFeedbackType(feedbackType);
        request.setFeedback(feedbackText);
        request.setLang(CM.getLanguageCode(activity, false));

        WebServiceClient.getService().GiveFeedback(request).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {

                t.printStackTrace();
                // The failure can arrive after the screen has closed, so it returns before
                // dismissing the dialog or showing anything.
                if (activity == null || activity.isFinishing())
                    return;

                dismissKcsDialog();

                // A cancelled call returns silently after the dialog is closed.
                if (call.isCanceled())
                    return;

                // Only throwables that CM recognises bring up the no-internet message; others are
                // only printed.
                if (CM.isKnownException(t))
                    CM.showMessageOK(activity,
                            "", activity.getString(R.string.msg_internet_unavailable), null);
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // The dialog is dismissed before any check, so it closes for every response,
                // including unsuccessful HTTP codes, which then show nothing further.
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel data = CM.getResponse(response, CommonResponseModel.class);
                        // A body CM cannot turn into the model ends here with no message.
                        if (data == null)
                            return;

                        // When CM reports an error status it has handled the reply itself, so
                        // returning avoids a second dialog.
                        if (CM.isErrorInWebResponse(activity, data, data.getStatusCode()))
                            return;

                        // On success, pressing OK finishes the screen; on a false status the
                        // dialog has no action, so the user stays with the form and can resend.
                        if (data.getStatus()) {
                            CM.showMessageOK(activity, "", data.getMessage(),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            CM.finishActivity(activity);
                                        }
                                    });

                        } else {
                            CM.showMessageOK(activity, "", data.getMessage(), null);
                        }
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Restyles all four cards from their checkboxes: a checked card gets the white icon, white
     * text and an app_main background, and an unchecked one gets the plain icon, gray text and
     * colour 0 (fully transparent).
     */
    @SuppressLint("ResourceAsColor")
    public void changeSelection() {

        if (binding.feedChkAppr.isChecked()) {
            binding.imgAppreciation.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.appreciationicnwht));
            binding.feedTxtApp.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            binding.feedTxtGreat.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            binding.cardAppreciation.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.app_main));
        } else {
            binding.imgAppreciation.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.appreciationicn));
            binding.feedTxtApp.setTextColor(ContextCompat.getColor(activity, R.color.gray_mid));
            binding.feedTxtGreat.setTextColor(ContextCompat.getColor(activity, R.color.gray_mid));
            binding.cardAppreciation.setCardBackgroundColor(0);
        }

        if (binding.feedChkQuer.isChecked()) {
            binding.feedImgQue.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.querywht));
            binding.feedTxtQue.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            binding.feedTxtAnything.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            binding.cardQuery.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.app_main));

        } else {
            binding.feedImgQue.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.query));
            binding.feedTxtQue.setTextColor(ContextCompat.getColor(activity, R.color.gray_mid));
            binding.feedTxtAnything.setTextColor(ContextCompat.getColor(activity, R.color.gray_mid));
            binding.cardQuery.setCardBackgroundColor(0);
        }

        if (binding.feedChkConc.isChecked()) {
            binding.feedImgCon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.concernwht));
            binding.feedTxtCon.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            binding.feedTxtComp.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            binding.cardConcern.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.app_main));
        } else {
            binding.feedImgCon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.concern));
            binding.feedTxtCon.setTextColor(ContextCompat.getColor(activity, R.color.gray_mid));
            binding.feedTxtComp.setTextColor(ContextCompat.getColor(activity, R.color.gray_mid));
            binding.cardConcern.setCardBackgroundColor(0);
        }

        if (binding.feedChkSugg.isChecked()) {
            binding.feedImgSug.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.suggestionwht));
            binding.feedTxtSug.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            binding.feedTxtBet.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            binding.cardSuggestion.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.app_main));

        } else {
            binding.feedImgSug.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.suggestion));
            binding.feedTxtSug.setTextColor(ContextCompat.getColor(activity, R.color.gray_mid));
            binding.feedTxtBet.setTextColor(ContextCompat.getColor(activity, R.color.gray_mid));
            binding.cardSuggestion.setCardBackgroundColor(0);
        }
    }

    public void init() {

        // The block filter runs first, then the length cap, so typed text can never pass
        // CV.MAX_CHARACTERS and trimming in onClick can only shorten it further.
        binding.feedEdtMsg.setFilters(new InputFilter[]{CM.mBlockFilter, new InputFilter.LengthFilter(CV.MAX_CHARACTERS)});

        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.feedback));
        binding.toolbarInclude.toolbar.setTitleTextColor(getResources().getColor(R.color.gray_dark));
        // setSupportActionBar has just installed the toolbar, so the action bar exists here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CM.startActivity(activity, EmployeeVerificationActivity.class);
            }
        });

        // A view keeps only its most recent click listener, so registering this activity last
        // makes onClick the submit button's handler.
        setClickListener();
    }

    @Override
    public void onBackPressed() {
        // Back, the Up arrow and a successful send all leave the screen through CM.finishActivity.
        CM.finishActivity(activity);
    }

    @Override
    public void onClick(View view) {

        // Each card branch checks its own box, clears the other three, stores its category and
        // restyles. This keeps at most one category chosen, like a radio group, so changeSelection
        // highlights a single card.
        if (view == binding.cardAppreciation) {
            binding.feedChkAppr.setChecked(true);
            binding.feedChkConc.setChecked(false);
            binding.feedChkSugg.setChecked(false);
            binding.feedChkQuer.setChecked(false);
            feedbackType = "APPRECIATION";
            changeSelection();

        } else if (view == binding.cardSuggestion) {
            binding.feedChkAppr.setChecked(false);
            binding.feedChkConc.setChecked(false);
            binding.feedChkSugg.setChecked(true);
            binding.feedChkQuer.setChecked(false);
            feedbackType = "SUGGESTION";
            changeSelection();

        } else if (view == binding.cardConcern) {
            binding.feedChkAppr.setChecked(false);
            binding.feedChkConc.setChecked(true);
            binding.feedChkSugg.setChecked(false);
            binding.feedChkQuer.setChecked(false);
            feedbackType = "CONCERN";
            changeSelection();

        } else if (view == binding.cardQuery) {
            binding.feedChkAppr.setChecked(false);
            binding.feedChkConc.setChecked(false);
            binding.feedChkSugg.setChecked(false);
            binding.feedChkQuer.setChecked(true);
            feedbackType = "QUERY";
            changeSelection();

        } else if (view == binding.submitBtn) {
            // Trimming makes whitespace-only input empty; for example "   " becomes "" and
            // validation rejects it.
            feedbackText = binding.feedEdtMsg.getText().toString().trim();
            if (validation()) {
                // Connectivity is checked before the dialog is shown; offline, the same
                // no-internet message appears without a request.
                if (CM.isInternetAvailable(activity)) {
                    //start api call
                    webCallFeedback(feedbackType, feedbackText);

                } else {
                    String message = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", message, null);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setContentView and init, since both paths pass activity to helpers.
        activity = FeedbackActivity.this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);

        // Records an analytics view for this screen once per creation.
        TorrentApp.addTracker(getString(R.string.analytics_feedback));

        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        mMenu = menu;
        getMenuInflater().inflate(R.menu.service_no, menu);
        // The service_no menu has an action view whose text shows the current service number from
        // CM.
        View actionView = menu.findItem(R.id.action_serviceno)
                .getActionView();
        TextView serviceTxt = actionView.findViewById(R.id.serviceTxt);
        serviceTxt.setText(CM.getCurrentServiceNo(activity));
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog from a still-pending request from outliving the destroyed
        // window.
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the toolbar's Up arrow, enabled in init.
        if (id == android.R.id.home) {
            CM.finishActivity(activity);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public Boolean validation() {
        // The category is checked first, so with neither a category nor text given only the
        // selection message appears; each failure shows one dialog and returns false.
        if (feedbackType.equals("")) {
            CM.showMessageOK(activity, "", getString(R.string.msg_meter_selelction), null);
            return false;

        } else if (feedbackText.equals("")) {
            CM.showMessageOK(activity, "", getString(R.string.please_enter_text), null);
            return false;
        }

        return true;
    }

}
