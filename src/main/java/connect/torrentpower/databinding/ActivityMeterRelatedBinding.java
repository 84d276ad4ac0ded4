/*
 * Typed access to activity_meter_related: a FrameLayout container and the binding of an included
 * toolbar row. The static inflate and bind methods pass the layout id and DataBindingUtil's
 * default component to ViewDataBinding, which builds the concrete subclass that fills both fields.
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

public abstract class ActivityMeterRelatedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkComplFrameContainer;

  /**
   * A nested binding, not a view; reach the toolbar row's views through its own fields.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  protected ActivityMeterRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkComplFrameContainer,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkComplFrameContainer = checkComplFrameContainer;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityMeterRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_meter_related, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeterRelatedBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_meter_related);
  }
}
