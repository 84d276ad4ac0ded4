/*
 * Holds typed references for activity_complaint_history: a RecyclerView, a SwipeRefreshLayout, and
 * four nested bindings of the types RowNoErrorBinding, RowNoInternetBinding, RowNoRecordBinding
 * and ToolbarRowBinding, one for each included row layout. The static inflate and bind methods
 * pass the layout id and DataBindingUtil's default component to ViewDataBinding. The library
 * returns the concrete subclass, which supplies every field through the protected constructor.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import connect.torrentpower.R;

public abstract class ActivityComplaintHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView complaintHistoryRecyclerview;

  @NonNull
  public final SwipeRefreshLayout historyRefresh;

  /**
   * This field and the three after it are binding objects, not views. Reach their views through
   * their own fields, and their top view through getRoot().
   */
  @NonNull
  public final RowNoErrorBinding rowErrorLayout;

  @NonNull
  public final RowNoInternetBinding rowNoInternet;

  @NonNull
  public final RowNoRecordBinding rowNoRecoedLayout;

  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * The nested bindings must arrive fully built, because this constructor only stores the
   * references it is given.
   */
  protected ActivityComplaintHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView complaintHistoryRecyclerview,
      SwipeRefreshLayout historyRefresh,
      RowNoErrorBinding rowErrorLayout,
      RowNoInternetBinding rowNoInternet,
      RowNoRecordBinding rowNoRecoedLayout,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintHistoryRecyclerview = complaintHistoryRecyclerview;
    this.historyRefresh = historyRefresh;
    this.rowErrorLayout = rowErrorLayout;
    this.rowNoInternet = rowNoInternet;
    this.rowNoRecoedLayout = rowNoRecoedLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityComplaintHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_complaint_history rather than inflating a new
    // one.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_complaint_history);
  }
}
