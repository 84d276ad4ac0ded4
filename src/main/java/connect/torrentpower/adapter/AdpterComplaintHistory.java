/*
 * Lists the user's complaints in a RecyclerView and lets complaints that are no longer in process
 * be rated once. Binding fills date, time, number, types and status, and picks icons from the type
 * and feedback strings; a null slot becomes a progress-bar loading row. Tapping an unrated row
 * opens a dialog with three ratings, and the chosen one is sent as a ComplainFeedbackRequest
 * through the Retrofit service. On a successful reply the rating is stored on the same model
 * object and every row is rebound, which swaps the rate icon for the rating's icon.
 */
package connect.torrentpower.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;

import connect.torrentpower.R;
import connect.torrentpower.activity.ComplaintHistoryActivity;
import connect.torrentpower.databinding.DialogComplaintFeedbackBinding;
import connect.torrentpower.databinding.RowComplaintHistoryBinding;
import connect.torrentpower.model.ModelComplaintHistory;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.ComplainFeedbackRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdpterComplaintHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ComplaintHistoryActivity mActivity;
    public List<ModelComplaintHistory> mList;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public AdpterComplaintHistory(ComplaintHistoryActivity mActivity, List<ModelComplaintHistory> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null slot becomes the loading type; onCreateViewHolder then returns a progress-bar
        // holder.
        return (mList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Loading holders are anonymous, so they fail this check and are left unbound.
        if (holder instanceof ViewHolder) {

            final ModelComplaintHistory complaint = mList.get(position);

            final ViewHolder vh = (ViewHolder) holder;

            // The one registration timestamp feeds two views: its date as dd-MM-yyyy here and its
            // time as HH:mm:ss below. Empty values clear both so a recycled row shows no stale
            // text.
            if (!TextUtils.isEmpty(complaint.getRegisterDatetime())) {
                String dt = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", complaint.getRegisterDatetime());
                vh.binding.rowTxtCompHistoryDate.setText(dt);
            } else {
                vh.binding.rowTxtCompHistoryDate.setText("");
            }

            if (!TextUtils.isEmpty(complaint.getRegisterDatetime())) {
                String ti = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "HH:mm:ss", complaint.getRegisterDatetime());
                vh.binding.rowTxtCompHistoryTime.setText(ti);
            } else {
                vh.binding.rowTxtCompHistoryTime.setText("");
            }
            if (!TextUtils.isEmpty(complaint.getComplaintNo())) {
                // The number is appended directly after the label with no space.
                vh.binding.rowTxtCompNo.setText("Complaint No." + complaint.getComplaintNo());
            } else {
                vh.binding.rowTxtCompNo.setText("");
            }

            if (!TextUtils.isEmpty(complaint.getComplaintType())) {
                vh.binding.rowTxtHistoryCompType.setText(complaint.getComplaintType());
            } else {
                vh.binding.rowTxtHistoryCompType.setText("");
            }

            if (!TextUtils.isEmpty(complaint.getType())) {
                vh.binding.rowTxtHistoryType.setText(complaint.getType());
            } else {
                vh.binding.rowTxtHistoryType.setText("");
            }

            if (!TextUtils.isEmpty(complaint.getStatus())) {
                vh.binding.rowTxtStatus.setText(complaint.getStatus());
            } else {
                vh.binding.rowTxtStatus.setText("");
            }


            // Type icons match case-insensitively; an unrecognised type falls back to the generic
            // complaint icon and an empty one clears the image.
            if (!TextUtils.isEmpty(complaint.getTypeImg())) {
                if (complaint.getTypeImg().equalsIgnoreCase("POWER")) {
                    vh.binding.compHisImg.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.notipower));
                } else if (complaint.getTypeImg().equalsIgnoreCase("BILL")) {
                    vh.binding.compHisImg.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.notibill));
                } else if (complaint.getTypeImg().equalsIgnoreCase("METER")) {
                    vh.binding.compHisImg.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.meterhistory));
                } else {
                    vh.binding.compHisImg.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.noticomplaint));
                }
            } else {
                vh.binding.compHisImg.setImageDrawable(null);
            }
            // Recorded feedback shows its matching icon, and any unknown value shows the "more"
            // icon. No feedback shows the layout's rate icon. These values are the ones sent by
            // the popup below.
            if (!TextUtils.isEmpty(complaint.getFeedback())) {
                if ("happy".equalsIgnoreCase(complaint.getFeedback())) {
                    vh.binding.compHisImgFeed.setImageResource(R.drawable.happyicn);
                    // Setting a null listener here is not final: the status block below sets a new
                    // one for every status other than In Process.
                    vh.binding.rowLnrHistory.setOnClickListener(null);
                } else if ("satisfied".equalsIgnoreCase(complaint.getFeedback())) {
                    vh.binding.compHisImgFeed.setImageResource(R.drawable.satisicn);
                    vh.binding.rowLnrHistory.setOnClickListener(null);
                } else if ("unhappy".equalsIgnoreCase(complaint.getFeedback())) {
                    vh.binding.compHisImgFeed.setImageResource(R.drawable.unhappyicn);
                    vh.binding.rowLnrHistory.setOnClickListener(null);
                } else {
                    vh.binding.compHisImgFeed.setImageResource(R.drawable.sel_more_icn);
                    vh.binding.rowLnrHistory.setOnClickListener(null);
                }
            } else {
                vh.binding.compHisImgFeed.setImageResource(R.drawable.ic_rate);
            }

            //Feedback
            if (!complaint.getStatus().equalsIgnoreCase("In Process")) {
                // Reached for every status other than In Process; the status must be non-null,
                // since the check above calls equalsIgnoreCase on it directly. This block runs
                // after the feedback block, so its listener replaces the null ones set there.
                vh.binding.compHisImgFeed.setVisibility(View.VISIBLE);
                vh.binding.rowTxtStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.green));
                // Rated rows get this listener too; the check inside keeps them from opening the
                // popup.
                vh.binding.rowLnrHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The check runs at click time on the captured model, so a rating saved
                        // after this bind already blocks a second popup.
                        if (!complaint.getStatus().equalsIgnoreCase("In Process") && TextUtils.isEmpty(complaint.getFeedback())) {
                            showPopupComplaintFeedback(complaint);
                        }
                    }
                });

            } else {
                // In Process rows hide the rating icon, use the main colour for the status and
                // take no clicks.
                vh.binding.compHisImgFeed.setVisibility(View.GONE);
                vh.binding.rowTxtStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.app_main));
                vh.binding.rowLnrHistory.setOnClickListener(null);
            }


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_complaint_history, parent, false);
            return new ViewHolder(view);
        }
        // Non-item types get a ProgressBar in an anonymous holder, since RecyclerView.ViewHolder
        // is abstract.
        return new RecyclerView.ViewHolder(new ProgressBar(mActivity)) {
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowComplaintHistoryBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(binding = (RowComplaintHistoryBinding) DataBindingUtil.bind(itemView));
        }
    }

    /**
     * Builds and shows a title-less, centred rating dialog for one complaint; Submit either sends
     * the chosen rating or shows the offline message, and the close icon only dismisses.
     */
    private void showPopupComplaintFeedback(final ModelComplaintHistory complaint) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout is inflated without a parent, so the window size is set after setContentView
        // to span the screen width and wrap the content height.
        final DialogComplaintFeedbackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_complaint_feedback, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        binding.dgCompfeedbackImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        binding.compFeedBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no radio button checked the id is -1, which matches no case, so Submit does
                // nothing and the dialog stays open.
                switch (binding.compFeedRGroup.getCheckedRadioButtonId()) {
                    case R.id.compFeedRbtnHappy:

                        // The happy case dismisses before the connectivity check and the others
                        // after starting their call; each case closes the dialog once and either
                        // starts the call or shows the offline message.
                        dialog.dismiss();
                        if (CM.isInternetAvailable(mActivity)) {
                            webCallComplainfeedback(complaint, "happy");
                        } else {
                            String msg = mActivity.getResources().getString(R.string.msg_internet_unavailable);
                            CM.showMessageOK(mActivity, "", msg, null);
                        }
                        break;
                    case R.id.compFeedRbtnSatisfied:
                        if (CM.isInternetAvailable(mActivity)) {
                            webCallComplainfeedback(complaint, "satisfied");
                        } else {
                            String msg = mActivity.getResources().getString(R.string.msg_internet_unavailable);
                            CM.showMessageOK(mActivity, "", msg, null);
                        }
                        dialog.dismiss();
                        break;
                    case R.id.compfeedRbtnUnhappy:
                        if (CM.isInternetAvailable(mActivity)) {
                            webCallComplainfeedback(complaint, "unhappy");
                        } else {
                            String msg = mActivity.getResources().getString(R.string.msg_internet_unavailable);
                            CM.showMessageOK(mActivity, "", msg, null);
                        }
                        dialog.dismiss();
                        break;
                }
            }
        });

        dialog.show();
    }

    /**
     * Sends one rating for a complaint. The activity's progress dialog shown first is dismissed in
     * onResponse and, unless the activity is gone, in onFailure.
     */
    private void webCallComplainfeedback(final ModelComplaintHistory complaint, final String feedback) {
        mActivity.showKcsDialog();

        ComplainFeedbackRequest request = new ComplainFeedbackRequest();
        // City and service numbers come from values CM stores for the activity; only the complaint
        // number and rating come from the row.
        request.setCity(CM.getCityId(mActivity));
        request.setServiceNo(CM.getServiceNo(mActivity));
        request.setCurrentServiceNo(CM.getCurrentServiceNo(mActivity));
        request.setComplainid(complaint.getComplaintNo());
        request.setFeedback(feedback);

        WebServiceClient.getService().Complainfeedback(request).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    // Dismissing first means every return path below leaves the progress dialog
                    // closed.
                    mActivity.dismissKcsDialog();
                    CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                    // An unparsed reply ends the call here with nothing changed.
                    if (model == null)
                        return;

                    // A status code that CM.isErrorInWebResponse flags also ends the call, leaving
                    // the row unrated.
                    if (CM.isErrorInWebResponse(mActivity, model, model.getStatusCode()))
                        return;

                    // A false status leaves the rating unset and shows nothing, so the row can be
                    // rated again.
                    if (model.getStatus()) {
                        // Writes the rating into the shared model object; notifyDataSetChanged
                        // then rebinds every row, so this one shows the rating's icon and its
                        // click no longer opens the popup.
                        complaint.setFeedback(feedback);
                        CM.showMessageOK(mActivity, "", model.getMessage(), null);
                        notifyDataSetChanged();
                    }

                } catch (JsonSyntaxException e) {
                    // A parse failure is only logged; the progress dialog is already closed.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();

                // No UI work is done once the activity is gone or finishing.
                if (mActivity == null || mActivity.isFinishing())
                    return;
                mActivity.dismissKcsDialog();

                // A cancelled call shows nothing, and other failures show the no-internet message
                // only when CM.isKnownException accepts the throwable.
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t))
                        CM.showMessageOK(mActivity, "", mActivity.getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }
}
