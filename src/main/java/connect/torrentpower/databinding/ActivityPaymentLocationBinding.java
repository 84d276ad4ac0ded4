/*
 * Holds typed references to the views of the activity_payment_location layout: a FrameLayout
 * container and the included toolbar binding. It offers static inflate and bind entry points that
 * resolve through the default binding component, and the concrete subclass fills the fields.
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

public abstract class ActivityPaymentLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout paymentLocationFrame;

  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * The subclass passes the frame from slot 2 and the toolbar binding from slot 1 of its mapped
   * array.
   */
  protected ActivityPaymentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout paymentLocationFrame,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentLocationFrame = paymentLocationFrame;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityPaymentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated from activity_payment_location rather than inflating
   * a new one.
   */
  public static ActivityPaymentLocationBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_location);
  }
}
