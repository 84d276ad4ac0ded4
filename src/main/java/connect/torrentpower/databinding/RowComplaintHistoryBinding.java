/*
 * Ties the row_complaint_history layout to typed references for two ImageViews, the root
 * LinearLayout and six text views, plus one ModelComplaintHistory variable. The inflate overloads
 * build the row from the layout, and the bind overloads attach to an existing tree. Each overload
 * calls ViewDataBinding with this layout id and supplies the default binding component when the
 * caller gives none. The constructor takes the views in a fixed order and stores each one in a
 * final field. setModel is implemented by RowComplaintHistoryBindingImpl.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelComplaintHistory;

public abstract class RowComplaintHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView compHisImg;
    @NonNull
    public final ImageView compHisImgFeed;
    @NonNull
    public final LinearLayout rowLnrHistory;
    @NonNull
    public final AppCompatTextView rowTxtCompHistoryDate;
    @NonNull
    public final AppCompatTextView rowTxtCompHistoryTime;
    @NonNull
    public final AppCompatTextView rowTxtCompNo;
    @NonNull
    public final AppCompatTextView rowTxtHistoryCompType;
    @NonNull
    public final AppCompatTextView rowTxtHistoryType;
    @NonNull
    public final AppCompatTextView rowTxtStatus;
    /**
     * The row's data item. getModel returns it as stored, so it is null until a model has been
     * set.
     */
    @Bindable
    protected ModelComplaintHistory model;

    /**
     * Stores the nine located views in parameter order: images first, then the root, then the text
     * views. _localFieldCount tells the base class how many observable fields it must track.
     */
    protected RowComplaintHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView compHisImg, ImageView compHisImgFeed, LinearLayout rowLnrHistory,
                                         AppCompatTextView rowTxtCompHistoryDate, AppCompatTextView rowTxtCompHistoryTime,
                                         AppCompatTextView rowTxtCompNo, AppCompatTextView rowTxtHistoryCompType,
                                         AppCompatTextView rowTxtHistoryType, AppCompatTextView rowTxtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compHisImg = compHisImg;
        this.compHisImgFeed = compHisImgFeed;
        this.rowLnrHistory = rowLnrHistory;
        this.rowTxtCompHistoryDate = rowTxtCompHistoryDate;
        this.rowTxtCompHistoryTime = rowTxtCompHistoryTime;
        this.rowTxtCompNo = rowTxtCompNo;
        this.rowTxtHistoryCompType = rowTxtHistoryCompType;
        this.rowTxtHistoryType = rowTxtHistoryType;
        this.rowTxtStatus = rowTxtStatus;
    }

    @NonNull
    public static RowComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the row is created without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates with the default component. As with LayoutInflater, root only lends layout
        // parameters when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates row_complaint_history and returns the binding created for it,
        // which is then returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_complaint_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RowComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // A null root and false give a detached row with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_complaint_history, null, false, bindingComponent);
    }

    public static RowComplaintHistoryBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowComplaintHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on ViewDataBinding.bind returning the binding made for
        // row_complaint_history.
        return (RowComplaintHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_complaint_history);
    }

    @Nullable
    public ModelComplaintHistory getModel() {
        return model;
    }

    /**
     * Abstract so the implementation decides what storing a model triggers.
     */
    public abstract void setModel(@Nullable ModelComplaintHistory model);
}
