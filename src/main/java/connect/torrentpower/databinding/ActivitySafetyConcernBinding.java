/*
 * Declares the typed view references for the safety-concern layout and the ModelLogin variable it
 * shows, plus static factories that build or attach a binding for that layout. Every factory ends
 * in ViewDataBinding.bind or inflateInternal with R.layout.activity_safety_concern, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The fields are
 * final and set once by the constructor, which a concrete subclass calls; modelLogin changes only
 * through the abstract setter that the subclass supplies.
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

public abstract class ActivitySafetyConcernBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton safetyBtnSubmit;

    @NonNull
    public final TextInputEditText safetyEdtDetail;

    @NonNull
    public final TextInputEditText safetyEdtEmail;

    @NonNull
    public final TextInputEditText safetyEdtLocation;

    @NonNull
    public final TextInputEditText safetyEdtMobileNo;

    @NonNull
    public final ImageView safetyImgAttachProof;

    @NonNull
    public final AppCompatTextView safetyTxtAttachProof;

    /**
     * Binding of an included toolbar layout rather than a single view.
     */
    @NonNull
    public final ToolbarRowBinding toolbarInclude;

    @Bindable
    protected ModelLogin modelLogin;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the view
     * arguments arrive already cast from the subclass's slot array.
     */
    protected ActivitySafetyConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatButton safetyBtnSubmit, TextInputEditText safetyEdtDetail,
                                           TextInputEditText safetyEdtEmail, TextInputEditText safetyEdtLocation,
                                           TextInputEditText safetyEdtMobileNo, ImageView safetyImgAttachProof,
                                           AppCompatTextView safetyTxtAttachProof, ToolbarRowBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.safetyBtnSubmit = safetyBtnSubmit;
        this.safetyEdtDetail = safetyEdtDetail;
        this.safetyEdtEmail = safetyEdtEmail;
        this.safetyEdtLocation = safetyEdtLocation;
        this.safetyEdtMobileNo = safetyEdtMobileNo;
        this.safetyImgAttachProof = safetyImgAttachProof;
        this.safetyTxtAttachProof = safetyTxtAttachProof;
        this.toolbarInclude = toolbarInclude;
    }

    @Deprecated
    public static ActivitySafetyConcernBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view of this layout; the layout id picks the binding
        // class, and the result is cast to this type.
        return (ActivitySafetyConcernBinding) ViewDataBinding.bind(component, view, R.layout.activity_safety_concern);
    }

    public static ActivitySafetyConcernBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySafetyConcernBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ActivitySafetyConcernBinding) ViewDataBinding.inflateInternal
                (inflater, R.layout.activity_safety_concern, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySafetyConcernBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return (ActivitySafetyConcernBinding) ViewDataBinding.inflateInternal
                (inflater, R.layout.activity_safety_concern, null, false, component);
    }

    @NonNull
    public static ActivitySafetyConcernBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySafetyConcernBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setModelLogin(@Nullable ModelLogin modelLogin);

    @Nullable
    public ModelLogin getModelLogin() {
        return modelLogin;
    }
}
