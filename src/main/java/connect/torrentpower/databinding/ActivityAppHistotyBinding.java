/*
 * Holds typed references to the application-history screen: a list inside a pull-to-refresh
 * container plus four nested bindings for the toolbar and the no-internet, no-record and error
 * rows. inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.activity_app_histoty, and bind overloads wrap an existing tree through
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 * All fields are final and set once by the constructor, which ActivityAppHistotyBindingImpl calls
 * with resolved views.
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

public abstract class ActivityAppHistotyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final SwipeRefreshLayout historyRefresh;

  /**
   * This and the next two fields are nested bindings for included rows, so their views are reached
   * through their own fields.
   */
  @NonNull
  public final RowNoErrorBinding rowErrorLayout;

  @NonNull
  public final RowNoInternetBinding rowNoInternet;

  /**
   * The name is used as written. It holds the binding for the row_no_record include.
   */
  @NonNull
  public final RowNoRecordBinding rowNoRecoedLayout;

  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Arguments follow alphabetical field order. The subclass maps each from its slot in the
   * bindings array.
   */
  protected ActivityAppHistotyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRecyclerview, SwipeRefreshLayout historyRefresh,
      RowNoErrorBinding rowErrorLayout, RowNoInternetBinding rowNoInternet,
      RowNoRecordBinding rowNoRecoedLayout, ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecyclerview = historyRecyclerview;
    this.historyRefresh = historyRefresh;
    this.rowErrorLayout = rowErrorLayout;
    this.rowNoInternet = rowNoInternet;
    this.rowNoRecoedLayout = rowNoRecoedLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityAppHistotyBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent or attach flag, so the returned root is detached and must be placed by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppHistotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppHistotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_histoty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppHistotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_histoty, null, false, component);
  }

  public static ActivityAppHistotyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppHistotyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_app_histoty tree for the cast to hold.
    return (ActivityAppHistotyBinding) ViewDataBinding.bind(component, view, R.layout.activity_app_histoty);
  }
}
