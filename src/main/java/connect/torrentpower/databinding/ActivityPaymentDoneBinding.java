/*
 * Exposes the activity_payment_done views: a button, two text views and the binding of an included
 * toolbar row. The static inflate and bind methods give the layout id and DataBindingUtil's
 * default component to ViewDataBinding. The library builds the concrete subclass, which fills the
 * final fields through the protected constructor.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivityPaymentDoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton paymentDoneBtnViewRecipt;

  @NonNull
  public final AppCompatTextView paymentDoneTxt;

  @NonNull
  public final AppCompatTextView paymentDoneTxtNo;

  /**
   * A nested binding for the included toolbar row rather than a view.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Stores three views and one nested binding; as final fields, they are set only here.
   */
  protected ActivityPaymentDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton paymentDoneBtnViewRecipt,
      AppCompatTextView paymentDoneTxt,
      AppCompatTextView paymentDoneTxtNo,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentDoneBtnViewRecipt = paymentDoneBtnViewRecipt;
    this.paymentDoneTxt = paymentDoneTxt;
    this.paymentDoneTxtNo = paymentDoneTxtNo;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityPaymentDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_done, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPaymentDoneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_payment_done instead of inflating a new one.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_done);
  }
}
