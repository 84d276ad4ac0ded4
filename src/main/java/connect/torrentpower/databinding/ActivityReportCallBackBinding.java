/*
 * Declares the view handles for the report-callback layout: three text inputs, a submit button and
 * the included toolbar row's own binding. The constructor only stores what a subclass passes in,
 * so each field is fixed for the binding's lifetime. The static inflate and bind overloads all
 * narrow to two entry points that name the layout resource and the binding component. When no
 * component is given, they use the default one.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public abstract class ActivityReportCallBackBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText CBEdtMobileNo;

    @NonNull
    public final TextInputEditText CBEdtRemark;

    @NonNull
    public final TextInputEditText CBEdtServiceNo;

    @NonNull
    public final AppCompatButton RTBtnSubmit;

    @NonNull
    public final ToolbarRowBinding toolbarInclude;

    /**
     * _localFieldCount tells the base class how many observed child objects to track; the subclass
     * passes one, for the toolbar binding.
     */
    protected ActivityReportCallBackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText CBEdtMobileNo,
            TextInputEditText CBEdtRemark, TextInputEditText CBEdtServiceNo,
            AppCompatButton RTBtnSubmit, ToolbarRowBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CBEdtMobileNo = CBEdtMobileNo;
        this.CBEdtRemark = CBEdtRemark;
        this.CBEdtServiceNo = CBEdtServiceNo;
        this.RTBtnSubmit = RTBtnSubmit;
        this.toolbarInclude = toolbarInclude;
    }

    @NonNull
    public static ActivityReportCallBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new root is not attached anywhere and no parent layout params
        // are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportCallBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportCallBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root; with
        // false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_call_back, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReportCallBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_call_back, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast to this type expects the view to come from
     * activity_report_call_back.
     */
    public static ActivityReportCallBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportCallBackBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityReportCallBackBinding)bind(component, view, R.layout.activity_report_call_back);
    }
}
