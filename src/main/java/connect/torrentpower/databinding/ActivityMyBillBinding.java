/*
 * Abstract binding for the activity_my_bill layout. It holds final references to the bill screen's
 * views: the app bar, the pay and view buttons, the amount and date text views, the tabs, the view
 * pager and two cards. It also holds the binding of the included toolbar, so callers reach these
 * views without looking them up. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the protected bind with R.layout.activity_my_bill. Overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * view objects and the rebinding logic, and this type declares no bindable variable.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyBillBinding  extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton billBtnPayNow;

  @NonNull
  public final AppCompatButton billBtnViewBill;

  @NonNull
  public final TabLayout billTabs;

  @NonNull
  public final AppCompatTextView billTxtAmount;

  @NonNull
  public final AppCompatTextView billTxtAmountDue;

  @NonNull
  public final AppCompatTextView billTxtDate;

  @NonNull
  public final AppCompatTextView billTxtDueDate;

  @NonNull
  public final ViewPager billViewPager;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final AppCompatTextView paymentTxtAmountCr;

  /**
   * This field is a nested binding for the toolbar_row include, not a View, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  protected ActivityMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton billBtnPayNow, AppCompatButton billBtnViewBill,
      TabLayout billTabs, AppCompatTextView billTxtAmount, AppCompatTextView billTxtAmountDue,
      AppCompatTextView billTxtDate, AppCompatTextView billTxtDueDate, ViewPager billViewPager,
      CardView cardView, CardView cardViewPager, AppCompatTextView paymentTxtAmountCr,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.billBtnPayNow = billBtnPayNow;
    this.billBtnViewBill = billBtnViewBill;
    this.billTabs = billTabs;
    this.billTxtAmount = billTxtAmount;
    this.billTxtAmountDue = billTxtAmountDue;
    this.billTxtDate = billTxtDate;
    this.billTxtDueDate = billTxtDueDate;
    this.billViewPager = billViewPager;
    this.cardView = cardView;
    this.cardViewPager = cardViewPager;
    this.paymentTxtAmountCr = paymentTxtAmountCr;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, following LayoutInflater's
    // usual rules.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so the returned object is
    // an ActivityMyBillBinding.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, connect.torrentpower.R.layout.activity_my_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, connect.torrentpower.R.layout.activity_my_bill, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_my_bill, for example one set through
   * setContentView.
   */
  public static ActivityMyBillBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (ActivityMyBillBinding)bind(component, view, connect.torrentpower.R.layout.activity_my_bill);
  }
}
