/*
 * Holds non-null references to the activity_change_teriff layout's submit button, two
 * TextInputEditText fields, spinner and included toolbar binding, along with static factories.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those overloads inflate or bind R.layout.activity_change_teriff through
 * ViewDataBinding. A layout-specific subclass supplies the views through the protected
 * constructor.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

/**
 * The fields are final and assigned once in the constructor, so they point to the same views for
 * the binding's whole life.
 */
public abstract class ActivityChangeTeriffBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton ctcBtnSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText ctcEdtRemark;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText ctcEdtcategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner ctcSpnActualPurpose;
    @NonNull
    public final ToolbarRowBinding toolbarInclude;
    /**
     * The arguments are stored in the order given; _localFieldCount goes to ViewDataBinding to
     * size its observer table.
     */
    protected ActivityChangeTeriffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton ctcBtnSubmit
        , com.google.android.material.textfield.TextInputEditText ctcEdtRemark
        , com.google.android.material.textfield.TextInputEditText ctcEdtcategory
        , androidx.appcompat.widget.AppCompatSpinner ctcSpnActualPurpose
        , ToolbarRowBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctcBtnSubmit = ctcBtnSubmit;
        this.ctcEdtRemark = ctcEdtRemark;
        this.ctcEdtcategory = ctcEdtcategory;
        this.ctcSpnActualPurpose = ctcSpnActualPurpose;
        this.toolbarInclude = toolbarInclude;
    }
    /**
     * attachToRoot true adds the inflated layout to root; false only uses root to build layout
     * params.
     */
    @NonNull
    public static ActivityChangeTeriffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the layout params on the layout's root are not applied until it is
     * attached.
     */
    @NonNull
    public static ActivityChangeTeriffBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an activity_change_teriff layout, because bind looks it up by that
     * layout id.
     */
    public static ActivityChangeTeriffBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeTeriffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_teriff, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityChangeTeriffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_teriff, null, false, component);
    }
    @Deprecated
    public static ActivityChangeTeriffBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts whatever binding the lookup returns for this layout id.
        return (ActivityChangeTeriffBinding) ViewDataBinding.bind(component, view, R.layout.activity_change_teriff);
    }
}
