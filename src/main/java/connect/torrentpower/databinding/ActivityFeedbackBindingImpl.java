/*
 * Concrete binding for the feedback layout, whose own views carry no expressions; only the nested
 * toolbar binding needs rebinding. The public constructor maps the layout into a 24-slot array:
 * slot 0 is the root LinearLayout, slot 1 the toolbar include and slots 2 to 23 views found by id.
 * It casts those into the superclass fields and calls invalidateAll. mDirtyFlags, guarded by
 * synchronized(this), has a toolbar bit 0x1 and a full-invalidate bit 0x2. Those bits only signal
 * pending work: executeBindings zeroes them and rebinds the toolbar.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import connect.torrentpower.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count and must equal the count passed to mapBindings; slot 0
        // includes the toolbar_row layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_row"},
            new int[] {1},
            new int[] {R.layout.toolbar_row});
        // Slots follow layout order: each of the four cards is followed by its image, two texts
        // and checkbox (2 to 21), then the message field (22) and the submit button (23).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardAppreciation, 2);
        sViewsWithIds.put(R.id.imgAppreciation, 3);
        sViewsWithIds.put(R.id.feedTxtApp, 4);
        sViewsWithIds.put(R.id.feedTxtGreat, 5);
        sViewsWithIds.put(R.id.feedChkAppr, 6);
        sViewsWithIds.put(R.id.cardSuggestion, 7);
        sViewsWithIds.put(R.id.feedImgSug, 8);
        sViewsWithIds.put(R.id.feedTxtSug, 9);
        sViewsWithIds.put(R.id.feedTxtBet, 10);
        sViewsWithIds.put(R.id.feedChkSugg, 11);
        sViewsWithIds.put(R.id.cardConcern, 12);
        sViewsWithIds.put(R.id.feedImgCon, 13);
        sViewsWithIds.put(R.id.feedTxtCon, 14);
        sViewsWithIds.put(R.id.feedTxtComp, 15);
        sViewsWithIds.put(R.id.feedChkConc, 16);
        sViewsWithIds.put(R.id.cardQuery, 17);
        sViewsWithIds.put(R.id.feedImgQue, 18);
        sViewsWithIds.put(R.id.feedTxtQue, 19);
        sViewsWithIds.put(R.id.feedTxtAnything, 20);
        sViewsWithIds.put(R.id.feedChkQuer, 21);
        sViewsWithIds.put(R.id.feedEdtMsg, 22);
        sViewsWithIds.put(R.id.submitBtn, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns the 24-entry array that the private
     * constructor casts.
     */
    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order, not slot order; for example the four
        // cards come from slots 2, 12, 17 and 7.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so it is bound together with this
        // binding.
        setContainedBinding(this.toolbarInclude);
        // Stores this binding on the root view so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never tests this bit, but any nonzero mask makes
                // hasPendingBindings report true until the next bind has run.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar binding also counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the toolbar binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the toolbar binding, is observed; other ids report no change.
            case 0 :
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        // 0 is the "all properties" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared without being read because no view here depends on them; clearing
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
        // The toolbar is rebound on every pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
