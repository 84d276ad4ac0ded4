/*
 * Gives typed access to the four views of the row_dialog_edittext layout: a TextInputLayout with
 * its TextInputEditText, an AppCompatSpinner and an AppCompatTextView. The class declares no bound
 * variable, so callers work with the views through these fields. The inflate overloads create the
 * layout and the bind overloads wrap an existing tree. Each path reaches ViewDataBinding with this
 * layout id and the default component when none is passed.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import connect.torrentpower.R;

public abstract class RowDialogEdittextBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout dialogEdtInputName;
    @NonNull
    public final TextInputEditText dialogEdtName;
    @NonNull
    public final AppCompatSpinner dialogSpnCity;
    @NonNull
    public final AppCompatTextView loginTxtCity;

    /**
     * Stores the four views located by the concrete binding; _localFieldCount tells the base class
     * how many observable fields it must track.
     */
    protected RowDialogEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextInputLayout dialogEdtInputName, TextInputEditText dialogEdtName,
                                       AppCompatSpinner dialogSpnCity, AppCompatTextView loginTxtCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogEdtInputName = dialogEdtInputName;
        this.dialogEdtName = dialogEdtName;
        this.dialogSpnCity = dialogSpnCity;
        this.loginTxtCity = loginTxtCity;
    }

    @NonNull
    public static RowDialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, giving a detached view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDialogEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only lends its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDialogEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates row_dialog_edittext and returns the binding made for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_dialog_edittext, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RowDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // A null root and false leave the tree detached and without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_dialog_edittext, null, false, bindingComponent);
    }

    public static RowDialogEdittextBinding bind(@NonNull View view) {
        // Binds using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDialogEdittextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on ViewDataBinding.bind returning the binding made for
        // row_dialog_edittext.
        return (RowDialogEdittextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_dialog_edittext);
    }
}
