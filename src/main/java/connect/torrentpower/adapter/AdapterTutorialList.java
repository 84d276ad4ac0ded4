/*
 * Shows tutorial entries in a RecyclerView, where a null slot in the list stands for a loading
 * row. getItemViewType tests each slot for null, onCreateViewHolder builds either a bound tutorial
 * row or a bare progress bar, and onBindViewHolder fills only tutorial rows, wiring the card to
 * open FAQAndRedressalActivity with the tutorial's URL and title. The list is public and held by
 * reference, so a caller that changes it must also notify the adapter.
 */
package connect.torrentpower.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import connect.torrentpower.R;
import connect.torrentpower.activity.FAQAndRedressalActivity;
import connect.torrentpower.activity.TutorialsActivity;
import connect.torrentpower.databinding.RowTutorialsBinding;
import connect.torrentpower.model.ModelTutorials;
import connect.torrentpower.utils.CM;

import java.util.List;

public class AdapterTutorialList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private TutorialsActivity mActivity;
    public List<ModelTutorials.TutorialData> mList;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public AdapterTutorialList(TutorialsActivity mActivity, List<ModelTutorials.TutorialData> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (mList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Loading rows use an anonymous holder, so this check skips them and they get no binding.
        if (holder instanceof ViewHolder) {
            final ModelTutorials.TutorialData tutorial = mList.get(position);
            final ViewHolder vh = (ViewHolder) holder;
            vh.binding.reqTxtSub.setText(tutorial.getTitle());
            vh.binding.reqTxtSubs.setText(tutorial.getShort_description());
            // The listener is replaced on every bind, so a recycled row always opens the tutorial
            // at its current position.
            vh.binding.reqCardAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mActivity, FAQAndRedressalActivity.class);
                    intent.putExtra("comeFrom", mActivity.getString(R.string.help_tutorials));
                    intent.putExtra("INTENT_DATA", tutorial.getUrl());
                    intent.putExtra("title", tutorial.getTitle());
                    CM.startActivity(intent, mActivity);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_tutorials, parent, false);
            return new ViewHolder(view);
        }
        // Any type other than item gets a ProgressBar wrapped in an empty anonymous subclass,
        // since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new ProgressBar(mActivity)) {
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowTutorialsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the inflated row once and keeps the binding both in the field and as the
            // view's tag.
            itemView.setTag(binding = (RowTutorialsBinding) DataBindingUtil.bind(itemView));
        }
    }
}
