/*
 * Lists application history records in a RecyclerView, with null slots shown as progress-bar
 * loading rows. Each real row hands its record to the data-binding layout and sets the application
 * date text itself, converting the server timestamp to day-month-year. The list field is public
 * and shared by reference with the caller.
 */
package connect.torrentpower.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import connect.torrentpower.R;
import connect.torrentpower.databinding.RowApplicationHistorysBinding;
import connect.torrentpower.model.ModelApplicationHistory;
import connect.torrentpower.utils.CM;

import java.util.List;

public class AdpterApplicationHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mActivity;
    public List<ModelApplicationHistory> mList;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public AdpterApplicationHistory(Activity mActivity, List<ModelApplicationHistory> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null slot becomes the loading type and gets the progress-bar holder.
        return (mList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {

            final ModelApplicationHistory history = mList.get(position);

            final ViewHolder vh = (ViewHolder) holder;
            // Passes the record to the layout's binding variable; the date view is set by code
            // below.
            vh.binding.setModel(history);

            // An empty date clears the text so a recycled row does not keep the previous record's
            // date; a non-empty one is read as yyyy-MM-dd HH:mm:ss and shown as dd-MM-yyyy.
            if (!TextUtils.isEmpty(history.getAppDate())) {
                String dt = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", history.getAppDate());
                vh.binding.rowTxtHistoryAppDate.setText(dt);
            } else {
                vh.binding.rowTxtHistoryAppDate.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_application_historys, parent, false);
            return new ViewHolder(view);
        }
        // Non-item types get a ProgressBar in an anonymous holder, which onBindViewHolder skips.
        return new RecyclerView.ViewHolder(new ProgressBar(mActivity)) {
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowApplicationHistorysBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(binding = (RowApplicationHistorysBinding) DataBindingUtil.bind(itemView));
        }
    }
}
