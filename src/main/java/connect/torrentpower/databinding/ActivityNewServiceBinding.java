/*
 * Abstract binding for activity_new_service. It exposes the form's views: the add button, the OTP
 * field and its layout, two other text inputs, an image and two mobile text views, plus the
 * toolbar binding. It also carries one bindable variable, mModelLogin. The inflate and bind
 * overloads mirror one another, filling in DataBindingUtil.getDefaultComponent() and ending at
 * inflateInternal or bind with R.layout.activity_new_service. Reading the model goes through
 * getModelLogin. Writing it is left to the subclass's setModelLogin, which also marks the binding
 * dirty and schedules a rebind.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelLogin;

public abstract class ActivityNewServiceBinding  extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppCompatButton newSerBtnAdd;

  @NonNull
  public final TextInputEditText newSerEdtOtp;

  @NonNull
  public final TextInputLayout newSerEdtOtpInput;

  @NonNull
  public final TextInputEditText newSerEdtSno;

  @NonNull
  public final TextInputEditText newSerEdtTno;

  @NonNull
  public final ImageView newSerImgTin;

  @NonNull
  public final AppCompatTextView newSerTxtMobNum;

  @NonNull
  public final AppCompatTextView newSerTxtMobile;

  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * This field stays null until setModelLogin is called. While it is null, the bound mobile text
   * receives null.
   */
  @Bindable
  protected ModelLogin mModelLogin;

  /**
   * Only views and the toolbar binding pass through here; the model is set later through
   * setModelLogin.
   */
  protected ActivityNewServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton newSerBtnAdd, TextInputEditText newSerEdtOtp,
      TextInputLayout newSerEdtOtpInput, TextInputEditText newSerEdtSno,
      TextInputEditText newSerEdtTno, ImageView newSerImgTin, AppCompatTextView newSerTxtMobNum,
      AppCompatTextView newSerTxtMobile, ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newSerBtnAdd = newSerBtnAdd;
    this.newSerEdtOtp = newSerEdtOtp;
    this.newSerEdtOtpInput = newSerEdtOtpInput;
    this.newSerEdtSno = newSerEdtSno;
    this.newSerEdtTno = newSerEdtTno;
    this.newSerImgTin = newSerImgTin;
    this.newSerTxtMobNum = newSerTxtMobNum;
    this.newSerTxtMobile = newSerTxtMobile;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with the default component: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters only, unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that is built, which matches this type.
    return ViewDataBinding.<ActivityNewServiceBinding>inflateInternal(inflater, R.layout.activity_new_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is returned detached.
    return ViewDataBinding.<ActivityNewServiceBinding>inflateInternal(inflater, R.layout.activity_new_service, null, false, component);
  }

  public static ActivityNewServiceBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_new_service.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id selects this binding type.
    return (ActivityNewServiceBinding)bind(component, view, R.layout.activity_new_service);
  }

  /**
   * Returns the last value given to setModelLogin, or null if it was never called.
   */
  @Nullable
  public ModelLogin getModelLogin() {
    return mModelLogin;
  }

  /**
   * Implementations must store the value and trigger a rebind so the mobile text is updated.
   */
  public abstract void setModelLogin(@Nullable ModelLogin modelLogin);
}
