/*
 * Exposes non-null references to the activity_changepassword layout's views: three
 * TextInputEditText fields, a header image, a linear layout, a coordinator layout, a submit button
 * and the included toolbar binding. Static methods inflate or bind the layout. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_changepassword. A layout-specific subclass passes the views in through the
 * protected constructor.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

/**
 * Abstract so that view lookup lives in a subclass, while callers read these public final fields,
 * which are set once at construction.
 */
public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cpEdtConfpassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cpEdtNewpassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cpEdtpassword;
    @NonNull
    public final android.widget.ImageView loginHeader;
    @NonNull
    public final android.widget.LinearLayout loginLnr;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout regCoordinatorLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitBtn;
    /**
     * A binding, not a view: the toolbar's own views and state are reached through it.
     */
    @NonNull
    public final ToolbarRowBinding toolbarInclude;
    /**
     * Each argument is stored unchanged; _localFieldCount is passed on to ViewDataBinding to size
     * its table of observed fields.
     */
    protected ActivityChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText cpEdtConfpassword
        , com.google.android.material.textfield.TextInputEditText cpEdtNewpassword
        , com.google.android.material.textfield.TextInputEditText cpEdtpassword
        , android.widget.ImageView loginHeader
        , android.widget.LinearLayout loginLnr
        , androidx.coordinatorlayout.widget.CoordinatorLayout regCoordinatorLayout
        , androidx.appcompat.widget.AppCompatButton submitBtn
        , ToolbarRowBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpEdtConfpassword = cpEdtConfpassword;
        this.cpEdtNewpassword = cpEdtNewpassword;
        this.cpEdtpassword = cpEdtpassword;
        this.loginHeader = loginHeader;
        this.loginLnr = loginLnr;
        this.regCoordinatorLayout = regCoordinatorLayout;
        this.submitBtn = submitBtn;
        this.toolbarInclude = toolbarInclude;
    }
    /**
     * Inflates under root with the default component; attachToRoot true also adds the result to
     * root.
     */
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the layout params declared on the layout's root are not
     * applied here.
     */
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects view to be the root of an activity_changepassword layout, since that layout id
     * drives the lookup.
     */
    public static ActivityChangepasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every public inflate overload that takes a parent ends here, and the result is typed by the
     * layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_changepassword, null, false, component);
    }
    /**
     * The cast relies on the binding returned for this layout id being an
     * ActivityChangepasswordBinding.
     */
    @Deprecated
    public static ActivityChangepasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityChangepasswordBinding) ViewDataBinding.bind(component, view, R.layout.activity_changepassword);
    }
}
