/*
 * Gives typed access to the activity_login views: a city spinner, two TextInputEditText fields, a
 * button and four AppCompatTextView fields. Instances come from the static inflate or bind
 * methods, which give the layout id and DataBindingUtil's default component to ViewDataBinding.
 * The library picks the concrete subclass, and that subclass passes each view into the protected
 * constructor here. The layout has no variables, so the class serves only as a view lookup.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final TextInputEditText loginEdtPwd;

  @NonNull
  public final TextInputEditText loginEdtService;

  @NonNull
  public final AppCompatSpinner loginSpnCity;

  @NonNull
  public final AppCompatTextView loginTxtActivate;

  @NonNull
  public final AppCompatTextView loginTxtForgotPwd;

  @NonNull
  public final AppCompatTextView loginTxtRegister;

  @NonNull
  public final AppCompatTextView loginTxtWithoutLogin;

  /**
   * Stores the eight views handed in by a subclass. Every field is final, so the references cannot
   * change after construction.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loginBtn, TextInputEditText loginEdtPwd, TextInputEditText loginEdtService,
      AppCompatSpinner loginSpnCity, AppCompatTextView loginTxtActivate,
      AppCompatTextView loginTxtForgotPwd, AppCompatTextView loginTxtRegister,
      AppCompatTextView loginTxtWithoutLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.loginEdtPwd = loginEdtPwd;
    this.loginEdtService = loginEdtService;
    this.loginSpnCity = loginSpnCity;
    this.loginTxtActivate = loginTxtActivate;
    this.loginTxtForgotPwd = loginTxtForgotPwd;
    this.loginTxtRegister = loginTxtRegister;
    this.loginTxtWithoutLogin = loginTxtWithoutLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the layout's top view takes its layout params from that root. It is
    // added to the root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_login instead of inflating it again.
    return (ActivityLoginBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
