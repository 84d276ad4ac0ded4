/*
 * Holds typed references to the views of the activity_payment_gateway layout: a loader image, a
 * WebView and the included toolbar binding. Its static methods either inflate that layout or
 * attach to a view that is already inflated. Both inflate overloads end in inflateInternal with
 * the default binding component, and the concrete subclass finds each view and fills these fields.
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

import connect.torrentpower.R;

public abstract class ActivityPaymentGatewayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loader;

  @NonNull
  public final WebView paymentGatewayWebview;

  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Receives the views already looked up by the subclass, which casts each slot of its bindings
   * array to the matching parameter type.
   */
  protected ActivityPaymentGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loader,
      WebView paymentGatewayWebview,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.paymentGatewayWebview = paymentGatewayWebview;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view tree, so the caller must
    // attach binding.getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_gateway, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does not inflate anything; the view passed in is expected to be the root of an already
   * inflated activity_payment_gateway layout.
   */
  public static ActivityPaymentGatewayBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_gateway);
  }
}
