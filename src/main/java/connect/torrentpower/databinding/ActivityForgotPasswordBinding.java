/*
 * Exposes the views of the forgot-password screen layout as typed, final fields and offers factory
 * methods that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with the same layout
 * resource, so the library picks the concrete binding object from that resource. The constructor
 * only stores references handed to it and leaves the view lookup to a subclass.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fpBtn;

  @NonNull
  public final AppCompatEditText fpEdtCode;

  @NonNull
  public final TextInputEditText fpEdtConfPwd;

  @NonNull
  public final AppCompatEditText fpEdtMobileNo;

  @NonNull
  public final TextInputEditText fpEdtPwd;

  @NonNull
  public final AppCompatEditText fpEdtService;

  @NonNull
  public final LinearLayout fpLnrCode;

  @NonNull
  public final AppCompatSpinner fpSpnCity;

  @NonNull
  public final ImageView loginHeader;

  @NonNull
  public final AppCompatTextView loginTxtCity;

  /**
   * Unlike the other fields, this holds the binding of an included toolbar layout rather than a
   * view, so callers reach the toolbar's own views through it.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track, and
   * the subclass passes 1 for the toolbar include. Each field is final and set once here, so the
   * references stay the same for the life of the binding.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fpBtn, AppCompatEditText fpEdtCode, TextInputEditText fpEdtConfPwd,
      AppCompatEditText fpEdtMobileNo, TextInputEditText fpEdtPwd, AppCompatEditText fpEdtService,
      LinearLayout fpLnrCode, AppCompatSpinner fpSpnCity, ImageView loginHeader,
      AppCompatTextView loginTxtCity, ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpBtn = fpBtn;
    this.fpEdtCode = fpEdtCode;
    this.fpEdtConfPwd = fpEdtConfPwd;
    this.fpEdtMobileNo = fpEdtMobileNo;
    this.fpEdtPwd = fpEdtPwd;
    this.fpEdtService = fpEdtService;
    this.fpLnrCode = fpLnrCode;
    this.fpSpnCity = fpSpnCity;
    this.loginHeader = loginHeader;
    this.loginTxtCity = loginTxtCity;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater creates the layout. With attachToRoot true the new tree is added to root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view comes back detached and without parent layout parameters,
    // so the caller must place getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the library maps the
    // view to a binding type by that layout resource.
    return (ActivityForgotPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_forgot_password);
  }
}
