/*
 * Gives typed access to the activity_payment views: two AppCompatButtons, a LinearLayout, a
 * TabLayout with a ViewPager, seven AppCompatTextView fields for amounts and payment details, and
 * the binding of an included toolbar row. Callers use the static inflate or bind methods, which
 * pass the layout id and DataBindingUtil's default component to ViewDataBinding. The library
 * creates the concrete subclass, which hands all thirteen members to the protected constructor.
 * Every field is final, so each is set once and never reassigned.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import connect.torrentpower.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPayBillForOthers;

  @NonNull
  public final LinearLayout llPayBillForOthers;

  @NonNull
  public final AppCompatButton paymentBtnPayNow;

  /**
   * The TabLayout and the ViewPager are exposed as separate fields, and nothing in this class
   * connects them.
   */
  @NonNull
  public final TabLayout paymentTabs;

  @NonNull
  public final AppCompatTextView paymentTxtAmount;

  @NonNull
  public final AppCompatTextView paymentTxtAmountCr;

  @NonNull
  public final AppCompatTextView paymentTxtAmountDue;

  @NonNull
  public final AppCompatTextView paymentTxtLastPaymentAmt;

  @NonNull
  public final AppCompatTextView paymentTxtLastPaymentAmtTxt;

  @NonNull
  public final AppCompatTextView paymentTxtPaymentDate;

  @NonNull
  public final AppCompatTextView paymentTxtPaymentDatetxt;

  @NonNull
  public final ViewPager paymentViewPager;

  /**
   * A nested binding for the included toolbar row, not a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Subclasses pass eleven views and one nested binding. Their order must match the parameter
   * list, because several parameters share the type AppCompatTextView and a swap would still
   * compile.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPayBillForOthers,
      LinearLayout llPayBillForOthers,
      AppCompatButton paymentBtnPayNow,
      TabLayout paymentTabs,
      AppCompatTextView paymentTxtAmount,
      AppCompatTextView paymentTxtAmountCr,
      AppCompatTextView paymentTxtAmountDue,
      AppCompatTextView paymentTxtLastPaymentAmt,
      AppCompatTextView paymentTxtLastPaymentAmtTxt,
      AppCompatTextView paymentTxtPaymentDate,
      AppCompatTextView paymentTxtPaymentDatetxt,
      ViewPager paymentViewPager,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayBillForOthers = btnPayBillForOthers;
    this.llPayBillForOthers = llPayBillForOthers;
    this.paymentBtnPayNow = paymentBtnPayNow;
    this.paymentTabs = paymentTabs;
    this.paymentTxtAmount = paymentTxtAmount;
    this.paymentTxtAmountCr = paymentTxtAmountCr;
    this.paymentTxtAmountDue = paymentTxtAmountDue;
    this.paymentTxtLastPaymentAmt = paymentTxtLastPaymentAmt;
    this.paymentTxtLastPaymentAmtTxt = paymentTxtLastPaymentAmtTxt;
    this.paymentTxtPaymentDate = paymentTxtPaymentDate;
    this.paymentTxtPaymentDatetxt = paymentTxtPaymentDatetxt;
    this.paymentViewPager = paymentViewPager;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the top view takes its layout params from that root. It is added to
    // the root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_payment rather than inflating a new one.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment);
  }
}
