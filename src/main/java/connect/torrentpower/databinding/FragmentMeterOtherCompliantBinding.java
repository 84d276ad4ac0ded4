/*
 * Holds direct references to the views of the fragment_meter_other_compliant layout: two buttons,
 * a remark text input, an image and a message text. It also offers static factories that return
 * the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind. Either way the caller gets an instance
 * whose views were located once, when it was constructed, so later field reads need no view
 * lookups.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

/**
 * Abstract: the concrete object returned by the factories is a subclass that finds the views and
 * hands them to the protected constructor.
 */
public abstract class FragmentMeterOtherCompliantBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton saveCompBtnCancel;

  @NonNull
  public final AppCompatButton saveCompBtnOk;

  @NonNull
  public final TextInputEditText saveCompEdtRemark;

  @NonNull
  public final ImageView saveCompImg;

  @NonNull
  public final AppCompatTextView saveCompTxtMsg;

  /**
   * The views arrive already found in the inflated tree; the fields are final, so each reference
   * is fixed for the binding's lifetime.
   */
  protected FragmentMeterOtherCompliantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton saveCompBtnCancel, AppCompatButton saveCompBtnOk,
      TextInputEditText saveCompEdtRemark, ImageView saveCompImg, AppCompatTextView saveCompTxtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveCompBtnCancel = saveCompBtnCancel;
    this.saveCompBtnOk = saveCompBtnOk;
    this.saveCompEdtRemark = saveCompEdtRemark;
    this.saveCompImg = saveCompImg;
    this.saveCompTxtMsg = saveCompTxtMsg;
  }

  @NonNull
  public static FragmentMeterOtherCompliantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the new tree is added to root; when
    // false, root only supplies layout parameters and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeterOtherCompliantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeterOtherCompliantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meter_other_compliant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeterOtherCompliantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meter_other_compliant, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_meter_other_compliant tree; the
   * result of the base bind is cast to this type.
   */
  public static FragmentMeterOtherCompliantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeterOtherCompliantBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeterOtherCompliantBinding)ViewDataBinding.bind(component, view, R.layout.fragment_meter_other_compliant);
  }
}
