/*
 * Holds typed references to the views of the fragment_dashboard_with_login layout and offers
 * static bind and inflate entry points for it. A concrete subclass locates and casts each view,
 * and this constructor stores them in public final fields that are set once. The forms without a
 * component pass DataBindingUtil's default component on to the deprecated forms that take one
 * explicitly. Those forms call ViewDataBinding.bind or inflateInternal with the layout id, which
 * produce the concrete binding.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import connect.torrentpower.R;

public abstract class FragmentDashboardWithLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consImg;

  @NonNull
  public final ImageView consImgDot;

  @NonNull
  public final RelativeLayout consRlt;

  @NonNull
  public final RelativeLayout consRltTxt;

  @NonNull
  public final AppCompatTextView consTxtAllowLimit;

  @NonNull
  public final AppCompatTextView consTxtPossible;

  @NonNull
  public final AppCompatTextView consTxtThreshold;

  @NonNull
  public final ImageView dashGraphImg;

  /**
   * The implementation fills this from slot 0 of its bindings array, which is the layout's
   * top-level view.
   */
  @NonNull
  public final SwipeRefreshLayout dashSwipeView;

  @NonNull
  public final ImageView dashboardImgBulb;

  @NonNull
  public final ImageView dashboardImgPaynow;

  @NonNull
  public final LinearLayout dashboardLnr;

  @NonNull
  public final LinearLayout dashboardLnrBottom;

  @NonNull
  public final LinearLayout dashboardLnrNoPower;

  @NonNull
  public final LinearLayout dashboardLnrPayNow;

  @NonNull
  public final LinearLayout dashboardLnrRequest;

  @NonNull
  public final LinearLayout dashboardLnrYourVoice;

  /**
   * Text of the due amount shown beside the pay-now image; it comes from slot 4 in the
   * implementation.
   */
  @NonNull
  public final TextView dashboardTxtDue;

  @NonNull
  public final TextView dashboardTxtNoPower;

  @NonNull
  public final TextView dashboardTxtPaynow;

  @NonNull
  public final TextView dashboardTxtRequest;

  @NonNull
  public final TextView dashboardTxtYourVoice;

  @NonNull
  public final LinearLayout lnrBottom;

  /**
   * _localFieldCount is the number of observable fields watched for changes, and the
   * implementation passes 0. Callers must pass the views in this parameter order, because each
   * argument is stored in the field of the same name.
   */
  protected FragmentDashboardWithLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView consImg, ImageView consImgDot, RelativeLayout consRlt, RelativeLayout consRltTxt,
      AppCompatTextView consTxtAllowLimit, AppCompatTextView consTxtPossible,
      AppCompatTextView consTxtThreshold, ImageView dashGraphImg, SwipeRefreshLayout dashSwipeView,
      ImageView dashboardImgBulb, ImageView dashboardImgPaynow, LinearLayout dashboardLnr,
      LinearLayout dashboardLnrBottom, LinearLayout dashboardLnrNoPower,
      LinearLayout dashboardLnrPayNow, LinearLayout dashboardLnrRequest,
      LinearLayout dashboardLnrYourVoice, TextView dashboardTxtDue, TextView dashboardTxtNoPower,
      TextView dashboardTxtPaynow, TextView dashboardTxtRequest, TextView dashboardTxtYourVoice,
      LinearLayout lnrBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consImg = consImg;
    this.consImgDot = consImgDot;
    this.consRlt = consRlt;
    this.consRltTxt = consRltTxt;
    this.consTxtAllowLimit = consTxtAllowLimit;
    this.consTxtPossible = consTxtPossible;
    this.consTxtThreshold = consTxtThreshold;
    this.dashGraphImg = dashGraphImg;
    this.dashSwipeView = dashSwipeView;
    this.dashboardImgBulb = dashboardImgBulb;
    this.dashboardImgPaynow = dashboardImgPaynow;
    this.dashboardLnr = dashboardLnr;
    this.dashboardLnrBottom = dashboardLnrBottom;
    this.dashboardLnrNoPower = dashboardLnrNoPower;
    this.dashboardLnrPayNow = dashboardLnrPayNow;
    this.dashboardLnrRequest = dashboardLnrRequest;
    this.dashboardLnrYourVoice = dashboardLnrYourVoice;
    this.dashboardTxtDue = dashboardTxtDue;
    this.dashboardTxtNoPower = dashboardTxtNoPower;
    this.dashboardTxtPaynow = dashboardTxtPaynow;
    this.dashboardTxtRequest = dashboardTxtRequest;
    this.dashboardTxtYourVoice = dashboardTxtYourVoice;
    this.lnrBottom = lnrBottom;
  }

  /**
   * Binds a view that is already inflated, using the default component. That component is null
   * unless the app set one through DataBindingUtil.setDefaultComponent.
   */
  public static FragmentDashboardWithLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root. When
   * false, root only supplies layout params.
   */
  @NonNull
  public static FragmentDashboardWithLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardWithLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is a subclass of this type, as
    // FragmentDashboardWithLoginBindingImpl is.
    return (FragmentDashboardWithLoginBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dashboard_with_login);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardWithLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_with_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. Because there is no parent, the layout params
   * of the layout's top view have nothing to be resolved against.
   */
  @NonNull
  public static FragmentDashboardWithLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardWithLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same path as the four-argument inflate, with root fixed to null and attachToRoot to
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_with_login, null, false, component);
  }
}
