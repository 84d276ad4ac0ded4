/*
 * Typed handle on the activity_tutorials layout. It holds final references to the toolbar, the
 * refresh container, the list, the outer linear layout and the three included row bindings. The
 * static inflate and bind methods pass R.layout.activity_tutorials to ViewDataBinding, which
 * creates the concrete ActivityTutorialsBindingImpl and hands the views it found to the protected
 * constructor. Callers then read these fields directly instead of looking views up by id.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import connect.torrentpower.R;

public abstract class ActivityTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView complaintHistoryRecyclerview;

  @NonNull
  public final SwipeRefreshLayout historyRefresh;

  @NonNull
  public final LinearLayout reqLinMain;

  @NonNull
  public final RowNoErrorBinding rowErrorLayout;

  @NonNull
  public final RowNoInternetBinding rowNoInternet;

  @NonNull
  public final RowNoRecordBinding rowNoRecoedLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this. _localFieldCount sizes the base class's table of observed fields,
   * and the implementation passes one slot per included binding.
   */
  protected ActivityTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView complaintHistoryRecyclerview, SwipeRefreshLayout historyRefresh,
      LinearLayout reqLinMain, RowNoErrorBinding rowErrorLayout, RowNoInternetBinding rowNoInternet,
      RowNoRecordBinding rowNoRecoedLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintHistoryRecyclerview = complaintHistoryRecyclerview;
    this.historyRefresh = historyRefresh;
    this.reqLinMain = reqLinMain;
    this.rowErrorLayout = rowErrorLayout;
    this.rowNoInternet = rowNoInternet;
    this.rowNoRecoedLayout = rowNoRecoedLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none was
   * set. The root is only used as a parent, and the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the two-argument variant below, with the layout id fixed so
   * the right concrete class is built.
   */
  @NonNull
  @Deprecated
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorials, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorials, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_tutorials. The concrete binding is chosen
   * from this layout id together with the view's own tag.
   */
  public static ActivityTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTutorialsBinding)bind(component, view, R.layout.activity_tutorials);
  }
}
