/*
 * Gives non-null typed handles to the views of the pay-now screen layout. These include text views
 * for name, service number, due date, amount due and pending, two radio buttons and text inputs
 * for an advance amount, a mobile number and an email. The layout also has a pay button, a
 * thank-you image and text, and an included toolbar binding. The static bind and inflate overloads
 * all resolve to ViewDataBinding.bind or inflateInternal with R.layout.activity_pay_now. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent(). A subclass fills every
 * field once through the protected constructor.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import connect.torrentpower.R;

public abstract class ActivityPayNowBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;
  @NonNull
  public final LinearLayout linearLayoutMain;
  @NonNull
  public final AppCompatButton payNowBtn;
  @NonNull
  public final TextInputEditText payNowEdtAdvance;
  /**
   * This field is the TextInputLayout; the editable advance field itself is payNowEdtAdvance.
   */
  @NonNull
  public final TextInputLayout payNowEdtAdvanceTextInput;
  @NonNull
  public final TextInputEditText payNowEdtEmail;
  @NonNull
  public final TextInputEditText payNowEdtMobile;
  @NonNull
  public final ImageView payNowImgThanks;
  /**
   * The two radio buttons are separate fields, and this class keeps no selection state, so which
   * one is checked must be read from each button.
   */
  @NonNull
  public final RadioButton payNowRbNetAmount;
  @NonNull
  public final RadioButton payNowRbdoDvnl;
  @NonNull
  public final AppCompatTextView payNowTxtAmountDue;
  @NonNull
  public final AppCompatTextView payNowTxtDueDate;
  @NonNull
  public final AppCompatTextView payNowTxtDvnl;
  @NonNull
  public final AppCompatTextView payNowTxtDvnlTitle;
  @NonNull
  public final AppCompatTextView payNowTxtName;
  @NonNull
  public final AppCompatTextView payNowTxtPending;
  @NonNull
  public final AppCompatTextView payNowTxtServiceNumber;
  @NonNull
  public final AppCompatTextView payNowTxtThanks;
  /**
   * A nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * The parameter order must match the super call in ActivityPayNowBindingImpl, which passes views
   * by slot index; two views of the same type swapped there would still compile but land in the
   * wrong fields.
   */
  protected ActivityPayNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout linearLayoutMain, AppCompatButton payNowBtn,
      TextInputEditText payNowEdtAdvance, TextInputLayout payNowEdtAdvanceTextInput,
      TextInputEditText payNowEdtEmail, TextInputEditText payNowEdtMobile,
      ImageView payNowImgThanks, RadioButton payNowRbNetAmount, RadioButton payNowRbdoDvnl,
      AppCompatTextView payNowTxtAmountDue, AppCompatTextView payNowTxtDueDate,
      AppCompatTextView payNowTxtDvnl, AppCompatTextView payNowTxtDvnlTitle,
      AppCompatTextView payNowTxtName, AppCompatTextView payNowTxtPending,
      AppCompatTextView payNowTxtServiceNumber, AppCompatTextView payNowTxtThanks,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.linearLayoutMain = linearLayoutMain;
    this.payNowBtn = payNowBtn;
    this.payNowEdtAdvance = payNowEdtAdvance;
    this.payNowEdtAdvanceTextInput = payNowEdtAdvanceTextInput;
    this.payNowEdtEmail = payNowEdtEmail;
    this.payNowEdtMobile = payNowEdtMobile;
    this.payNowImgThanks = payNowImgThanks;
    this.payNowRbNetAmount = payNowRbNetAmount;
    this.payNowRbdoDvnl = payNowRbdoDvnl;
    this.payNowTxtAmountDue = payNowTxtAmountDue;
    this.payNowTxtDueDate = payNowTxtDueDate;
    this.payNowTxtDvnl = payNowTxtDvnl;
    this.payNowTxtDvnlTitle = payNowTxtDvnlTitle;
    this.payNowTxtName = payNowTxtName;
    this.payNowTxtPending = payNowTxtPending;
    this.payNowTxtServiceNumber = payNowTxtServiceNumber;
    this.payNowTxtThanks = payNowTxtThanks;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Binds an already inflated activity_pay_now view using the default component.
   */
  public static ActivityPayNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides, as with LayoutInflater, whether the new views are
   * added to root.
   */
  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this class.
    return (ActivityPayNowBinding)ViewDataBinding.bind(component, view, R.layout.activity_pay_now);
  }

  @Deprecated
  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_pay_now and returns its binding, typed by this method's
    // return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_now, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_now, null, false, component);
  }
}
