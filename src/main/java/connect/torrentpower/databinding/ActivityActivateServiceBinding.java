/*
 * Holds typed references to the views of the service-activation form and creates them. inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_activate_service, and
 * bind overloads wrap an existing tree of that layout through ViewDataBinding.bind. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The constructor sets each
 * final field once, so adding a view means changing the field list, this constructor and
 * ActivityActivateServiceBindingImpl together.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import connect.torrentpower.R;

public abstract class ActivityActivateServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView acTxtCity;

  @NonNull
  public final AppCompatButton asBtnSubmit;

  @NonNull
  public final AppCompatEditText asEdtCity;

  /**
   * The TextInputLayout wraps asEdtCity, so hints and error messages for the city field are set
   * here rather than on the edit text.
   */
  @NonNull
  public final TextInputLayout asEdtCityInput;

  @NonNull
  public final AppCompatEditText asEdtCode;

  @NonNull
  public final AppCompatEditText asEdtMobileno;

  @NonNull
  public final AppCompatEditText asEdtServiceno;

  /**
   * This is a spinner for picking the city, held alongside the free-text city field.
   */
  @NonNull
  public final AppCompatSpinner asSpnCity;

  @NonNull
  public final ImageView loginHeader;

  /**
   * This is a nested binding for the included toolbar layout. Its views are reached through its
   * fields, not as a View here.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Arguments arrive in alphabetical field order, not layout order. The subclass pulls each from
   * its own slot in the bindings array.
   */
  protected ActivityActivateServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView acTxtCity, AppCompatButton asBtnSubmit,
      AppCompatEditText asEdtCity, TextInputLayout asEdtCityInput, AppCompatEditText asEdtCode,
      AppCompatEditText asEdtMobileno, AppCompatEditText asEdtServiceno,
      AppCompatSpinner asSpnCity, ImageView loginHeader, ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acTxtCity = acTxtCity;
    this.asBtnSubmit = asBtnSubmit;
    this.asEdtCity = asEdtCity;
    this.asEdtCityInput = asEdtCityInput;
    this.asEdtCode = asEdtCode;
    this.asEdtMobileno = asEdtMobileno;
    this.asEdtServiceno = asEdtServiceno;
    this.asSpnCity = asSpnCity;
    this.loginHeader = loginHeader;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityActivateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the inflated root comes back unattached and the caller must add it
    // to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activate_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityActivateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activate_service, null, false, component);
  }

  public static ActivityActivateServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivateServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_activate_service tree.
    return (ActivityActivateServiceBinding) ViewDataBinding.bind(component, view, R.layout.activity_activate_service);
  }
}
