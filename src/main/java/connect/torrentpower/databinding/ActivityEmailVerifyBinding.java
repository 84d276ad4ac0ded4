/*
 * Gives typed access to the activity_email_verify layout: a button, two TextInputEditText fields
 * each with a TextInputLayout, a LinearLayout and the nested binding of an included toolbar row.
 * Instances come from the static inflate or bind methods, all resolving to library calls with this
 * layout's id. The concrete subclass fills the seven final fields from the views it maps.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import connect.torrentpower.R;

public abstract class ActivityEmailVerifyBinding extends ViewDataBinding {
  /**
   * The fields are non-null because the constructor receives every one from the mapped layout.
   */
  @NonNull
  public final AppCompatButton profileBtnSaveVerify;

  @NonNull
  public final TextInputEditText profileEdtEmailOtp;

  @NonNull
  public final TextInputEditText profileEdtOld;

  @NonNull
  public final TextInputLayout profileEdtTxtInputOld;

  @NonNull
  public final TextInputLayout profileEdtTxtInputOtp;

  @NonNull
  public final LinearLayout profileLnrSaveVerify;

  /**
   * Nested binding of the included toolbar row, so its views are reached through this object.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Takes views already located by the subclass; the argument order must match the field
   * assignments below.
   */
  protected ActivityEmailVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton profileBtnSaveVerify, TextInputEditText profileEdtEmailOtp,
      TextInputEditText profileEdtOld, TextInputLayout profileEdtTxtInputOld,
      TextInputLayout profileEdtTxtInputOtp, LinearLayout profileLnrSaveVerify,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBtnSaveVerify = profileBtnSaveVerify;
    this.profileEdtEmailOtp = profileEdtEmailOtp;
    this.profileEdtOld = profileEdtOld;
    this.profileEdtTxtInputOld = profileEdtTxtInputOld;
    this.profileEdtTxtInputOtp = profileEdtTxtInputOtp;
    this.profileLnrSaveVerify = profileLnrSaveVerify;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the delegate inflates with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with root null it is only
    // inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_verify, null, false, component);
  }

  public static ActivityEmailVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityEmailVerifyBinding)ViewDataBinding.bind(component, view, R.layout.activity_email_verify);
  }
}
