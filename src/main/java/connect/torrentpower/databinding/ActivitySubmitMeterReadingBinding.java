/*
 * Abstract data-binding holder for the activity_submit_meter_reading layout. It exposes the
 * layout's views as public final fields and provides static bind and inflate factories. Every
 * factory ends in ViewDataBinding.bind or inflateInternal, keyed on
 * R.layout.activity_submit_meter_reading, which resolve the concrete binding class for that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The layout declares no binding variables, and its only nested binding is the included toolbar
 * row.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import connect.torrentpower.R;

public abstract class ActivitySubmitMeterReadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountImg;

  @NonNull
  public final AppCompatTextView accountTxtThings;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView smrImgCapture;

  @NonNull
  public final ImageView smrImgCaptureAgra;

  @NonNull
  public final LinearLayout smrLnrCaptureAgra;

  @NonNull
  public final LinearLayout smrLnrCaptureOther;

  @NonNull
  public final AppCompatTextView smrTxtMeterKwh;

  @NonNull
  public final AppCompatTextView smrTxtMeterLoad;

  @NonNull
  public final AppCompatButton smtBtnSubmit;

  @NonNull
  public final TextInputEditText smtEdtContactNo;

  @NonNull
  public final TextInputEditText smtEdtLoad;

  @NonNull
  public final TextInputEditText smtEdtMobile;

  @NonNull
  public final TextInputEditText smtEdtReading;

  @NonNull
  public final TextInputEditText smtEdtRemarks;

  @NonNull
  public final TextInputEditText smtEdtServiceNo;

  @NonNull
  public final TextInputLayout smtLoadInput;

  @NonNull
  public final TextInputLayout smtReadingInput;

  @NonNull
  public final AppCompatSpinner smtSpnMeterNo;

  @NonNull
  public final AppCompatSpinner smtSpnReason;

  /**
   * Nested binding for the included toolbar row. The concrete subclass registers it as a contained
   * binding, so invalidation, lifecycle owner and pending-binding checks reach it too.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * The concrete subclass is the only caller, and it passes the views already cast from its slot
   * array. _localFieldCount is the number of observable slots the base class tracks; the subclass
   * passes 1, and slot 0 is the toolbar include.
   */
  protected ActivitySubmitMeterReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accountImg, AppCompatTextView accountTxtThings,
      CardView cardView, CoordinatorLayout coordinatorLayout, ScrollView scrollView,
      ImageView smrImgCapture, ImageView smrImgCaptureAgra, LinearLayout smrLnrCaptureAgra,
      LinearLayout smrLnrCaptureOther, AppCompatTextView smrTxtMeterKwh,
      AppCompatTextView smrTxtMeterLoad, AppCompatButton smtBtnSubmit,
      TextInputEditText smtEdtContactNo, TextInputEditText smtEdtLoad,
      TextInputEditText smtEdtMobile, TextInputEditText smtEdtReading,
      TextInputEditText smtEdtRemarks, TextInputEditText smtEdtServiceNo,
      TextInputLayout smtLoadInput, TextInputLayout smtReadingInput,
      AppCompatSpinner smtSpnMeterNo, AppCompatSpinner smtSpnReason,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImg = accountImg;
    this.accountTxtThings = accountTxtThings;
    this.cardView = cardView;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.smrImgCapture = smrImgCapture;
    this.smrImgCaptureAgra = smrImgCaptureAgra;
    this.smrLnrCaptureAgra = smrLnrCaptureAgra;
    this.smrLnrCaptureOther = smrLnrCaptureOther;
    this.smrTxtMeterKwh = smrTxtMeterKwh;
    this.smrTxtMeterLoad = smrTxtMeterLoad;
    this.smtBtnSubmit = smtBtnSubmit;
    this.smtEdtContactNo = smtEdtContactNo;
    this.smtEdtLoad = smtEdtLoad;
    this.smtEdtMobile = smtEdtMobile;
    this.smtEdtReading = smtEdtReading;
    this.smtEdtRemarks = smtEdtRemarks;
    this.smtEdtServiceNo = smtEdtServiceNo;
    this.smtLoadInput = smtLoadInput;
    this.smtReadingInput = smtReadingInput;
    this.smtSpnMeterNo = smtSpnMeterNo;
    this.smtSpnReason = smtSpnReason;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Binds an already inflated view through the default component, so the view must come from this
   * layout.
   */
  public static ActivitySubmitMeterReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot mean what they mean for LayoutInflater.inflate: with attachToRoot
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitMeterReadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout's id, which yields this binding
    // type.
    return (ActivitySubmitMeterReadingBinding)ViewDataBinding.bind(component, view, R.layout.activity_submit_meter_reading);
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step, returning the binding rather than
    // the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_meter_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root view is detached and has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached, and the caller adds
    // binding.getRoot() wherever it needs it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_meter_reading, null, false, component);
  }
}
