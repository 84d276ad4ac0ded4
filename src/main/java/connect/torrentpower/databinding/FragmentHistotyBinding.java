/*
 * Typed view holder for the fragment_histoty layout. It exposes the history list, the
 * swipe-to-refresh container and three included row bindings as final fields, and offers static
 * inflate and bind factories. The shorter overloads fill in DataBindingUtil's default component
 * and forward to the overloads that take one. Those call ViewDataBinding's inflateInternal or bind
 * with this layout's id, so the object returned is built by the data-binding runtime for that id.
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

public abstract class FragmentHistotyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final SwipeRefreshLayout historyRefresh;

  /**
   * The included rows are held as binding objects rather than bare views, so their inner views are
   * reached through these fields.
   */
  @NonNull
  public final RowNoErrorBinding rowErrorLayout;

  @NonNull
  public final RowNoInternetBinding rowNoInternet;

  @NonNull
  public final RowNoRecordBinding rowNoRecoedLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the five
   * view fields are set once here and never reassigned.
   */
  protected FragmentHistotyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRecyclerview, SwipeRefreshLayout historyRefresh,
      RowNoErrorBinding rowErrorLayout, RowNoInternetBinding rowNoInternet,
      RowNoRecordBinding rowNoRecoedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecyclerview = historyRecyclerview;
    this.historyRefresh = historyRefresh;
    this.rowErrorLayout = rowErrorLayout;
    this.rowNoInternet = rowNoInternet;
    this.rowNoRecoedLayout = rowNoRecoedLayout;
  }

  @NonNull
  public static FragmentHistotyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false leaves the inflated view without a parent, and the
    // caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_histoty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so the returned root
    // carries no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_histoty, null, false, component);
  }

  public static FragmentHistotyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistotyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view came from for the cast to this type
    // to hold.
    return (FragmentHistotyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_histoty);
  }
}
