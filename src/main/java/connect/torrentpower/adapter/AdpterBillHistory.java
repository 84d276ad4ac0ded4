/*
 * Lists past bills in a RecyclerView, each row showing the bill month, due date, payment date and
 * net amount, while null slots become progress-bar loading rows. Every field is filled in code:
 * timestamps are converted with CM.converDateFormate and empty values blank the view. The adapter
 * can be built with or without a list, and the public mList field holds it either way.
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
import connect.torrentpower.databinding.RowBillHistoryBinding;
import connect.torrentpower.model.ModelBillHistory;
import connect.torrentpower.utils.CM;

import java.util.List;

public class AdpterBillHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mActivity;
    public List<ModelBillHistory> mList;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Leaves mList null, so getItemCount reports zero rows until the field is assigned and the
     * adapter notified.
     */
    public AdpterBillHistory(Activity mActivity) {
        this.mActivity = mActivity;

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, so a null mList never reaches this get.
        return (mList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {

            final ModelBillHistory history = mList.get(position);

            final ViewHolder vh = (ViewHolder) holder;


            // The bill date keeps only month and year: a value in yyyy-MM-dd HH:mm:ss comes out as
            // the short month name followed by the four-digit year.
            if (!TextUtils.isEmpty(history.getBillDate())) {
                String dt = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "MMM yyyy", history.getBillDate());
                vh.binding.rowTxtDate.setText(dt);
            } else {
                vh.binding.rowTxtDate.setText("");
            }
            // Due and payment dates use day-month-year; each empty value clears its text so
            // recycled rows don't show stale dates.
            if (!TextUtils.isEmpty(history.getDueDate())) {
                String dt = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", history.getDueDate());
                vh.binding.rowTxtHistoryDueDate.setText(dt);
            } else {
                vh.binding.rowTxtHistoryDueDate.setText("");
            }
            if (!TextUtils.isEmpty(history.getPaymentDate())) {
                String dt = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", history.getPaymentDate());
                vh.binding.rowTxtHistoryPaymentDate.setText(dt);
            } else {
                vh.binding.rowTxtHistoryPaymentDate.setText("");
            }
            if (!TextUtils.isEmpty(history.getNetAmount())) {
                // The amount string is shown as received, after the currency label from the rs
                // string and two spaces.
                vh.binding.rowTxtHistoryAmt.setText(mActivity.getString(R.string.rs) + "  " + history.getNetAmount());
            } else {
                vh.binding.rowTxtHistoryAmt.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_bill_history, parent, false);
            return new ViewHolder(view);
        }
        return new RecyclerView.ViewHolder(new ProgressBar(mActivity)) {
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowBillHistoryBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(binding = (RowBillHistoryBinding) DataBindingUtil.bind(itemView));
        }
    }

    /**
     * Second constructor, used when the list is already at hand.
     */
    public AdpterBillHistory(Activity mActivity, List<ModelBillHistory> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }
}
