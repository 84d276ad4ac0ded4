/*
 * Typed handle on the activity_view_bill layout, holding the loader image, the swipe-to-refresh
 * container, the included toolbar row binding and the WebView. The static inflate and bind methods
 * pass R.layout.activity_view_bill to ViewDataBinding, which creates ActivityViewBillBindingImpl
 * and feeds the found views into the protected constructor. Callers then use these final fields
 * instead of looking views up.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import connect.torrentpower.R;

public abstract class ActivityViewBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loader;

  @NonNull
  public final SwipeRefreshLayout swipeView;

  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  @NonNull
  public final WebView viewBillWebview;

  /**
   * Called only by the implementation, which passes 1 as the local field count for the single
   * included toolbar binding.
   */
  protected ActivityViewBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loader, SwipeRefreshLayout swipeView, ToolbarRowBinding toolbarInclude,
      WebView viewBillWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.swipeView = swipeView;
    this.toolbarInclude = toolbarInclude;
    this.viewBillWebview = viewBillWebview;
  }

  /**
   * Inflates with the default component from DataBindingUtil. The view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_bill, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment. The caller places the returned root itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityViewBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_bill, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_view_bill. The layout id decides which concrete
   * class is created.
   */
  public static ActivityViewBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewBillBinding)bind(component, view, R.layout.activity_view_bill);
  }
}
