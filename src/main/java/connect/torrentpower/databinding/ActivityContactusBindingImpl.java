/*
 * Fills in the contact-us binding by mapping a 28-slot view tree. Slot 0 holds the
 * CoordinatorLayout root, slot 1 the RelativeLayout contactusCoordinatorlayout, which holds the
 * toolbar include in slot 2, and slots 3 to 27 hold 25 views found by id. The constructor casts
 * each slot into the parent constructor, clears the tags on the two tagged layouts, links the
 * toolbar binding and calls invalidateAll. Only the toolbar binding carries work: invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner all forward to it, and this binding's
 * own state sits in mDirtyFlags under a lock on this object.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityContactusBindingImpl extends ActivityContactusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 28 slots, indices 0 to 27. The include is declared on slot 1, the inner RelativeLayout,
        // not on the root, so the toolbar sits one level down.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                28);
        sIncludes.setIncludes(
                1, new String[]{"toolbar_row"}, new int[]{2}, new int[]{R.layout.toolbar_row});
        // Views found by id, each given a fixed slot. Some ids use underscores
        // (contactus_txtHeadoffice) and others camel case, and each must match its R.id name
        // exactly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapViewFram, 3);
        sViewsWithIds.put(R.id.bottomSheet, 4);
        sViewsWithIds.put(R.id.contactus_detail_lnrlayout, 5);
        sViewsWithIds.put(R.id.contactusImgUp, 6);
        sViewsWithIds.put(R.id.contactusRltvHeadoffice, 7);
        sViewsWithIds.put(R.id.contactusImgHeadoffice, 8);
        sViewsWithIds.put(R.id.contactus_txtHeadoffice, 9);
        sViewsWithIds.put(R.id.contactusTxtHeadofficeValue, 10);
        sViewsWithIds.put(R.id.contactusImgdwn, 11);
        sViewsWithIds.put(R.id.contactusRltvPhoneNo, 12);
        sViewsWithIds.put(R.id.contactus_imgPhoneNo, 13);
        sViewsWithIds.put(R.id.contactusTxtPhoneNo, 14);
        sViewsWithIds.put(R.id.contactusTxtPhoneNoValue, 15);
        sViewsWithIds.put(R.id.contactusRltvWhatsAppNo, 16);
        sViewsWithIds.put(R.id.contactus_imgWhatsAppNo, 17);
        sViewsWithIds.put(R.id.contactusTxtWhatsAppNo, 18);
        sViewsWithIds.put(R.id.contactusTxtWhatsAppNoValue, 19);
        sViewsWithIds.put(R.id.contactusRltvEmail, 20);
        sViewsWithIds.put(R.id.contactus_imgEmail, 21);
        sViewsWithIds.put(R.id.contactus_txtEmail, 22);
        sViewsWithIds.put(R.id.contactusTxtEmailValue, 23);
        sViewsWithIds.put(R.id.contactusRltvWebsite, 24);
        sViewsWithIds.put(R.id.contactus_imgWebsite, 25);
        sViewsWithIds.put(R.id.contactus_txtWebsite, 26);
        sViewsWithIds.put(R.id.contactusTxtWebsiteValue, 27);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * 0x1 marks a toolbar change and 0x2 a full refresh. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityContactusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order. For example, bindings[4] (bottomSheet)
        // comes first, and bindings[21] (contactus_imgEmail) fills contactusImgEmail. The 1 is the
        // single local field, the toolbar binding.
        super(bindingComponent, root, 1
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.widget.FrameLayout) bindings[3]
                , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[2]
                );
        // Slots 0 and 1 are located by tag during mapping, so both tags are cleared afterwards.
        // Views in slots 3 to 27 were found by id instead.
        this.contactusCoordinatorlayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding so that its rebind requests reach this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first. The only remaining work is the toolbar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the toolbar. Either one pending makes the result true.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the toolbar. Any other id returns false.
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        // fieldId 0 is a change of the whole toolbar binding: it sets 0x1 and returns true so the
        // base class requests a rebind. Other fields are dropped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
