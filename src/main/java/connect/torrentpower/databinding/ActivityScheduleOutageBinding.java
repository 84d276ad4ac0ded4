/*
 * Declares typed references to the schedule-outage layout's card, linear layout, recycler view and
 * included toolbar binding, which a subclass sets once through the constructor. The static bind
 * and inflate overloads all end in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_schedule_outage, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent().
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import connect.torrentpower.R;

public abstract class ActivityScheduleOutageBinding extends ViewDataBinding {

    @NonNull
    public final CardView schOutCardView;

    @NonNull
    public final LinearLayout schOutLnrWsdl;

    @NonNull
    public final RecyclerView schOutRecyclerview;

    @NonNull
    public final ToolbarRowBinding toolbarInclude;

    /**
     * Each view arrives already cast by the subclass; _localFieldCount goes to the base class to
     * size its observed fields.
     */
    protected ActivityScheduleOutageBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView schOutCardView, LinearLayout schOutLnrWsdl, RecyclerView schOutRecyclerview, ToolbarRowBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.schOutCardView = schOutCardView;
        this.schOutLnrWsdl = schOutLnrWsdl;
        this.schOutRecyclerview = schOutRecyclerview;
        this.toolbarInclude = toolbarInclude;
    }

    @Deprecated
    public static ActivityScheduleOutageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the binding built for it.
        return (ActivityScheduleOutageBinding) ViewDataBinding.bind(component, view, R.layout.activity_schedule_outage);
    }

    public static ActivityScheduleOutageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScheduleOutageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // If attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return (ActivityScheduleOutageBinding) ViewDataBinding.inflateInternal
                (inflater, R.layout.activity_schedule_outage, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityScheduleOutageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflated without a parent, so the caller must add the returned root view to a hierarchy.
        return (ActivityScheduleOutageBinding) ViewDataBinding.inflateInternal
                (inflater, R.layout.activity_schedule_outage, null, false, component);
    }

    @NonNull
    public static ActivityScheduleOutageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleOutageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
