/*
 * Shows notifications in a RecyclerView: a null list entry becomes a progress-bar row, and every
 * other entry becomes a row with its message, an icon for its type and a relative "time ago"
 * label. The public VIEW_MODE field switches rows between showing the type icon (0) and showing a
 * delete checkbox (any other value); editMode sets it and redraws. Tapping a row flips that item's
 * check status between 0 and 1. removeItem takes comma-separated ids and deletes each match from
 * the Tbl_Notifications store and from the in-memory list.
 */
package connect.torrentpower.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import connect.torrentpower.R;
import connect.torrentpower.database.Tbl_Notifications;
import connect.torrentpower.databinding.RowNotificationBinding;
import connect.torrentpower.model.ModelNotification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterNotification extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these two values and onCreateViewHolder branches on them.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * 0 shows the type icons; any other value shows the per-row checkbox instead. Set it through
     * editMode so the rows are redrawn.
     */
    public int VIEW_MODE = 0;
    /**
     * The adapter works on the caller's own list: removeItem removes entries from it and row taps
     * change check status on its items, so both sides see the same changes.
     */
    public List<ModelNotification> mListNotification;
    private Activity mActivity;

    public AdapterNotification(Activity activity, List<ModelNotification> mListNotification) {
        this.mActivity = activity;
        this.mListNotification = mListNotification;
    }

    /**
     * Every row is rebound, because the visibility of each row's icon and checkbox depends on the
     * mode.
     */
    public void editMode(int viewMode) {
        VIEW_MODE = viewMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListNotification == null ? 0 : mListNotification.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in the list is drawn as a loading row.
        return mListNotification.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Loading rows use an anonymous plain holder, so this check skips them and they get no
        // binding.
        if (holder instanceof ViewHolder) {
            final ModelNotification modelNotification = mListNotification.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.viewDataBinding.rowNotTxt.setText(modelNotification.getMessage());

            // The type match ignores case; any type other than these three gets the complaint
            // icon.
            if (modelNotification.getType().equalsIgnoreCase("NOPOWER"))
                viewHolder.viewDataBinding.rowNotImg.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.notipower));
            else if (modelNotification.getType().equalsIgnoreCase("BILL"))
                viewHolder.viewDataBinding.rowNotImg.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.notibill));
            else if (modelNotification.getType().equalsIgnoreCase("PAY"))
                viewHolder.viewDataBinding.rowNotImg.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.notipay));
            else
                viewHolder.viewDataBinding.rowNotImg.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.noticomplaint));

            // INVISIBLE rather than GONE keeps the space of the hidden view in the layout.
            if (VIEW_MODE == 0) {
                viewHolder.viewDataBinding.rowNotImg.setVisibility(View.VISIBLE);
                viewHolder.viewDataBinding.notiChkDel.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.viewDataBinding.rowNotImg.setVisibility(View.INVISIBLE);
                viewHolder.viewDataBinding.notiChkDel.setVisibility(View.VISIBLE);
                // The checked state is set from the model on every bind, because a recycled row
                // still carries the previous row's checkbox state.
                if (modelNotification.getCheckStatus() == 0)
                    viewHolder.viewDataBinding.notiChkDel.setChecked(false);
                else
                    viewHolder.viewDataBinding.notiChkDel.setChecked(true);
            }

            // The created date must be in "yyyy-MM-dd HH:mm:ss" format and is read in the device's
            // default time zone. If it cannot be parsed, the error is logged and the time label is
            // left unchanged.
            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date currDate = Calendar.getInstance().getTime();
                Date createDate = date.parse(modelNotification.getCreatedDate());

                //in milliseconds
                long diff = currDate.getTime() - createDate.getTime();

                // Time-Difference
                if (diff < 1000) {
                    // Any difference below one second shows this text, including a creation time
                    // in the future (a negative difference).
                    viewHolder.viewDataBinding.rowNotTxtTime.setText("few moments ago");
                } else if (diff == 1000) {
                    viewHolder.viewDataBinding.rowNotTxtTime.setText("1 second ago");
                } else if (diff > 1000) {
                    // Each level divides by the next unit with integer division, so the value is
                    // cut down. For example, 125,000 ms becomes 125 s, then 2 min, giving "2
                    // minutes ago". 90,000,000 ms becomes 90,000 s, then 1,500 min, then 25 h,
                    // then 1 day, giving " 1 day ago".
                    diff = diff / 1000;
                    if (diff < 60) {
                        // diff is above 1000 ms here, so after the division it is at least 1; this
                        // branch covers 1,001 to 1,999 ms.
                        if ((int) diff <= 1)
                            viewHolder.viewDataBinding.rowNotTxtTime.setText(" 1 second ago");
                        else
                            viewHolder.viewDataBinding.rowNotTxtTime.setText(diff + " seconds ago");
                    } else if (diff == 60) {
                        // Exactly 60 whole seconds (60,000 to 60,999 ms) is shown as one minute.
                        viewHolder.viewDataBinding.rowNotTxtTime.setText(" 1 minute ago");
                    } else if (diff > 60) {
                        diff = diff / 60;
                        if (diff < 60) {
                            if ((int) diff <= 1)
                                viewHolder.viewDataBinding.rowNotTxtTime.setText(" 1 minute ago");
                            else
                                viewHolder.viewDataBinding.rowNotTxtTime.setText(diff + " minutes ago");
                        } else if (diff == 60) {
                            viewHolder.viewDataBinding.rowNotTxtTime.setText(" 1 hour ago");
                        } else if (diff > 60) {
                            diff = diff / 60;
                            if (diff < 24) {
                                if ((int) diff <= 1)
                                    viewHolder.viewDataBinding.rowNotTxtTime.setText(" 1 hour ago");
                                else
                                    viewHolder.viewDataBinding.rowNotTxtTime.setText(diff + " hours ago");
                            } else if (diff == 24) {
                                viewHolder.viewDataBinding.rowNotTxtTime.setText(" 1 day ago");
                            } else if (diff > 24) {
                                // Days are the largest unit, so 400 days shows "400 days ago".
                                diff = diff / 24;
                                if ((int) diff <= 1)
                                    viewHolder.viewDataBinding.rowNotTxtTime.setText(" 1 day ago");
                                else {
                                    viewHolder.viewDataBinding.rowNotTxtTime.setText(diff + " days ago");
                                }
                            }
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Item rows inflate row_notification and get a binding holder. Any other view type gets a
        // bare ProgressBar.
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.row_notification, parent, false);
            return new ViewHolder(view);
        } else {
            return new RecyclerView.ViewHolder(new ProgressBar(mActivity)) {
            };
        }
    }

    public void removeItem(String notificationId) {
        // Splits on commas and drops the spaces around them; for example "12, 15 ,20" gives "12",
        // "15" and "20".
        List<String> listNotificationID = Arrays.asList(notificationId.split("\\s*,\\s*"));
        for (int i = 0; i < listNotificationID.size(); i++) {
            // For each id the whole list is scanned. Null placeholder entries are skipped. After a
            // removal, j-- checks the same index again, because the later entries have moved down
            // by one.
            for (int j = 0; j < mListNotification.size(); j++) {
                if (mListNotification.get(j) != null && mListNotification.get(j).getNotificationId().equals(listNotificationID.get(i))) {
                    // The entry is deleted from the database table before it leaves the list, so
                    // the two stay in step.
                    new Tbl_Notifications(mActivity).deleteByNotificationId(mListNotification.get(j).getNotificationId());
                    mListNotification.remove(j);
                    j--;
                }
            }
        }
        // The list is refreshed once, after all removals.
        notifyDataSetChanged();
    }

    /**
     * Binds the row layout through data binding, and toggles the row's selection when it is
     * tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowNotificationBinding viewDataBinding;

        public ViewHolder(View view) {
            super(view);
            viewDataBinding = DataBindingUtil.bind(view);
            view.setTag(viewDataBinding);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap toggles the status whatever VIEW_MODE is: 0 becomes 1, and any other value
            // becomes 0. The full refresh then redraws the checkbox.
            if (mListNotification.get(getAdapterPosition()).getCheckStatus() == 0)
                mListNotification.get(getAdapterPosition()).setCheckStatus(1);
            else
                mListNotification.get(getAdapterPosition()).setCheckStatus(0);
            notifyDataSetChanged();
        }
    }
}
