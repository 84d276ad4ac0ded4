/*
 * Shows a list of tutorials fetched from a web service for the user's city and language. onCreate
 * binds the layout, records an analytics screen and calls init, which sets up the toolbar and
 * wires swipe-to-refresh and the no-internet reload button to refreshAdapter, then loads once.
 * refreshAdapter checks connectivity before webCallTutorials builds the request with modelFill,
 * shows the loading dialog and enqueues the call. The callbacks switch among four panels (list, no
 * records, no internet, error), and each branch that changes them shows one and hides the other
 * three.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterTutorialList;
import connect.torrentpower.databinding.ActivityTutorialsBinding;
import connect.torrentpower.model.ModelTutorials;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorialsActivity extends ActivityParent {

    ActivityTutorialsBinding binding;
    TutorialsActivity activity;

    private String mCityId;
    private Menu mMenu;

    AdapterTutorialList adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorials);
        TorrentApp.addTracker(getString(R.string.help_tutorials));
        init();
    }

    private void init() {

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.help_tutorials));
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.color_white));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.historyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared 500 ms after the pull, right after the request is
                // enqueued rather than when it completes; the loading dialog shown by
                // webCallTutorials covers the actual wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshAdapter();
                        binding.historyRefresh.setRefreshing(false);
                    }
                }, 500);
            }
        });

        // The reload button sits in the no-internet panel and retries through the same
        // connectivity check and request.
        binding.rowNoInternet.reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshAdapter();
            }
        });

        refreshAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mMenu = menu;
        return true;
    }

    /**
     * A new layout manager and adapter are created on every successful load, so a refresh replaces
     * the list instead of updating the old adapter.
     */
    private void initializeRecycleView(List<ModelTutorials.TutorialData> feedBackHistoryList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.complaintHistoryRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new AdapterTutorialList(activity, feedBackHistoryList);
        binding.complaintHistoryRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog in case a request is still in flight when the activity is
        // destroyed.
        dismissKcsDialog();
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            CM.finishActivity(activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The request carries only the stored city id and the language code.
     */
    private CommonRequest modelFill() {
        CommonRequest model = new CommonRequest();
        model.setCity(CM.getCityId(activity));
        model.setLang(CM.getLanguageCode(activity, false));
        return model;
    }

    /**
     * Without a connection only a toast appears; the panels are left as they were, so the previous
     * content stays on screen.
     */
    private void refreshAdapter() {
        if (CM.isInternetAvailable(activity)) {
            webCallTutorials();
        } else {
            Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void webCallTutorials() {
        showKcsDialog();
        CommonRequest model = modelFill();

        WebServiceClient.getService().GetTutorials(model).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Views are touched only while the activity is alive; a cancelled call, or a
                // failure that CM.isKnownException does not recognise, just closes the dialog and
                // keeps the current panel.
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(t)) {
                            binding.historyRefresh.setVisibility(View.GONE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.VISIBLE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                try {
                    // A null parsed response, or one that CM reports as an error, ends handling
                    // here with the panels unchanged.
                    CommonResponseModel commonModel = CM.getResponse(response, CommonResponseModel.class);
                    if (commonModel == null) {
                        return;
                    }

                    if (CM.isErrorInWebResponse(activity, commonModel, commonModel.getStatusCode()))
                        return;

                    if (commonModel.getStatus()) {
                        Type type = new TypeToken<List<ModelTutorials>>() {
                        }.getType();
                        // The result arrives as an untyped object, so it is serialised back to
                        // JSON and parsed as List<ModelTutorials>; a shape that does not fit
                        // throws the JsonSyntaxException caught below.
                        List<ModelTutorials> tutorialsList = (List<ModelTutorials>) new Gson().fromJson(new Gson().toJson(commonModel.getResult()), type);
                        if (tutorialsList != null && tutorialsList.size() > 0) {
                            binding.historyRefresh.setVisibility(View.VISIBLE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                            // Only the first model's tutorial data is shown; for example, with
                            // three models in the result, the entries of the second and third are
                            // ignored.
                            initializeRecycleView(tutorialsList.get(0).getTutorialData());
                        } else {
                            binding.historyRefresh.setVisibility(View.GONE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.VISIBLE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // A false status selects the error panel rather than the empty one.
                        binding.historyRefresh.setVisibility(View.GONE);
                        binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                        binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                        binding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JsonSyntaxException e) {
                    // On a parse error the panels keep their previous state; the dialog was
                    // already dismissed at the top of onResponse.
                    e.printStackTrace();
                }
            }
        });
    }
}
