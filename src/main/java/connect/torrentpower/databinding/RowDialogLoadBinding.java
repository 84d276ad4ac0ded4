/*
 * Abstract binding for the row_dialog_load layout, holding seven text views as public final
 * fields: last consumption, phase and load, each with a unit view, plus a city label. Every
 * factory method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.row_dialog_load. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that accept one.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowDialogLoadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView consTxtLastConsumption;

  @NonNull
  public final AppCompatTextView consTxtLastConsumptionUnit;

  @NonNull
  public final AppCompatTextView consTxtLoad;

  @NonNull
  public final AppCompatTextView consTxtLoadUnit;

  @NonNull
  public final AppCompatTextView consTxtPhase;

  @NonNull
  public final AppCompatTextView consTxtPhaseUnit;

  @NonNull
  public final AppCompatTextView loginTxtCity;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is the number of
   * observable fields the binding tracks, and RowDialogLoadBindingImpl passes 0.
   */
  protected RowDialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView consTxtLastConsumption, AppCompatTextView consTxtLastConsumptionUnit,
      AppCompatTextView consTxtLoad, AppCompatTextView consTxtLoadUnit,
      AppCompatTextView consTxtPhase, AppCompatTextView consTxtPhaseUnit,
      AppCompatTextView loginTxtCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTxtLastConsumption = consTxtLastConsumption;
    this.consTxtLastConsumptionUnit = consTxtLastConsumptionUnit;
    this.consTxtLoad = consTxtLoad;
    this.consTxtLoadUnit = consTxtLoadUnit;
    this.consTxtPhase = consTxtPhase;
    this.consTxtPhaseUnit = consTxtPhaseUnit;
    this.loginTxtCity = loginTxtCity;
  }

  @NonNull
  public static RowDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_dialog_load, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_dialog_load, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static RowDialogLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDialogLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from row_dialog_load.
    return (RowDialogLoadBinding)ViewDataBinding.bind(component, view, R.layout.row_dialog_load);
  }
}
