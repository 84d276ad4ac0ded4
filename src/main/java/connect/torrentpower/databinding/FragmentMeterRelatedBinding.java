/*
 * Exposes the views of the fragment_meter_related layout as final fields: a submit button, four
 * CardView and RadioButton pairs sharing the suffixes Burnt, Damage, Fast and Stop, and two
 * LinearLayout containers. Static factories create the binding. Every inflate overload converges
 * on ViewDataBinding.inflateInternal with the layout id, and every bind overload on
 * ViewDataBinding.bind. The returned instance has already located all eleven views at
 * construction, so reading a field needs no lookup.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class FragmentMeterRelatedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton meterBtnSubmit;

  /**
   * Each card and its same-suffix radio button are stored as separate fields; this binding links
   * them in no way, so any selection logic between cards and radios is left to the caller.
   */
  @NonNull
  public final CardView meterCardBurnt;

  @NonNull
  public final CardView meterCardDamage;

  @NonNull
  public final CardView meterCardFast;

  @NonNull
  public final CardView meterCardStop;

  /**
   * Two containers are exposed, meterLnrForAgra and meterLnrForOther; the binding sets no
   * visibility on either, so the code using it decides which one shows.
   */
  @NonNull
  public final LinearLayout meterLnrForAgra;

  @NonNull
  public final LinearLayout meterLnrForOther;

  @NonNull
  public final RadioButton meterRadBurnt;

  @NonNull
  public final RadioButton meterRadDamage;

  @NonNull
  public final RadioButton meterRadFast;

  @NonNull
  public final RadioButton meterRadStop;

  /**
   * The eleven views arrive in field order; the subclass constructor picks each one out of its
   * bindings array by slot.
   */
  protected FragmentMeterRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton meterBtnSubmit, CardView meterCardBurnt, CardView meterCardDamage,
      CardView meterCardFast, CardView meterCardStop, LinearLayout meterLnrForAgra,
      LinearLayout meterLnrForOther, RadioButton meterRadBurnt, RadioButton meterRadDamage,
      RadioButton meterRadFast, RadioButton meterRadStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meterBtnSubmit = meterBtnSubmit;
    this.meterCardBurnt = meterCardBurnt;
    this.meterCardDamage = meterCardDamage;
    this.meterCardFast = meterCardFast;
    this.meterCardStop = meterCardStop;
    this.meterLnrForAgra = meterLnrForAgra;
    this.meterLnrForOther = meterLnrForOther;
    this.meterRadBurnt = meterRadBurnt;
    this.meterRadDamage = meterRadDamage;
    this.meterRadFast = meterRadFast;
    this.meterRadStop = meterRadStop;
  }

  @NonNull
  public static FragmentMeterRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the tree is added to root; when false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeterRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes that depend on a container are not resolved at inflation,
    // and the caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeterRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is nullable and goes straight to inflateInternal along with the fixed layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meter_related, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeterRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meter_related, null, false, component);
  }

  public static FragmentMeterRelatedBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated fragment_meter_related tree; the base
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeterRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeterRelatedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_meter_related);
  }
}
