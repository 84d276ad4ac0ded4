/*
 * Holds typed references to the views of the fragment_dashboard_without_login layout: a ViewPager
 * in a FrameLayout, a city spinner with its label, and pairs of row layouts and texts. It offers
 * static bind and inflate methods that route through ViewDataBinding with that layout id. The
 * forms without a component pass DataBindingUtil's default component to the deprecated forms,
 * which call ViewDataBinding.bind or inflateInternal. A subclass locates and casts the views, and
 * this constructor stores each one in a public final field.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import connect.torrentpower.R;

public abstract class FragmentDashboardWithoutLoginBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 in the implementation; dashboardPager comes from slot 2.
   */
  @NonNull
  public final FrameLayout dashFramPager;

  @NonNull
  public final LinearLayout dashboardLnr;

  @NonNull
  public final LinearLayout dashboardLnrContact;

  @NonNull
  public final LinearLayout dashboardLnrNewstatus;

  @NonNull
  public final LinearLayout dashboardLnrPaymentLocation;

  @NonNull
  public final LinearLayout dashboardLnrQuickPay;

  @NonNull
  public final LinearLayout dashboardLnrQuickinfo;

  @NonNull
  public final LinearLayout dashboardLnrScheduled;

  @NonNull
  public final ViewPager dashboardPager;

  /**
   * Declared as a LinearLayout, although the id it is read from is R.id.dashboard_rltvdot in the
   * implementation.
   */
  @NonNull
  public final LinearLayout dashboardRltvdot;

  /**
   * The spinner is an AppCompatSpinner. loginTxtCity, its label, is read from slot 6 of the
   * implementation, while the spinner itself comes from slot 5.
   */
  @NonNull
  public final AppCompatSpinner dashboardSpnCity;

  @NonNull
  public final TextView dashboardTxtContact;

  @NonNull
  public final TextView dashboardTxtNewstatus;

  @NonNull
  public final TextView dashboardTxtPaymentLocation;

  @NonNull
  public final TextView dashboardTxtQuickInfo;

  @NonNull
  public final TextView dashboardTxtQuickPay;

  @NonNull
  public final TextView dashboardTxtScheduled;

  @NonNull
  public final AppCompatTextView loginTxtCity;

  /**
   * Each view argument is stored in the field of the same name. The implementation passes 0 for
   * _localFieldCount because it watches no observable fields, and it must pass the views in this
   * exact order.
   */
  protected FragmentDashboardWithoutLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dashFramPager, LinearLayout dashboardLnr,
      LinearLayout dashboardLnrContact, LinearLayout dashboardLnrNewstatus,
      LinearLayout dashboardLnrPaymentLocation, LinearLayout dashboardLnrQuickPay,
      LinearLayout dashboardLnrQuickinfo, LinearLayout dashboardLnrScheduled,
      ViewPager dashboardPager, LinearLayout dashboardRltvdot,
      AppCompatSpinner dashboardSpnCity, TextView dashboardTxtContact,
      TextView dashboardTxtNewstatus, TextView dashboardTxtPaymentLocation,
      TextView dashboardTxtQuickInfo, TextView dashboardTxtQuickPay,
      TextView dashboardTxtScheduled, AppCompatTextView loginTxtCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashFramPager = dashFramPager;
    this.dashboardLnr = dashboardLnr;
    this.dashboardLnrContact = dashboardLnrContact;
    this.dashboardLnrNewstatus = dashboardLnrNewstatus;
    this.dashboardLnrPaymentLocation = dashboardLnrPaymentLocation;
    this.dashboardLnrQuickPay = dashboardLnrQuickPay;
    this.dashboardLnrQuickinfo = dashboardLnrQuickinfo;
    this.dashboardLnrScheduled = dashboardLnrScheduled;
    this.dashboardPager = dashboardPager;
    this.dashboardRltvdot = dashboardRltvdot;
    this.dashboardSpnCity = dashboardSpnCity;
    this.dashboardTxtContact = dashboardTxtContact;
    this.dashboardTxtNewstatus = dashboardTxtNewstatus;
    this.dashboardTxtPaymentLocation = dashboardTxtPaymentLocation;
    this.dashboardTxtQuickInfo = dashboardTxtQuickInfo;
    this.dashboardTxtQuickPay = dashboardTxtQuickPay;
    this.dashboardTxtScheduled = dashboardTxtScheduled;
    this.loginTxtCity = loginTxtCity;
  }

  /**
   * Binds an existing view with the default component, which is null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  public static FragmentDashboardWithoutLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the inflated layout to root. When false, root
   * only supplies layout params.
   */
  @NonNull
  public static FragmentDashboardWithoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardWithoutLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding that ViewDataBinding finds for this layout id extends
    // this type, as FragmentDashboardWithoutLoginBindingImpl does.
    return (FragmentDashboardWithoutLoginBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dashboard_without_login);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardWithoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_without_login, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the top view's layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static FragmentDashboardWithoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardWithoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_without_login, null, false, component);
  }
}
