/*
 * Gives typed access to the app_bar_main layout, whose toolbar comes from an included layout
 * exposed as toolbarInclude. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.app_bar_main to ViewDataBinding.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Receives the toolbar binding that the subclass has already built and keeps it in a final
   * field.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the inflated view is not attached to any ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, null, false, _bindingComponent);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Looks up the binding for an already inflated view. The cast assumes the view comes from
    // app_bar_main.
    return (AppBarMainBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.app_bar_main);
  }
}
