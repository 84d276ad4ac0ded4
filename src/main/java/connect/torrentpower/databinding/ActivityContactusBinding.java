/*
 * Holds typed references to the views of the activity_contactus layout and to the included
 * toolbar's binding. It also offers static factories that inflate that layout or bind an existing
 * root. Alongside a map frame, a NestedScrollView and a detail LinearLayout, there are five groups
 * of fields named for head office, phone, WhatsApp, email and website. Each group has a
 * RelativeLayout, an ImageView and two text views. The short factories supply DataBindingUtil's
 * default component and defer to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivityContactusBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView bottomSheet;
    /**
     * Despite its name this is a RelativeLayout. The implementation class also uses it as the
     * parent of the toolbar include.
     */
    @NonNull
    public final android.widget.RelativeLayout contactusCoordinatorlayout;
    @NonNull
    public final android.widget.LinearLayout contactusDetailLnrlayout;
    /**
     * The row icons are plain ImageViews. contactusImgdwn below is the only AppCompatImageView
     * among the image fields.
     */
    @NonNull
    public final android.widget.ImageView contactusImgEmail;
    @NonNull
    public final android.widget.ImageView contactusImgHeadoffice;
    @NonNull
    public final android.widget.ImageView contactusImgPhoneNo;
    /**
     * contactusImgUp is separate from the five row icons, and its counterpart contactusImgdwn has
     * a different view type.
     */
    @NonNull
    public final android.widget.ImageView contactusImgUp;
    @NonNull
    public final android.widget.ImageView contactusImgWebsite;
    @NonNull
    public final android.widget.ImageView contactusImgWhatsAppNo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView contactusImgdwn;
    /**
     * One RelativeLayout per contact group, declared in alphabetical field order rather than
     * layout order.
     */
    @NonNull
    public final android.widget.RelativeLayout contactusRltvEmail;
    @NonNull
    public final android.widget.RelativeLayout contactusRltvHeadoffice;
    @NonNull
    public final android.widget.RelativeLayout contactusRltvPhoneNo;
    @NonNull
    public final android.widget.RelativeLayout contactusRltvWebsite;
    @NonNull
    public final android.widget.RelativeLayout contactusRltvWhatsAppNo;
    /**
     * Text views come in pairs per group: a plain one and one ending in Value, both
     * AppCompatTextView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactusTxtEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactusTxtEmailValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactusTxtHeadoffice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactusTxtHeadofficeValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactusTxtPhoneNo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactusTxtPhoneNoValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactusTxtWebsite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactusTxtWebsiteValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactusTxtWhatsAppNo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactusTxtWhatsAppNoValue;
    @NonNull
    public final android.widget.FrameLayout mapViewFram;
    /**
     * This is the binding of the included toolbar_row layout, not a View. The toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final ToolbarRowBinding toolbarInclude;

    /**
     * Arguments arrive in the same alphabetical order as the fields, so a subclass must pass each
     * view in its matching place. A wrong order that still type-checks, such as two swapped text
     * views, would point a field at the wrong view.
     */
    protected ActivityContactusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView bottomSheet
        , android.widget.RelativeLayout contactusCoordinatorlayout
        , android.widget.LinearLayout contactusDetailLnrlayout
        , android.widget.ImageView contactusImgEmail
        , android.widget.ImageView contactusImgHeadoffice
        , android.widget.ImageView contactusImgPhoneNo
        , android.widget.ImageView contactusImgUp
        , android.widget.ImageView contactusImgWebsite
        , android.widget.ImageView contactusImgWhatsAppNo
        , androidx.appcompat.widget.AppCompatImageView contactusImgdwn
        , android.widget.RelativeLayout contactusRltvEmail
        , android.widget.RelativeLayout contactusRltvHeadoffice
        , android.widget.RelativeLayout contactusRltvPhoneNo
        , android.widget.RelativeLayout contactusRltvWebsite
        , android.widget.RelativeLayout contactusRltvWhatsAppNo
        , androidx.appcompat.widget.AppCompatTextView contactusTxtEmail
        , androidx.appcompat.widget.AppCompatTextView contactusTxtEmailValue
        , androidx.appcompat.widget.AppCompatTextView contactusTxtHeadoffice
        , androidx.appcompat.widget.AppCompatTextView contactusTxtHeadofficeValue
        , androidx.appcompat.widget.AppCompatTextView contactusTxtPhoneNo
        , androidx.appcompat.widget.AppCompatTextView contactusTxtPhoneNoValue
        , androidx.appcompat.widget.AppCompatTextView contactusTxtWebsite
        , androidx.appcompat.widget.AppCompatTextView contactusTxtWebsiteValue
        , androidx.appcompat.widget.AppCompatTextView contactusTxtWhatsAppNo
        , androidx.appcompat.widget.AppCompatTextView contactusTxtWhatsAppNoValue
        , android.widget.FrameLayout mapViewFram
        , ToolbarRowBinding toolbarInclude
    ) {
        // _localFieldCount sizes the base class's listener array. The implementation passes 1, for
        // the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.contactusCoordinatorlayout = contactusCoordinatorlayout;
        this.contactusDetailLnrlayout = contactusDetailLnrlayout;
        this.contactusImgEmail = contactusImgEmail;
        this.contactusImgHeadoffice = contactusImgHeadoffice;
        this.contactusImgPhoneNo = contactusImgPhoneNo;
        this.contactusImgUp = contactusImgUp;
        this.contactusImgWebsite = contactusImgWebsite;
        this.contactusImgWhatsAppNo = contactusImgWhatsAppNo;
        this.contactusImgdwn = contactusImgdwn;
        this.contactusRltvEmail = contactusRltvEmail;
        this.contactusRltvHeadoffice = contactusRltvHeadoffice;
        this.contactusRltvPhoneNo = contactusRltvPhoneNo;
        this.contactusRltvWebsite = contactusRltvWebsite;
        this.contactusRltvWhatsAppNo = contactusRltvWhatsAppNo;
        this.contactusTxtEmail = contactusTxtEmail;
        this.contactusTxtEmailValue = contactusTxtEmailValue;
        this.contactusTxtHeadoffice = contactusTxtHeadoffice;
        this.contactusTxtHeadofficeValue = contactusTxtHeadofficeValue;
        this.contactusTxtPhoneNo = contactusTxtPhoneNo;
        this.contactusTxtPhoneNoValue = contactusTxtPhoneNoValue;
        this.contactusTxtWebsite = contactusTxtWebsite;
        this.contactusTxtWebsiteValue = contactusTxtWebsiteValue;
        this.contactusTxtWhatsAppNo = contactusTxtWhatsAppNo;
        this.contactusTxtWhatsAppNoValue = contactusTxtWhatsAppNoValue;
        this.mapViewFram = mapViewFram;
        this.toolbarInclude = toolbarInclude;
    }

    @NonNull
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root, and the returned binding still
        // points at the layout's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Both deprecated inflate overloads pass the activity_contactus layout id. The component
        // is typed as Object and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contactus, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contactus, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must be the root of a tree inflated from activity_contactus, because the lookup
     * uses that layout id. The result is cast to this class.
     */
    public static ActivityContactusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactusBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (ActivityContactusBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_contactus);
    }
}
