/*
 * Declares the view handles for the request layout: four cards, several icons and text views, a
 * main LinearLayout and a plain Toolbar. Unlike the report screens, the toolbar is a direct
 * Toolbar widget rather than an included row binding, so there is no child binding to forward to.
 * Every field is final and supplied through the constructor by a subclass that maps the inflated
 * views. The static inflate and bind overloads reach the activity_request layout through
 * inflateInternal or the base bind call, using the default binding component unless one is passed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

/**
 * Abstract because the base class leaves executeBindings, the dirty-state checks and variable
 * handling to a subclass.
 */
public abstract class ActivityRequestBinding extends ViewDataBinding {
    @NonNull
    public final CardView reqCardAccount;

    @NonNull
    public final CardView reqCardAppoint;

    @NonNull
    public final CardView reqCardSubmit;

    @NonNull
    public final CardView reqCardVideoCallAppoint;

    @NonNull
    public final ImageView reqImgAccount;

    @NonNull
    public final ImageView reqImgNext;

    @NonNull
    public final ImageView reqImgNext1;

    @NonNull
    public final ImageView reqImgNext2;

    @NonNull
    public final ImageView reqImgSubmit;

    @NonNull
    public final ImageView reqImgTag;

    @NonNull
    public final ImageView reqImgVideoCallTag;

    @NonNull
    public final LinearLayout reqLinMain;

    @NonNull
    public final AppCompatTextView reqTxtAppoint;

    @NonNull
    public final AppCompatTextView reqTxtAppointDesc;

    @NonNull
    public final AppCompatTextView reqTxtSub;

    @NonNull
    public final AppCompatTextView reqTxtSubmit;

    @NonNull
    public final AppCompatTextView reqTxtSubmitDesc;

    @NonNull
    public final AppCompatTextView reqTxtSubs;

    @NonNull
    public final AppCompatTextView reqTxtVideoCallAppoint;

    @NonNull
    public final AppCompatTextView reqTxtVideoCallAppointDesc;

    @NonNull
    public final ImageView reqVideoCallImgNext2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters arrive in the declared field order and are stored unchanged; a caller that swaps
     * two views of the same type still compiles but binds the wrong view.
     */
    protected ActivityRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView reqCardAccount, CardView reqCardAppoint, CardView reqCardSubmit,
            CardView reqCardVideoCallAppoint, ImageView reqImgAccount, ImageView reqImgNext,
            ImageView reqImgNext1, ImageView reqImgNext2, ImageView reqImgSubmit,
            ImageView reqImgTag, ImageView reqImgVideoCallTag, LinearLayout reqLinMain,
            AppCompatTextView reqTxtAppoint, AppCompatTextView reqTxtAppointDesc,
            AppCompatTextView reqTxtSub, AppCompatTextView reqTxtSubmit,
            AppCompatTextView reqTxtSubmitDesc, AppCompatTextView reqTxtSubs,
            AppCompatTextView reqTxtVideoCallAppoint, AppCompatTextView reqTxtVideoCallAppointDesc,
            ImageView reqVideoCallImgNext2, Toolbar toolbar) {
        // The base class receives the local field count that tells it how many observed children
        // to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.reqCardAccount = reqCardAccount;
        this.reqCardAppoint = reqCardAppoint;
        this.reqCardSubmit = reqCardSubmit;
        this.reqCardVideoCallAppoint = reqCardVideoCallAppoint;
        this.reqImgAccount = reqImgAccount;
        this.reqImgNext = reqImgNext;
        this.reqImgNext1 = reqImgNext1;
        this.reqImgNext2 = reqImgNext2;
        this.reqImgSubmit = reqImgSubmit;
        this.reqImgTag = reqImgTag;
        this.reqImgVideoCallTag = reqImgVideoCallTag;
        this.reqLinMain = reqLinMain;
        this.reqTxtAppoint = reqTxtAppoint;
        this.reqTxtAppointDesc = reqTxtAppointDesc;
        this.reqTxtSub = reqTxtSub;
        this.reqTxtSubmit = reqTxtSubmit;
        this.reqTxtSubmitDesc = reqTxtSubmitDesc;
        this.reqTxtSubs = reqTxtSubs;
        this.reqTxtVideoCallAppoint = reqTxtVideoCallAppoint;
        this.reqTxtVideoCallAppointDesc = reqTxtVideoCallAppointDesc;
        this.reqVideoCallImgNext2 = reqVideoCallImgNext2;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component held by DataBindingUtil, which is null unless one
        // has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_request and returns a binding of this type; with attachToRoot true and
        // a non-null root, the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_request rather than inflating a new one.
     */
    public static ActivityRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_request, since the
        // binding type follows the layout.
        return (ActivityRequestBinding)bind(component, view, R.layout.activity_request);
    }
}
