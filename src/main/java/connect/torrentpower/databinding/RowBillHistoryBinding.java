/*
 * Ties the row_bill_history layout to typed references for its root and four text views, plus one
 * ModelBillHistory variable. The inflate overloads create the row from the layout, and the bind
 * overloads attach to an existing tree. Each overload calls ViewDataBinding with this layout id
 * and the default component when none is given. setModel is left to RowBillHistoryBindingImpl.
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
import connect.torrentpower.model.ModelBillHistory;

public abstract class RowBillHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rowLnrHistory;
    @NonNull
    public final AppCompatTextView rowTxtDate;
    @NonNull
    public final AppCompatTextView rowTxtHistoryAmt;
    @NonNull
    public final AppCompatTextView rowTxtHistoryDueDate;
    @NonNull
    public final AppCompatTextView rowTxtHistoryPaymentDate;
    /**
     * The row's data item as last set. getModel returns it unchanged, and it is null until a model
     * is stored.
     */
    @Bindable
    protected ModelBillHistory model;

    /**
     * Stores the views located by the subclass; _localFieldCount tells the base class how many
     * observable fields it must track.
     */
    protected RowBillHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout rowLnrHistory, AppCompatTextView rowTxtDate, AppCompatTextView rowTxtHistoryAmt,
                                    AppCompatTextView rowTxtHistoryDueDate, AppCompatTextView rowTxtHistoryPaymentDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLnrHistory = rowLnrHistory;
        this.rowTxtDate = rowTxtDate;
        this.rowTxtHistoryAmt = rowTxtHistoryAmt;
        this.rowTxtHistoryDueDate = rowTxtHistoryDueDate;
        this.rowTxtHistoryPaymentDate = rowTxtHistoryPaymentDate;
    }

    @NonNull
    public static RowBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and produces a row that is not attached to any
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBillHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only lends its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBillHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_bill_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RowBillHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the row has no parent and no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_bill_history, null, false, bindingComponent);
    }

    public static RowBillHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBillHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on ViewDataBinding.bind returning the binding made for
        // row_bill_history.
        return (RowBillHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_bill_history);
    }

    @Nullable
    public ModelBillHistory getModel() {
        return model;
    }

    /**
     * Abstract so the implementation decides what storing a model triggers.
     */
    public abstract void setModel(@Nullable ModelBillHistory model);
}
