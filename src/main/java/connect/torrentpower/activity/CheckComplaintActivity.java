/*
 * Runs the bill-not-received complaint flow. onCreate binds the layout, adds an analytics tracker
 * and runs init, which sets up the toolbar and, when online, posts a check-complaint request built
 * from the stored city, service numbers and language. The first record of the reply decides which
 * fragment fills the container: an accept flag of Y loads the save-complaint fragment and N loads
 * the check-complaint fragment, each carrying the server message as an argument. When offline no
 * request is made and a no-internet dialog is shown instead. The action bar shows the current
 * service number, and both back and home finish the screen through CM.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityCheckComplaintBinding;
import connect.torrentpower.fragment.CheckOtherComplaintFragment;
import connect.torrentpower.fragment.SaveOtherComplaintFragment;
import connect.torrentpower.model.ModelCheckOtherComplaint;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CheckOtherComplaintRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckComplaintActivity extends ActivityParent {
    CheckComplaintActivity activity;
    private Menu mMenu;
    /**
     * Replaces whatever fragment is in the container. The transaction is allowed after
     * onSaveInstanceState, so a late result still fills the container.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.checkComplFrameContainer, fragment);
        fragmentTransaction.commitAllowingStateLoss(); // save the changes
    }

    /**
     * Matching ignores case, so "y" and "n" also count; a null or empty flag, or any other value,
     * loads no fragment and leaves the container as it was.
     */
    private void manageComplaint(ModelCheckOtherComplaint complaint, String msg) {
        if (!TextUtils.isEmpty(complaint.getAccept()) && complaint.getAccept().equalsIgnoreCase("Y")) {
            Bundle bundle = new Bundle();
            // Only the save fragment also gets a comeFrom argument, set to the same
            // bill-not-received string that titles this screen.
            bundle.putString("Msg", msg);
            bundle.putString("comeFrom", activity.getString(R.string.bill_not_received));
            Fragment fragment = new SaveOtherComplaintFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        } else if (!TextUtils.isEmpty(complaint.getAccept()) && complaint.getAccept().equalsIgnoreCase("N")) {
            Bundle bundle = new Bundle();
            bundle.putString("Msg", msg);
            Fragment fragment = new CheckOtherComplaintFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }

    private void webCallCheckOtherComplain() {

        showKcsDialog();
        CheckOtherComplaintRequest checkOtherComplaintRequest = new CheckOtherComplaintRequest();
        checkOtherComplaintRequest.setCity(CM.getCityId(activity));
        checkOtherComplaintRequest.setServiceNo(CM.getServiceNo(activity));
        checkOtherComplaintRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        // The code and code group are fixed and sent unchanged with every request from this
        // screen.
        checkOtherComplaintRequest.setCode("0008");
        checkOtherComplaintRequest.setCodegroup("ZCODEGR6");
        checkOtherComplaintRequest.setLang(CM.getLanguageCode(activity, false));
        WebServiceClient.getService().CheckOtherComplain(checkOtherComplaintRequest).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // The dialog is only dismissed, and the message only shown, while the activity is
                // still alive; a known, uncancelled failure shows the no-internet dialog.
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissKcsDialog();
                    if (!call.isCanceled() && CM.isKnownException(t))
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    dismissKcsDialog();
                    // The reply can arrive after the user has left, and returning here keeps
                    // fragment transactions off a finished or destroyed activity.
                    if (activity == null || activity.isFinishing() || activity.isDestroyed())
                        return;
                    if (response.isSuccessful()) {
                        CommonResponseModel commonResponse = CM.getResponse(response, CommonResponseModel.class);
                        if (commonResponse == null)
                            return;

                        // When CM reports an error for the status code, nothing more is done here.
                        if (CM.isErrorInWebResponse(activity, commonResponse, commonResponse.getStatusCode())) {
                            return;
                        }

                        // A false status loads no fragment.
                        if (commonResponse.getStatus()) {
                            Type type = new TypeToken<List<ModelCheckOtherComplaint>>() {
                            }.getType();
                            // The result is written back to JSON and parsed into typed records,
                            // with the TypeToken keeping the element type that erasure drops; only
                            // the first record is passed on.
                            List<ModelCheckOtherComplaint> list = new Gson().fromJson(new Gson().toJson(commonResponse.getResult()), type);
                            manageComplaint(list.get(0), commonResponse.getMessage());
                        }
                    }
                } catch (JsonSyntaxException ex) {
                    // Only JSON parse errors are caught and printed; the progress dialog is
                    // already gone by this point.
                    ex.printStackTrace();
                }
            }

        });
    }


    ActivityCheckComplaintBinding binding;
    //Init Fuction
    public void init(){
        setSupportActionBar((binding.toolbarInclude.toolbar));
        setTitle(getString(R.string.bill_not_received));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The check runs once, when onCreate calls init; starting offline shows the dialog and
        // loads no fragment.
        if (CM.isInternetAvailable(activity)){
           webCallCheckOtherComplain();
        }else {
            String strError = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", strError, null);

        }
    }

//Hardware back press finishes this screen
    @Override
    public void onBackPressed() {
        // Finishes through CM instead of the default back handling, the same as the home button.
        CM.finishActivity(activity);
    }
//    Activity lifeCycle method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_check_complaint);
        // The tracker is added before init, so it runs whether or not the request is sent.
        TorrentApp.addTracker(getString(R.string.analytics_bill_not_receive));
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.mMenu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.service_no, menu);
        MenuItem menuItemService = menu.findItem(R.id.action_serviceno);
        // The service number text sits in the menu item's custom action view, not in the item
        // title.
        TextView txtService = menuItemService.getActionView().findViewById(R.id.serviceTxt);
        txtService.setText(CM.getCurrentServiceNo(activity));
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog that a pending request left open.
        dismissKcsDialog();
    }

    //    Action for Backbutton
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
