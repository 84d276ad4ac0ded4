/*
 * Gives typed access to the views of the activity_application_detail layout, plus one bound
 * variable, an application-detail model. The fields hold the views handed over by a concrete
 * subclass. setModelDetail is left abstract for that subclass, and getModelDetail reads the
 * protected field it updates. The static inflate and bind methods create instances, either by
 * inflating R.layout.activity_application_detail or by wrapping an already inflated view; the
 * short overloads supply DataBindingUtil's default component.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelApplicationDetail;

public abstract class ActivityApplicationDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView appDetCardviewMsg;

  @NonNull
  public final LinearLayout appDetLinearRadio;

  @NonNull
  public final AppCompatTextView appDetTxtApp;

  @NonNull
  public final AppCompatTextView appDetTxtAppDate;

  @NonNull
  public final AppCompatTextView appDetTxtAppNo;

  @NonNull
  public final AppCompatTextView appDetTxtDate;

  @NonNull
  public final AppCompatTextView appDetTxtMsg;

  @NonNull
  public final AppCompatTextView appDetTxtName;

  @NonNull
  public final AppCompatTextView appDetTxtNo;

  @NonNull
  public final AppCompatTextView appDetTxtSer;

  @NonNull
  public final AppCompatTextView appDetTxtService;

  /**
   * Holds the binding of the included toolbar_row layout, not a plain view.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  @Bindable
  protected ModelApplicationDetail mModelDetail;

  /**
   * Only stores the views; the subclass passes them in this signature's order, so reordering the
   * parameters must be matched there.
   */
  protected ActivityApplicationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView appDetCardviewMsg, LinearLayout appDetLinearRadio,
      AppCompatTextView appDetTxtApp, AppCompatTextView appDetTxtAppDate,
      AppCompatTextView appDetTxtAppNo, AppCompatTextView appDetTxtDate,
      AppCompatTextView appDetTxtMsg, AppCompatTextView appDetTxtName, AppCompatTextView appDetTxtNo,
      AppCompatTextView appDetTxtSer, AppCompatTextView appDetTxtService,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDetCardviewMsg = appDetCardviewMsg;
    this.appDetLinearRadio = appDetLinearRadio;
    this.appDetTxtApp = appDetTxtApp;
    this.appDetTxtAppDate = appDetTxtAppDate;
    this.appDetTxtAppNo = appDetTxtAppNo;
    this.appDetTxtDate = appDetTxtDate;
    this.appDetTxtMsg = appDetTxtMsg;
    this.appDetTxtName = appDetTxtName;
    this.appDetTxtNo = appDetTxtNo;
    this.appDetTxtSer = appDetTxtSer;
    this.appDetTxtService = appDetTxtService;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setModelDetail(@Nullable ModelApplicationDetail modelDetail);

  @Nullable
  public ModelApplicationDetail getModelDetail() {
    // Returns the field as last set, or null if no model has been set yet.
    return mModelDetail;
  }

  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it;
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, whatever component is given.
    return ViewDataBinding.<ActivityApplicationDetailBinding>inflateInternal(inflater, R.layout.activity_application_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id fixed to activity_application_detail.
    return ViewDataBinding.<ActivityApplicationDetailBinding>inflateInternal(inflater, R.layout.activity_application_detail, root, attachToRoot, component);
  }

  public static ActivityApplicationDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_application_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view belongs to this layout.
    return (ActivityApplicationDetailBinding)bind(component, view, R.layout.activity_application_detail);
  }
}
