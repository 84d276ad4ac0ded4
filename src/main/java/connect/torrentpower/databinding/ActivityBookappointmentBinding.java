/*
 * Declares typed, non-null references to the views of the activity_bookappointment layout,
 * including the included toolbar's own binding, along with the static entry points that create
 * them. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_bookappointment. The concrete subclass supplies the views through the
 * protected constructor.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

/**
 * Abstract so that a layout-specific subclass does the view lookup; callers work through these
 * public final fields, which are set once in the constructor and never reassigned.
 */
public abstract class ActivityBookappointmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText BAEdtDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText BAEdtRemark;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText BAEdtServiceNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText BAEdtTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner BASpnLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner BASpnReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton bpBtnSubmit;
    /**
     * This field holds the binding of the included toolbar_row layout rather than a view, so the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarRowBinding toolbarInclude;
    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the view
     * arguments are stored unchanged.
     */
    protected ActivityBookappointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText BAEdtDate, com.google.android.material.textfield.TextInputEditText BAEdtRemark
        , com.google.android.material.textfield.TextInputEditText BAEdtServiceNo
        , com.google.android.material.textfield.TextInputEditText BAEdtTime
        , androidx.appcompat.widget.AppCompatSpinner BASpnLocation
        , androidx.appcompat.widget.AppCompatSpinner BASpnReason
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView
        , androidx.appcompat.widget.AppCompatButton bpBtnSubmit
        , ToolbarRowBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.BAEdtDate = BAEdtDate;
        this.BAEdtRemark = BAEdtRemark;
        this.BAEdtServiceNo = BAEdtServiceNo;
        this.BAEdtTime = BAEdtTime;
        this.BASpnLocation = BASpnLocation;
        this.BASpnReason = BASpnReason;
        this.appCompatTextView = appCompatTextView;
        this.bpBtnSubmit = bpBtnSubmit;
        this.toolbarInclude = toolbarInclude;
    }
    /**
     * Inflates with the default component; attachToRoot true adds the new layout to root, while
     * false only uses root to build layout params.
     */
    @NonNull
    public static ActivityBookappointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout params declared on the layout's root are not applied
     * until the view is added somewhere.
     */
    @NonNull
    public static ActivityBookappointmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already-inflated view, which is expected to be the root of activity_bookappointment
     * because that layout id drives the lookup.
     */
    public static ActivityBookappointmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every public inflate overload ends in this method or the one below, and both pass the same
     * layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityBookappointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookappointment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBookappointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookappointment, null, false, component);
    }
    @Deprecated
    public static ActivityBookappointmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes that the binding built for this layout id is an
        // ActivityBookappointmentBinding.
        return (ActivityBookappointmentBinding) ViewDataBinding.bind(component, view, R.layout.activity_bookappointment);
    }
}
