/*
 * Defines the typed view holder for the employee verification screen: final references to the
 * layout's views, a nested toolbar binding and one bindable employee-details model. Callers obtain
 * an instance only through the static inflate or bind factories. Each factory passes
 * R.layout.activity_employee_verification to ViewDataBinding, which builds the concrete binding
 * for that layout. setModelEmpDet is abstract; the concrete subclass stores the model, marks it
 * changed and rebinds the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelEmployeeDetails;

public abstract class ActivityEmployeeVerificationBinding extends ViewDataBinding {
  /**
   * Like every view field here, set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextInputEditText VeriEdtEmpCode;

  @NonNull
  public final TextInputEditText VeriEdtRemark;

  @NonNull
  public final CardView cardEmpl;

  @NonNull
  public final AppCompatButton reportBtn;

  /**
   * A nested binding rather than a view: the toolbar's own views are reached through this object,
   * and the subclass keeps it rebound and in step with its lifecycle owner.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  @NonNull
  public final ImageView veriImgEmp;

  @NonNull
  public final LinearLayout veriLnrDept;

  @NonNull
  public final LinearLayout veriLnrDesi;

  @NonNull
  public final AppCompatTextView veriTxtDept;

  @NonNull
  public final AppCompatTextView veriTxtDesi;

  @NonNull
  public final AppCompatTextView veriTxtName;

  @NonNull
  public final AppCompatButton verifyBtn;

  /**
   * Backing value for the bindable model; protected so the subclass setter can write it, and null
   * until setModelEmpDet is first called.
   */
  @Bindable
  protected ModelEmployeeDetails modelEmployeeDetails;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the concrete
   * subclass passes 1, for the toolbar binding.
   */
  protected ActivityEmployeeVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText VeriEdtEmpCode, TextInputEditText VeriEdtRemark,
      CardView cardEmpl, AppCompatButton reportBtn, ToolbarRowBinding toolbarInclude,
      ImageView veriImgEmp, LinearLayout veriLnrDept, LinearLayout veriLnrDesi,
      AppCompatTextView veriTxtDept, AppCompatTextView veriTxtDesi, AppCompatTextView veriTxtName,
      AppCompatButton verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VeriEdtEmpCode = VeriEdtEmpCode;
    this.VeriEdtRemark = VeriEdtRemark;
    this.cardEmpl = cardEmpl;
    this.reportBtn = reportBtn;
    this.toolbarInclude = toolbarInclude;
    this.veriImgEmp = veriImgEmp;
    this.veriLnrDept = veriLnrDept;
    this.veriLnrDesi = veriLnrDesi;
    this.veriTxtDept = veriTxtDept;
    this.veriTxtDesi = veriTxtDesi;
    this.veriTxtName = veriTxtName;
    this.verifyBtn = verifyBtn;
  }

  /**
   * Returns whatever was last passed to setModelEmpDet, which may be null.
   */
  @Nullable
  public ModelEmployeeDetails getModelEmpDet() {
    return modelEmployeeDetails;
  }

  /**
   * Implementations must store the value in modelEmployeeDetails and schedule a rebind so the
   * views show it.
   */
  public abstract void setModelEmpDet(@Nullable ModelEmployeeDetails modelEmpDet);

  /**
   * attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityEmployeeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivityEmployeeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the other inflate overloads forward
   * here or to the next one with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityEmployeeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeVerificationBinding>inflateInternal(inflater, R.layout.activity_employee_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeVerificationBinding>inflateInternal(inflater, R.layout.activity_employee_verification, null, false, component);
  }

  /**
   * Binds a view that has already been inflated; the view must be the root of the
   * activity_employee_verification layout.
   */
  public static ActivityEmployeeVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeVerificationBinding>bind(component, view, R.layout.activity_employee_verification);
  }
}
