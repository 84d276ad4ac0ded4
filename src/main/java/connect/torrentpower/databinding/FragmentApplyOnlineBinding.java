/*
 * Gives typed access to the report button of the apply-online fragment layout, and offers static
 * ways to inflate that layout or bind an existing view to it. Overloads without a component fill
 * in DataBindingUtil's default component and forward to the overload that takes one. That overload
 * calls the library's inflateInternal or bind with R.layout.fragment_apply_online.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class FragmentApplyOnlineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton reportBtn;

  /**
   * Subclasses supply the button they found in the view tree; the field is final, so it is fixed
   * for the binding's lifetime.
   */
  protected FragmentApplyOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton reportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportBtn = reportBtn;
  }

  @NonNull
  public static FragmentApplyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_online, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentApplyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left unattached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_online, null, false, component);
  }

  public static FragmentApplyOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyOnlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentApplyOnlineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_apply_online);
  }
}
