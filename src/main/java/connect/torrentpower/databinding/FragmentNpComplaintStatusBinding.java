/*
 * Gives typed access to the views of the fragment_np_complaint_status layout and holds the
 * ModelCheckNoPowerStatus that supplies its text. It has the same inflate and bind overloads as
 * the other bindings, which default the component through DataBindingUtil.getDefaultComponent().
 * It exposes the model through getModelNpStatus and an abstract setter. The subclass implements
 * the setter so that storing a model also marks the binding dirty and schedules a rebind, and the
 * rebind copies the model's strings into the views.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelCheckNoPowerStatus;
import connect.torrentpower.utils.VerticalProgressBar;

public abstract class FragmentNpComplaintStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appDetTxtSer;

  @NonNull
  public final AppCompatRadioButton comStaChkAll;

  @NonNull
  public final AppCompatRadioButton comStaChkCom;

  @NonNull
  public final AppCompatRadioButton comStaChkReg;

  @NonNull
  public final AppCompatRadioButton comStaChkTran;

  @NonNull
  public final ImageView comStaImgMap;

  @NonNull
  public final AppCompatTextView compstaTxtAll;

  @NonNull
  public final AppCompatTextView compstaTxtCom;

  @NonNull
  public final AppCompatTextView compstaTxtRegDate;

  @NonNull
  public final AppCompatTextView compstaTxtTran;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final VerticalProgressBar npProgressSuc;

  @NonNull
  public final AppCompatTextView npStatTxtComNo;

  @NonNull
  public final AppCompatButton npStatusBtnOk;

  @NonNull
  public final View seprator;

  /**
   * Assign this through setModelNpStatus, which also flags a rebind. A direct write would leave
   * the views showing the old text.
   */
  @Bindable
  protected ModelCheckNoPowerStatus mModelNpStatus;

  /**
   * Each argument is stored in the field of the same name. The subclass passes the views in the
   * order it pulls them from its bindings array, so adding a view means updating both this
   * parameter list and that call.
   */
  protected FragmentNpComplaintStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appDetTxtSer, AppCompatRadioButton comStaChkAll,
      AppCompatRadioButton comStaChkCom, AppCompatRadioButton comStaChkReg,
      AppCompatRadioButton comStaChkTran, ImageView comStaImgMap, AppCompatTextView compstaTxtAll,
      AppCompatTextView compstaTxtCom, AppCompatTextView compstaTxtRegDate,
      AppCompatTextView compstaTxtTran, FrameLayout frame, LinearLayout linear,
      VerticalProgressBar npProgressSuc, AppCompatTextView npStatTxtComNo,
      AppCompatButton npStatusBtnOk, View seprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDetTxtSer = appDetTxtSer;
    this.comStaChkAll = comStaChkAll;
    this.comStaChkCom = comStaChkCom;
    this.comStaChkReg = comStaChkReg;
    this.comStaChkTran = comStaChkTran;
    this.comStaImgMap = comStaImgMap;
    this.compstaTxtAll = compstaTxtAll;
    this.compstaTxtCom = compstaTxtCom;
    this.compstaTxtRegDate = compstaTxtRegDate;
    this.compstaTxtTran = compstaTxtTran;
    this.frame = frame;
    this.linear = linear;
    this.npProgressSuc = npProgressSuc;
    this.npStatTxtComNo = npStatTxtComNo;
    this.npStatusBtnOk = npStatusBtnOk;
    this.seprator = seprator;
  }

  @NonNull
  public static FragmentNpComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNpComplaintStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNpComplaintStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout params, and the new view is returned unattached.
    return ViewDataBinding.<FragmentNpComplaintStatusBinding>inflateInternal(inflater, R.layout.fragment_np_complaint_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNpComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNpComplaintStatusBinding>inflateInternal(inflater, R.layout.fragment_np_complaint_status, null, false, component);
  }

  @Deprecated
  public static FragmentNpComplaintStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create. The view must come from
    // fragment_np_complaint_status for the cast to hold.
    return (FragmentNpComplaintStatusBinding)bind(component, view, R.layout.fragment_np_complaint_status);
  }

  @Nullable
  public ModelCheckNoPowerStatus getModelNpStatus() {
    // Returns null until setModelNpStatus has stored a model.
    return mModelNpStatus;
  }

  /**
   * Implementations must store the model, set its dirty flag and request a rebind, so that the
   * views are refreshed afterwards.
   */
  public abstract void setModelNpStatus(@Nullable ModelCheckNoPowerStatus modelNpStatus);
}
