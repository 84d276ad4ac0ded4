/*
 * Gives non-null typed handles to the views of the notification screen layout: a swipe-refresh
 * container, a RecyclerView, and a bottom LinearLayout with cancel and delete text views. Four
 * included sub-layouts are held as their own bindings rather than as views. Every static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_notification. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies every view through the protected
 * constructor, so the final fields are fixed once the binding exists.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import connect.torrentpower.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout historyRefresh;
    @NonNull
    public final LinearLayout notiLinBottom;
    @NonNull
    public final AppCompatTextView notiTxtCancel;
    @NonNull
    public final AppCompatTextView notiTxtDel;
    @NonNull
    public final RecyclerView notificationRecyclerview;
    /**
     * The next four fields are bindings of included layouts, not views; their inner views are
     * reached through them, and the subclass forwards lifecycle, invalidation and rebinding to
     * them.
     */
    @NonNull
    public final RowNoErrorBinding rowErrorLayout;
    @NonNull
    public final RowNoInternetBinding rowNoInternet;
    @NonNull
    public final RowNoRecordBinding rowNoRecoedLayout;
    @NonNull
    public final ToolbarRowBinding toolbarInclude;

    /**
     * The views arrive already looked up and cast by the subclass; _localFieldCount tells the base
     * class how many observed fields to track, which ActivityNotificationBindingImpl sets to 4,
     * one per included binding.
     */
    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          SwipeRefreshLayout historyRefresh, LinearLayout notiLinBottom,
                                          AppCompatTextView notiTxtCancel, AppCompatTextView notiTxtDel,
                                          RecyclerView notificationRecyclerview, RowNoErrorBinding rowErrorLayout,
                                          RowNoInternetBinding rowNoInternet, RowNoRecordBinding rowNoRecoedLayout,
                                          ToolbarRowBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyRefresh = historyRefresh;
        this.notiLinBottom = notiLinBottom;
        this.notiTxtCancel = notiTxtCancel;
        this.notiTxtDel = notiTxtDel;
        this.notificationRecyclerview = notificationRecyclerview;
        this.rowErrorLayout = rowErrorLayout;
        this.rowNoInternet = rowNoInternet;
        this.rowNoRecoedLayout = rowNoRecoedLayout;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Binds to a view that was already inflated from activity_notification, using the default
     * binding component.
     */
    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot follow LayoutInflater.inflate: root may be null, and attachToRoot
     * decides whether the new layout is added to it.
     */
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result for this layout id
        // is cast to this class.
        return (ActivityNotificationBinding) ViewDataBinding.bind(component, view, R.layout.activity_notification);
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, null, false, component);
    }
}
