/*
 * Shows the user's notifications, fetched from a web service and cached in a local table, with the
 * cache shown instead when the device is offline. onCreate sets up the binding, then init wires
 * the toolbar, swipe-to-delete, pull-to-refresh and the reload button, and calls refreshAdapter
 * for the first load. Each time a list is bound to the RecyclerView while online, all of its ids
 * are sent to the server as read. The edit menu item switches the adapter into selection mode and
 * then selects every item, and the bottom bar deletes the checked ids or cancels selection. The
 * activity, adapter, binding and menu fields are shared state used by every callback.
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterNotification;
import connect.torrentpower.database.Tbl_Notifications;
import connect.torrentpower.databinding.ActivityNotificationBinding;
import connect.torrentpower.model.ModelNotification;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.RecyclerItemTouchHelper;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.requestmodel.NotificationDeleteRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends ActivityParent implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, View.OnClickListener {

    /**
     * Set to this in onCreate; the web callbacks use it as the Context and check isFinishing on it
     * before touching the UI after a failure.
     */
    NotificationActivity activity;
    ActivityNotificationBinding binding;
    /**
     * Stays null until a list is first bound, and is replaced with a new instance on every
     * initializeRecycleView call, so selection state lives only in the current adapter.
     */
    AdapterNotification adapter;
    private Menu menu;


    /**
     * Leaves selection mode: hides the bottom bar, puts the adapter back in view mode 0, restores
     * the menu title and clears every item's check. It runs both from the cancel button and after
     * every successful fetch.
     */
    private void cancelBtnClick() {
        binding.notiLinBottom.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.editMode(0);
            // updateMenuTitles calls findItem on the menu captured in onCreateOptionsMenu, so it
            // relies on that callback having already run.
            updateMenuTitles();
            for (int i = 0; i < adapter.mListNotification.size(); i++) {
                adapter.mListNotification.get(i).setCheckStatus(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh adapter on the given list. When online, it then reports every listed id as
     * read, so simply displaying the list marks all of it read on the server.
     */
    private void initializeRecycleView(List<ModelNotification> mList) {

        adapter = new AdapterNotification(activity, mList);
        binding.notificationRecyclerview.setAdapter(adapter);
        if (adapter != null) {
            if (CM.isInternetAvailable(activity))
                webCallSetReadNotification(getReadNotificationIds());
        }
    }

    /**
     * Identifies the user by city, service number and current service number from CM; the delete
     * and read requests fill the same three fields by hand.
     */
    private CommonRequest modelFill() {
        CommonRequest notificationModel = new CommonRequest();
        notificationModel.setCity(CM.getCityId(activity));
        notificationModel.setServiceNo(CM.getServiceNo(activity));
        notificationModel.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        return notificationModel;
    }

    /**
     * Online, it only starts the web fetch and the callback updates the screen. Offline, it shows
     * a message and binds the cached rows; when the cache is null or empty, only the no-internet
     * panel is shown and the list is hidden.
     */
    private void refreshAdapter() {

        if (CM.isInternetAvailable(activity)) {
            webCallNotification();
        } else {
            String message = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", message, null);
            Tbl_Notifications tbl_notifications = new Tbl_Notifications(activity);
            List<ModelNotification> notificationList = tbl_notifications.SelectAllNotification();
            if (notificationList != null && notificationList.size() > 0) {

                initializeRecycleView(notificationList);
            } else {
                binding.historyRefresh.setVisibility(View.GONE);
                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.VISIBLE);
                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
            }

        }
    }

    private void setClickListener() {
        binding.notiTxtDel.setOnClickListener(this);
        binding.notiTxtCancel.setOnClickListener(this);
    }

    /**
     * VIEW_MODE 0 shows "edit" and any other mode shows "select all", which matches what the next
     * tap of that item does in onOptionsItemSelected; with no adapter the title is "edit".
     */
    private void updateMenuTitles() {
        MenuItem bedMenuItem = menu.findItem(R.id.action_edit);
        if (adapter != null) {
            if (adapter.VIEW_MODE == 0) {
                bedMenuItem.setTitle(R.string.edit);
            } else {
                bedMenuItem.setTitle(R.string.select_all);
            }
        } else {
            bedMenuItem.setTitle(R.string.edit);
        }
    }

    /**
     * notificationId is either one id from a swipe or a comma-separated list from the bottom bar,
     * and that same string is handed to adapter.removeItem on success. On failure, the dialog is
     * dismissed only while the activity is alive, and a message appears only for a known exception
     * on a call that was not cancelled.
     */
    private void webCallDeleteNotification(final String notificationId) {
        showKcsDialog();
        NotificationDeleteRequest notificationDeleteRequest = new NotificationDeleteRequest();
        notificationDeleteRequest.setCity(CM.getCityId(activity));
        notificationDeleteRequest.setServiceNo(CM.getServiceNo(activity));
        notificationDeleteRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        notificationDeleteRequest.setNotificationIds(notificationId);
        WebServiceClient.getService().DeleteNotification(notificationDeleteRequest).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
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
                if (response.isSuccessful()) {
                    try {
                        // A null parsed body ends silently; isErrorInWebResponse handles a
                        // server-reported error itself, and returning true stops processing here.
                        CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (responseModel == null) return;
                        if (CM.isErrorInWebResponse(activity, responseModel, responseModel.getStatusCode()))
                            return;
                        if (responseModel.getStatus()) {
                            // Items leave the list only after the server confirms with status
                            // true; a false status changes nothing and shows no message.
                            adapter.removeItem(notificationId);
                            Toast.makeText(activity, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches the full list. Success replaces the cache and binds the list; an empty list shows
     * the no-record panel; a false status or a known network failure shows the error panel.
     */
    private void webCallNotification() {
        showKcsDialog();
        CommonRequest commonRequest = modelFill();
        WebServiceClient.getService().GetNotifications(commonRequest).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(t)) {
                            binding.historyRefresh.setVisibility(View.GONE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                if (response.isSuccessful()) {
                    CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                    if (responseModel == null) return;
                    if (CM.isErrorInWebResponse(activity, responseModel, responseModel.getStatusCode()))
                        return;
                    // Resets selection before a new adapter is built, so a refresh never leaves
                    // the bottom bar or menu title in edit mode.
                    cancelBtnClick();
                    try {
                        if (responseModel.getStatus()) {
                            Type listType = new TypeToken<List<ModelNotification>>() {
                            }.getType();
                            // Round-trips the untyped result through JSON so Gson can rebuild it
                            // as a typed list; the TypeToken keeps the element type that erasure
                            // would otherwise drop.
                            List<ModelNotification> dataList = new Gson().fromJson(new Gson().toJson(responseModel.getResult()), listType);
                            if (dataList != null && dataList.size() > 0) {
                                Tbl_Notifications tbl_notifications = new Tbl_Notifications(activity);
                                // The cache is replaced wholesale, but only when the server
                                // returned at least one item; an empty result leaves the old
                                // cached rows for the offline path.
                                tbl_notifications.deleteAll();
                                tbl_notifications.InsertNotification(dataList);
                                binding.historyRefresh.setVisibility(View.VISIBLE);
                                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                                initializeRecycleView(dataList);
                            } else {
                                binding.historyRefresh.setVisibility(View.GONE);
                                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.VISIBLE);
                                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                            }
                        } else {
                            binding.historyRefresh.setVisibility(View.GONE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }


                }
            }
        });
    }

    /**
     * Reports the given comma-separated ids as read. Beyond the shared null and error checks, the
     * result does not change the screen.
     */
    private void webCallSetReadNotification(final String mReadNoti) {
        showKcsDialog();
        NotificationDeleteRequest readRequest = new NotificationDeleteRequest();
        readRequest.setCity(CM.getCityId(activity));
        readRequest.setServiceNo(CM.getServiceNo(activity));
        readRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        readRequest.setNotificationIds(mReadNoti);
        WebServiceClient.getService().SetReadNotification(readRequest).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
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
                if (response.isSuccessful()) {
                    CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                    if (responseModel == null) return;
                    if (CM.isErrorInWebResponse(activity, responseModel, responseModel.getStatusCode()))
                        return;
                    // The status is read but nothing is done with it
                    responseModel.getStatus().booleanValue();
                }
            }
        });
    }

    /**
     * Joins the ids of checked items (checkStatus 1) with commas and drops the trailing comma.
     * Example: items 5, 7 and 9 with 5 and 9 checked give "5,9"; nothing checked gives "", which
     * onClick treats as no selection.
     */
    public String getNotificationIds() {
        StringBuilder commaSepValueBuilder = new StringBuilder();
        for (ModelNotification tmpNoti : adapter.mListNotification) {
            if (tmpNoti.getCheckStatus() == 1) {
                commaSepValueBuilder.append(tmpNoti.getNotificationId());
                commaSepValueBuilder.append(",");
            }
        }
        return commaSepValueBuilder.length() > 0 ? commaSepValueBuilder.deleteCharAt(commaSepValueBuilder.length() - 1).toString() : "";
    }

    /**
     * Same joining as getNotificationIds, but over every item regardless of its check state, so a
     * list of 5, 7 and 9 gives "5,7,9".
     */
    public String getReadNotificationIds() {
        StringBuilder commaSepValueBuilder = new StringBuilder();
        for (ModelNotification tmpNoti : adapter.mListNotification) {
            commaSepValueBuilder.append(tmpNoti.getNotificationId());
            commaSepValueBuilder.append(",");
        }
        return commaSepValueBuilder.length() > 0 ? commaSepValueBuilder.deleteCharAt(commaSepValueBuilder.length() - 1).toString() : "";
    }

    public void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.notifications));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Drag directions 0 disable moving items; only a left swipe is handled, and it reaches
        // onSwiped.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.notificationRecyclerview);

        binding.historyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshes after 500 ms and stops the spinner right after refreshAdapter returns,
                // which is before the asynchronous web call finishes; the progress dialog covers
                // the rest of the wait.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshAdapter();
                        binding.historyRefresh.setRefreshing(false);
                    }
                }, 500);
            }
        });

        binding.rowNoInternet.reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshAdapter();
            }
        });
        // The first load starts here, after the touch helper and refresh listeners are attached.
        refreshAdapter();
        setClickListener();
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference against the bound delete and cancel views.
        if (view == binding.notiTxtCancel) {
            cancelBtnClick();
        } else if (view == binding.notiTxtDel) {
            String mReadNote = getNotificationIds();
            if (!mReadNote.equalsIgnoreCase("")) {
                webCallDeleteNotification(mReadNote);
            } else {
                Toast.makeText(activity, getString(R.string.please_select), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding must exist before init, which reads it throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        TorrentApp.addTracker(getString(R.string.analytics_notification));
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.notification_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing so it does not outlive the activity.
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
            case R.id.action_edit:
                // Does nothing without a non-empty list. The first tap enters selection mode 1 and
                // shows the bottom bar; a tap while in mode 1 checks every item; the title then
                // changes to the next action.
                if (adapter != null && adapter.mListNotification.size() > 0) {
                    if (adapter.VIEW_MODE == 0) {
                        adapter.editMode(1);
                        binding.notiLinBottom.setVisibility(View.VISIBLE);
                    } else if (adapter.VIEW_MODE == 1) {
                        for (int i = 0; i < adapter.mListNotification.size(); i++) {
                            adapter.mListNotification.get(i).setCheckStatus(1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    updateMenuTitles();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

        if (viewHolder instanceof AdapterNotification.ViewHolder) {
            viewHolder.getAdapterPosition();
            // The swiped row is redrawn in place with notifyItemChanged instead of being removed,
            // so it slides back; it only disappears when the delete call succeeds and removeItem
            // runs. Offline, a message is shown and the item stays.
            ModelNotification deleteModal = adapter.mListNotification.get(viewHolder.getAdapterPosition());
            adapter.notifyItemChanged(viewHolder.getAdapterPosition());
            if (CM.isInternetAvailable(activity)) {
                webCallDeleteNotification(deleteModal.getNotificationId());
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        }
    }
}
