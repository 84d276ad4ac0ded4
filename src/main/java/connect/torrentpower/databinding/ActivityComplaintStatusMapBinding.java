/*
 * Declares typed access to the activity_complaint_status_map layout: a serial-number text view and
 * the included toolbar's binding. It also provides static factories that inflate that layout or
 * bind an existing root. Each factory without a component argument passes DataBindingUtil's
 * default component to the matching overload, which hands the layout id to ViewDataBinding.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivityComplaintStatusMapBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView npTxtSerNo;
    @NonNull
    public final ToolbarRowBinding toolbarInclude;

    /**
     * Only subclasses build this, passing views already taken from the inflated tree.
     * _localFieldCount sizes the array of change listeners that the base class keeps.
     */
    protected ActivityComplaintStatusMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView npTxtSerNo
        , ToolbarRowBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.npTxtSerNo = npTxtSerNo;
        this.toolbarInclude = toolbarInclude;
    }

    @NonNull
    public static ActivityComplaintStatusMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached, and its layout_ attributes have no
        // parent to build params from.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintStatusMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root, and the returned binding still
        // refers to the layout's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintStatusMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_status_map, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintStatusMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_status_map, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must be the root of a tree inflated from this layout, since the lookup is keyed by
     * that layout id. The result is cast to this type.
     */
    public static ActivityComplaintStatusMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintStatusMapBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (ActivityComplaintStatusMapBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_complaint_status_map);
    }
}
