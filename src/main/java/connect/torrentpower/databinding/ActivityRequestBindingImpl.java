/*
 * Binds the request screen's layout: a static table maps each view id to a slot, mapBindings fills
 * a 22-slot array from the inflated root, and the private constructor casts those slots into the
 * superclass's typed fields. No variables or observed fields are handled, so the dirty-flag cycle
 * of invalidateAll, hasPendingBindings and executeBindings only sets and clears a single bit.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityRequestBindingImpl extends ActivityRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view resource ids to slot indexes in the bindings array; slot 0 is not listed
        // because it holds the root, and slots 1 to 21 hold the toolbar, cards, images and texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.reqCardAccount, 2);
        sViewsWithIds.put(R.id.reqImgAccount, 3);
        sViewsWithIds.put(R.id.reqTxtSub, 4);
        sViewsWithIds.put(R.id.reqTxtSubs, 5);
        sViewsWithIds.put(R.id.reqImgNext, 6);
        sViewsWithIds.put(R.id.reqCardSubmit, 7);
        sViewsWithIds.put(R.id.reqImgSubmit, 8);
        sViewsWithIds.put(R.id.reqTxtSubmit, 9);
        sViewsWithIds.put(R.id.reqTxtSubmitDesc, 10);
        sViewsWithIds.put(R.id.reqImgNext1, 11);
        sViewsWithIds.put(R.id.reqCardAppoint, 12);
        sViewsWithIds.put(R.id.reqImgTag, 13);
        sViewsWithIds.put(R.id.reqTxtAppoint, 14);
        sViewsWithIds.put(R.id.reqTxtAppointDesc, 15);
        sViewsWithIds.put(R.id.reqImgNext2, 16);
        sViewsWithIds.put(R.id.reqCardVideoCallAppoint, 17);
        sViewsWithIds.put(R.id.reqImgVideoCallTag, 18);
        sViewsWithIds.put(R.id.reqTxtVideoCallAppoint, 19);
        sViewsWithIds.put(R.id.reqTxtVideoCallAppointDesc, 20);
        sViewsWithIds.put(R.id.reqVideoCallImgNext2, 21);
    }

    public ActivityRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the highest slot used, 21; sIncludes is null because no included layouts
        // are bound here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; the casts must follow the superclass's
        // parameter order, since each slot index is tied to one view by the table above.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Clears the root's tag once mapBindings has located it; setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.reqLinMain.setTag(null);
        setRootTag(root);
        // Runs after the field initializer at the bottom of the class, so it replaces the all-ones
        // start value with 0x1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id, yet true is returned for every one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so a pass only resets the flags to 0, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
