/*
 * Declares typed handles for the settings screen's views and the static factories that produce
 * them from the activity_setting layout. The protected constructor only stores, in public final
 * fields, what ActivitySettingBindingImpl found. Each factory overload without a component fills
 * in DataBindingUtil's default one. The bind overloads then end in ViewDataBinding.bind with the
 * layout id and the inflate overloads in ViewDataBinding.inflateInternal, so every creation path
 * goes through the library.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LnrLayoutLanguage;

  @NonNull
  public final LinearLayout LnrLayoutTouchId;

  @NonNull
  public final SwitchCompat settingSwitchNotification;

  @NonNull
  public final SwitchCompat settingSwitchTouchId;

  @NonNull
  public final AppCompatTextView settingTxt;

  @NonNull
  public final AppCompatTextView settingTxtChangePwd;

  @NonNull
  public final AppCompatTextView settingTxtNotification;

  @NonNull
  public final AppCompatTextView settingTxtVersion;

  @NonNull
  public final AppCompatTextView settingTxttouchId;

  @NonNull
  public final AppCompatSpinner spLanguage;

  /**
   * This is a binding for the included toolbar_row layout rather than a view, and the subclass
   * registers it as a contained binding.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  @NonNull
  public final AppCompatTextView txtLanguage;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the settings subclass
   * passes 1 for the toolbar. The view arguments must arrive in this order, which the subclass's
   * casts follow.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LnrLayoutLanguage, LinearLayout LnrLayoutTouchId,
      SwitchCompat settingSwitchNotification, SwitchCompat settingSwitchTouchId,
      AppCompatTextView settingTxt, AppCompatTextView settingTxtChangePwd,
      AppCompatTextView settingTxtNotification, AppCompatTextView settingTxtVersion,
      AppCompatTextView settingTxttouchId, AppCompatSpinner spLanguage,
      ToolbarRowBinding toolbarInclude, AppCompatTextView txtLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LnrLayoutLanguage = LnrLayoutLanguage;
    this.LnrLayoutTouchId = LnrLayoutTouchId;
    this.settingSwitchNotification = settingSwitchNotification;
    this.settingSwitchTouchId = settingSwitchTouchId;
    this.settingTxt = settingTxt;
    this.settingTxtChangePwd = settingTxtChangePwd;
    this.settingTxtNotification = settingTxtNotification;
    this.settingTxtVersion = settingTxtVersion;
    this.settingTxttouchId = settingTxttouchId;
    this.spLanguage = spLanguage;
    this.toolbarInclude = toolbarInclude;
    this.txtLanguage = txtLanguage;
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from activity_setting.
    return (ActivitySettingBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_setting);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is passed, so the returned binding's root stays detached until the caller adds it
    // to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, _bindingComponent);
  }
}
