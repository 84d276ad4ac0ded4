/*
 * Abstract data-binding holder for the activity_subscriptions layout. It exposes the layout's
 * views as public final fields and holds one bindable variable, a ModelLogin. The concrete
 * subclass implements the setter and fills two text views from the model's email and mobile. The
 * static bind and inflate factories all resolve through ViewDataBinding keyed on
 * R.layout.activity_subscriptions, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelLogin;

public abstract class ActivitySubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLanguageSubmit;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final CardView reqCardAccount;

  @NonNull
  public final AppCompatSpinner spLanguage;

  @NonNull
  public final AppCompatButton subscBtnEbill;

  @NonNull
  public final AppCompatButton subscBtnSms;

  /**
   * Filled by the concrete binding from ModelLogin.getEmail().
   */
  @NonNull
  public final AppCompatTextView subscTxtEbill;

  /**
   * Filled by the concrete binding from ModelLogin.getMobile().
   */
  @NonNull
  public final AppCompatTextView subscTxtSms;

  @NonNull
  public final WebView subscribeWebviewMsg;

  @NonNull
  public final AppCompatTextView subscriptionhint1;

  @NonNull
  public final AppCompatTextView subscriptionhint2;

  @NonNull
  public final AppCompatTextView subscriptionhint3;

  @NonNull
  public final LinearLayout subscriptionhintLnr;

  @NonNull
  public final LinearLayout subscriptionhintWebView;

  /**
   * Nested toolbar row binding that the concrete subclass keeps in step with this one.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Backing field for the bindable variable, written only by the subclass's setter and possibly
   * null. It is read at bind time, so assigning it directly skips the dirty flag and schedules no
   * rebind.
   */
  @Bindable
  protected ModelLogin mModelLogin;

  /**
   * Only the concrete subclass calls this, passing views cast from its slot array;
   * _localFieldCount counts the observed fields, here the toolbar include.
   */
  protected ActivitySubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLanguageSubmit, ImageView ivLanguage,
      CardView reqCardAccount, AppCompatSpinner spLanguage, AppCompatButton subscBtnEbill,
      AppCompatButton subscBtnSms, AppCompatTextView subscTxtEbill,
      AppCompatTextView subscTxtSms, WebView subscribeWebviewMsg,
      AppCompatTextView subscriptionhint1, AppCompatTextView subscriptionhint2,
      AppCompatTextView subscriptionhint3, LinearLayout subscriptionhintLnr,
      LinearLayout subscriptionhintWebView, ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLanguageSubmit = btnLanguageSubmit;
    this.ivLanguage = ivLanguage;
    this.reqCardAccount = reqCardAccount;
    this.spLanguage = spLanguage;
    this.subscBtnEbill = subscBtnEbill;
    this.subscBtnSms = subscBtnSms;
    this.subscTxtEbill = subscTxtEbill;
    this.subscTxtSms = subscTxtSms;
    this.subscribeWebviewMsg = subscribeWebviewMsg;
    this.subscriptionhint1 = subscriptionhint1;
    this.subscriptionhint2 = subscriptionhint2;
    this.subscriptionhint3 = subscriptionhint3;
    this.subscriptionhintLnr = subscriptionhintLnr;
    this.subscriptionhintWebView = subscriptionhintWebView;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies property observers and schedules
   * a rebind.
   */
  public abstract void setModelLogin(@Nullable ModelLogin modelLogin);

  /**
   * Returns the stored model unchanged, or null if none was set.
   */
  @Nullable
  public ModelLogin getModelLogin() {
    return mModelLogin;
  }

  /**
   * Binds an already inflated view from this layout through the default component.
   */
  public static ActivitySubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout's id.
    return (ActivitySubscriptionsBinding)ViewDataBinding.bind(component, view, R.layout.activity_subscriptions);
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached view, and the caller adds
    // getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscriptions, null, false, component);
  }
}
