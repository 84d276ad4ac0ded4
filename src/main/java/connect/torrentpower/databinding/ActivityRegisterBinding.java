/*
 * Binds the views of the activity_register layout to typed fields, including the binding of a
 * nested toolbar_row layout. Static inflate and bind methods ask the data binding library to
 * inflate or locate the layout and return the subclass registered for its id. The constructor
 * stores the views and the nested binding it is given; the subclass below supplies them. Fields
 * are final, so each keeps its view for the life of the binding.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

/**
 * Abstract so the subclass can decide how views are found and how the nested toolbar binding is
 * kept up to date.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTNo;

  @NonNull
  public final AppCompatTextView loginTxtCity;

  @NonNull
  public final AppCompatButton regBtn;

  @NonNull
  public final CheckBox regCheckAgree;

  /**
   * The layout's root: the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final CoordinatorLayout regCoordinatorLayout;

  @NonNull
  public final TextInputEditText regEdtConfPwd;

  @NonNull
  public final TextInputEditText regEdtEmail;

  @NonNull
  public final TextInputEditText regEdtMobile;

  @NonNull
  public final TextInputEditText regEdtPwd;

  @NonNull
  public final TextInputEditText regEdtService;

  @NonNull
  public final TextInputEditText regEdtTNo;

  @NonNull
  public final ImageView regImgNote;

  @NonNull
  public final AppCompatSpinner regSpnCity;

  @NonNull
  public final AppCompatTextView regTxtPendingActivation;

  @NonNull
  public final AppCompatTextView regTxtTermCondition;

  /**
   * A full binding for the included toolbar_row layout rather than a plain view, so its own fields
   * are reached through this one.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Arguments come in the same order as the fields. Several share the type TextInputEditText, so a
   * swap would compile yet bind, for example, the password field to the email field.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTNo, AppCompatTextView loginTxtCity, AppCompatButton regBtn,
      CheckBox regCheckAgree, CoordinatorLayout regCoordinatorLayout,
      TextInputEditText regEdtConfPwd, TextInputEditText regEdtEmail,
      TextInputEditText regEdtMobile, TextInputEditText regEdtPwd, TextInputEditText regEdtService,
      TextInputEditText regEdtTNo, ImageView regImgNote, AppCompatSpinner regSpnCity,
      AppCompatTextView regTxtPendingActivation, AppCompatTextView regTxtTermCondition,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTNo = llTNo;
    this.loginTxtCity = loginTxtCity;
    this.regBtn = regBtn;
    this.regCheckAgree = regCheckAgree;
    this.regCoordinatorLayout = regCoordinatorLayout;
    this.regEdtConfPwd = regEdtConfPwd;
    this.regEdtEmail = regEdtEmail;
    this.regEdtMobile = regEdtMobile;
    this.regEdtPwd = regEdtPwd;
    this.regEdtService = regEdtService;
    this.regEdtTNo = regEdtTNo;
    this.regImgNote = regImgNote;
    this.regSpnCity = regSpnCity;
    this.regTxtPendingActivation = regTxtPendingActivation;
    this.regTxtTermCondition = regTxtTermCondition;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Uses the current default component, which may be null.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of an activity_register layout.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)ViewDataBinding.bind(component, view, R.layout.activity_register);
  }

  /**
   * Passes the component through unchanged to the library's inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, as an activity does before setting the content
   * view.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes are not resolved against any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }
}
