/*
 * Holds typed references to the views of the activity_profile_edit layout: a TextInputLayout
 * around the new-value field, the new-value and OTP fields, a save-and-verify button and the
 * included toolbar binding. No variables are declared. Both inflate overloads and bind go through
 * the default binding component, and the concrete subclass finds the views and supplies them to
 * the constructor.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import connect.torrentpower.R;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton profileBtnSaveVerify;

  @NonNull
  public final TextInputEditText profileEdtNew;

  @NonNull
  public final TextInputEditText profileEdtOtp;

  @NonNull
  public final TextInputLayout profileEdtTxtInputNew;

  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * The subclass passes the button from slot 5, the new-value field from 3, the OTP field from 4,
   * the input layout from 2 and the toolbar from 1.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton profileBtnSaveVerify, TextInputEditText profileEdtNew,
      TextInputEditText profileEdtOtp, TextInputLayout profileEdtTxtInputNew,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBtnSaveVerify = profileBtnSaveVerify;
    this.profileEdtNew = profileEdtNew;
    this.profileEdtOtp = profileEdtOtp;
    this.profileEdtTxtInputNew = profileEdtTxtInputNew;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated with the default component and cast to this type by inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached yet.
    return inflate(inflater, null, false);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    // The explicit cast narrows the result to this binding type; the view should come from
    // activity_profile_edit.
    return (ActivityProfileEditBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile_edit);
  }
}
