/*
 * Ties the row_application_historys layout to typed view references and to one
 * ModelApplicationHistory variable. The static inflate overloads build a new view tree from that
 * layout, and the bind overloads attach to a tree that already exists. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using the default
 * binding component when the caller passes none. The row's data comes in through setModel, which
 * RowApplicationHistorysBindingImpl implements.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelApplicationHistory;

public abstract class RowApplicationHistorysBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rowLnrHistory;
    @NonNull
    public final AppCompatTextView rowTxtAppNo;
    @NonNull
    public final AppCompatTextView rowTxtAppNoTxt;
    @NonNull
    public final AppCompatTextView rowTxtAppStatus;
    @NonNull
    public final AppCompatTextView rowTxtAppType;
    @NonNull
    public final AppCompatTextView rowTxtAppTypeTxt;
    @NonNull
    public final AppCompatTextView rowTxtHistoryAppDate;
    @Bindable
    protected ModelApplicationHistory model;

    /**
     * Takes the views the subclass has already located and stores them; _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected RowApplicationHistorysBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout rowLnrHistory, AppCompatTextView rowTxtAppNo, AppCompatTextView rowTxtAppNoTxt,
                                            AppCompatTextView rowTxtAppStatus, AppCompatTextView rowTxtAppType,
                                            AppCompatTextView rowTxtAppTypeTxt, AppCompatTextView rowTxtHistoryAppDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLnrHistory = rowLnrHistory;
        this.rowTxtAppNo = rowTxtAppNo;
        this.rowTxtAppNoTxt = rowTxtAppNoTxt;
        this.rowTxtAppStatus = rowTxtAppStatus;
        this.rowTxtAppType = rowTxtAppType;
        this.rowTxtAppTypeTxt = rowTxtAppTypeTxt;
        this.rowTxtHistoryAppDate = rowTxtHistoryAppDate;
    }

    @NonNull
    public static RowApplicationHistorysBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument form with the default component, so the new row is not attached to
        // any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowApplicationHistorysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Passes the default component to the four-argument form. As with LayoutInflater, root
        // only supplies layout parameters when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowApplicationHistorysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_application_historys, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RowApplicationHistorysBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Passes a null root and false, so the row is neither attached to a parent nor given
        // parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_application_historys, null, false, bindingComponent);
    }

    public static RowApplicationHistorysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowApplicationHistorysBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on ViewDataBinding.bind returning the binding made for this layout id.
        return (RowApplicationHistorysBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_application_historys);
    }

    @Nullable
    public ModelApplicationHistory getModel() {
        return model;
    }

    /**
     * Abstract so that the implementation decides how a new model marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setModel(@Nullable ModelApplicationHistory model);
}
