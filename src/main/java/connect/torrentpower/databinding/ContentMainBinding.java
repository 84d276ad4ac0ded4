/*
 * Gives typed access to the content_main layout and exposes its FrameLayout as contentBase. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding calls for R.layout.content_main.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentBase;

  /**
   * Stores the FrameLayout that the subclass found in slot 1 of its bindings array.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBase = contentBase;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_main, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and false: the view tree is returned without being attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_main, null, false, _bindingComponent);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from content_main.
    return (ContentMainBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.content_main);
  }
}
