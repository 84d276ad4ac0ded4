/*
 * Declares the handles for the report-theft layout: text inputs for service number, mobile, email,
 * theft location and detail, an attach-proof image and label, a submit button and the included
 * toolbar's binding. It also holds a bindable ModelLogin whose setter a subclass provides, so the
 * subclass can push model values into the views when the model changes. The static inflate and
 * bind overloads resolve to calls that name the activity_report_theft layout and a binding
 * component. When no component is passed, they fall back to the default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelLogin;

public abstract class ActivityReportTheftBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton RTBtnSubmit;

    @NonNull
    public final TextInputEditText RTEdtDetail;

    @NonNull
    public final TextInputEditText RTEdtEmail;

    @NonNull
    public final TextInputEditText RTEdtLocationTheft;

    @NonNull
    public final TextInputEditText RTEdtMobileNo;

    @NonNull
    public final TextInputEditText RTEdtServiceNo;

    @NonNull
    public final ImageView RTImgAttachProof;

    @NonNull
    public final AppCompatTextView RTTxtAttachProof;

    @NonNull
    public final ToolbarRowBinding toolbarInclude;

    /**
     * Protected so the subclass's setter and rebinding code can read it; null is allowed and
     * leaves the bound inputs with no text.
     */
    @Bindable
    protected ModelLogin modelLogin;

    /**
     * Every view field is final and set here once; the caller decides which mapped view goes to
     * which parameter.
     */
    protected ActivityReportTheftBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton RTBtnSubmit, TextInputEditText RTEdtDetail,
            TextInputEditText RTEdtEmail, TextInputEditText RTEdtLocationTheft,
            TextInputEditText RTEdtMobileNo, TextInputEditText RTEdtServiceNo,
            ImageView RTImgAttachProof, AppCompatTextView RTTxtAttachProof,
            ToolbarRowBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RTBtnSubmit = RTBtnSubmit;
        this.RTEdtDetail = RTEdtDetail;
        this.RTEdtEmail = RTEdtEmail;
        this.RTEdtLocationTheft = RTEdtLocationTheft;
        this.RTEdtMobileNo = RTEdtMobileNo;
        this.RTEdtServiceNo = RTEdtServiceNo;
        this.RTImgAttachProof = RTImgAttachProof;
        this.RTTxtAttachProof = RTTxtAttachProof;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Returns whatever was last set, without triggering a rebind; null until a model is supplied.
     */
    @Nullable
    public ModelLogin getModelLogin() {
        return modelLogin;
    }

    /**
     * Abstract so the subclass can record the change and schedule a rebind instead of only storing
     * the value.
     */
    public abstract void setModelLogin(@Nullable ModelLogin modelLogin);

    @NonNull
    public static ActivityReportTheftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportTheftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form defaults the component; the deprecated four-argument form is the
        // one that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportTheftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_theft, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReportTheftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_theft, null, false, component);
    }

    /**
     * Binds a view that is already inflated rather than creating one.
     */
    public static ActivityReportTheftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportTheftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReportTheftBinding)bind(component, view, R.layout.activity_report_theft);
    }
}
