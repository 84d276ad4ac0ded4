/*
 * Gives typed access to the views of the activity_book_video_call_appointment layout: four text
 * input fields, a spinner, a submit button and the included toolbar binding. The protected
 * constructor only stores the views handed in by a concrete subclass. Instances come from the
 * static inflate and bind methods. The short overloads pass DataBindingUtil's default component on
 * to the overloads that call ViewDataBinding with R.layout.activity_book_video_call_appointment.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public abstract class ActivityBookVideoCallAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText BAEdtDate;

  @NonNull
  public final TextInputEditText BAEdtRemark;

  @NonNull
  public final TextInputEditText BAEdtServiceNo;

  @NonNull
  public final TextInputEditText BAEdtTime;

  @NonNull
  public final AppCompatSpinner BASpnReason;

  @NonNull
  public final AppCompatButton bpBtnSubmit;

  /**
   * Holds the binding of the included toolbar_row layout, so the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Only stores the views, which the subclass must pass in this signature's order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityBookVideoCallAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText BAEdtDate, TextInputEditText BAEdtRemark,
      TextInputEditText BAEdtServiceNo, TextInputEditText BAEdtTime, AppCompatSpinner BASpnReason,
      AppCompatButton bpBtnSubmit, ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BAEdtDate = BAEdtDate;
    this.BAEdtRemark = BAEdtRemark;
    this.BAEdtServiceNo = BAEdtServiceNo;
    this.BAEdtTime = BAEdtTime;
    this.BASpnReason = BASpnReason;
    this.bpBtnSubmit = bpBtnSubmit;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityBookVideoCallAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookVideoCallAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookVideoCallAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, whatever component is given.
    return ViewDataBinding.<ActivityBookVideoCallAppointmentBinding>inflateInternal(inflater, R.layout.activity_book_video_call_appointment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookVideoCallAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id fixed to
    // activity_book_video_call_appointment.
    return ViewDataBinding.<ActivityBookVideoCallAppointmentBinding>inflateInternal(inflater, R.layout.activity_book_video_call_appointment, root, attachToRoot, component);
  }

  public static ActivityBookVideoCallAppointmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookVideoCallAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_book_video_call_appointment.
    return (ActivityBookVideoCallAppointmentBinding)bind(component, view, R.layout.activity_book_video_call_appointment);
  }
}
