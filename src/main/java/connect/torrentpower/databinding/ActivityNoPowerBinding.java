/*
 * Abstract binding for activity_no_power that exposes a FrameLayout and the included toolbar
 * binding. Its static inflate and bind overloads supply the default component when none is given,
 * then pass R.layout.activity_no_power to ViewDataBinding.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityNoPowerBinding  extends androidx.databinding.ViewDataBinding {

  /**
   * The only direct view field besides the toolbar. This binding never writes into it.
   */
  @NonNull
  public final FrameLayout noPowerFrameContainer;

  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1 for the toolbar.
   */
  protected ActivityNoPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout noPowerFrameContainer, ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPowerFrameContainer = noPowerFrameContainer;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityNoPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, connect.torrentpower.R.layout.activity_no_power, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return androidx.databinding.ViewDataBinding.<ActivityNoPowerBinding>inflateInternal(inflater, connect.torrentpower.R.layout.activity_no_power, null, false, component);
  }

  public static ActivityNoPowerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, which makes the cast valid.
    return (ActivityNoPowerBinding)bind(component, view, connect.torrentpower.R.layout.activity_no_power);
  }
}
