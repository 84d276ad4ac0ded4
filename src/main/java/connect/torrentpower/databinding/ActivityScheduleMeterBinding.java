/*
 * Declares typed references to the schedule-meter layout's text, web view, card, image and toolbar
 * include, with static factories that attach to or inflate R.layout.activity_schedule_meter. No
 * variables are held, so the only state is the final fields the constructor sets once. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that do the work.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivityScheduleMeterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView meterTxtMsg;

    @NonNull
    public final WebView meterWebviewMsg;

    @NonNull
    public final CardView reqCardAccount;

    @NonNull
    public final ImageView schMetImg;

    /**
     * Binding of the included toolbar layout, whose changes the subclass watches.
     */
    @NonNull
    public final ToolbarRowBinding toolbarInclude;

    /**
     * Called by a subclass that has already cast each view from its slot array; _localFieldCount
     * is passed on so the base class can size its observed fields.
     */
    protected ActivityScheduleMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatTextView meterTxtMsg, WebView meterWebviewMsg,
                                           CardView reqCardAccount, ImageView schMetImg,
                                           ToolbarRowBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meterTxtMsg = meterTxtMsg;
        this.meterWebviewMsg = meterWebviewMsg;
        this.reqCardAccount = reqCardAccount;
        this.schMetImg = schMetImg;
        this.toolbarInclude = toolbarInclude;
    }

    @Deprecated
    public static ActivityScheduleMeterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the result to this type.
        return (ActivityScheduleMeterBinding) ViewDataBinding.bind(component, view, R.layout.activity_schedule_meter);
    }

    public static ActivityScheduleMeterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScheduleMeterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or root only lends its layout
        // parameters.
        return (ActivityScheduleMeterBinding) ViewDataBinding.inflateInternal
                (inflater, R.layout.activity_schedule_meter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityScheduleMeterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // No parent and no attaching: the caller adds the returned root view itself.
        return (ActivityScheduleMeterBinding) ViewDataBinding.inflateInternal
                (inflater, R.layout.activity_schedule_meter, null, false, component);
    }

    @NonNull
    public static ActivityScheduleMeterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleMeterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
