/*
 * Concrete binding for activity_submit_meter_reading. Static tables describe 24 view slots: slot 0
 * is the root CoordinatorLayout, slot 1 is a RelativeLayout that hosts the toolbar_row include in
 * slot 2, and each view with an id has a fixed slot from 3 to 23. mapBindings walks the inflated
 * tree and fills an Object[] in that order, and the private constructor casts those slots into the
 * parent's fields. With no layout variables, the dirty flags track only the toolbar include (bit
 * 0) and a full invalidate (bit 1). executeBindings clears them and forwards to the toolbar
 * binding.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.BR;
import connect.torrentpower.R;

public class ActivitySubmitMeterReadingBindingImpl extends ActivitySubmitMeterReadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count, indices 0 to 23. It must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_row"},
            new int[] {2},
            new int[] {R.layout.toolbar_row});
        // Maps each view id to its slot. Slots 0 and 1 have no id here; mapBindings finds those
        // two views through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.accountImg, 5);
        sViewsWithIds.put(R.id.accountTxtThings, 6);
        sViewsWithIds.put(R.id.smrLnrCaptureOther, 7);
        sViewsWithIds.put(R.id.smrImgCapture, 8);
        sViewsWithIds.put(R.id.smrTxtMeterKwh, 9);
        sViewsWithIds.put(R.id.smrLnrCaptureAgra, 10);
        sViewsWithIds.put(R.id.smrImgCaptureAgra, 11);
        sViewsWithIds.put(R.id.smrTxtMeterLoad, 12);
        sViewsWithIds.put(R.id.smtEdtServiceNo, 13);
        sViewsWithIds.put(R.id.smtEdtMobile, 14);
        sViewsWithIds.put(R.id.smtSpnMeterNo, 15);
        sViewsWithIds.put(R.id.smtReadingInput, 16);
        sViewsWithIds.put(R.id.smtEdtReading, 17);
        sViewsWithIds.put(R.id.smtLoadInput, 18);
        sViewsWithIds.put(R.id.smtEdtLoad, 19);
        sViewsWithIds.put(R.id.smtSpnReason, 20);
        sViewsWithIds.put(R.id.smtEdtContactNo, 21);
        sViewsWithIds.put(R.id.smtEdtRemarks, 22);
        sViewsWithIds.put(R.id.smtBtnSubmit, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySubmitMeterReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slot array that the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitMeterReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example accountImg
        // comes from slot 5 and the root coordinator from slot 0. The 1 registers one observable
        // field, the include.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[2]
            );
        // Clears the marker tag that mapBindings used to locate this untagged-id view, so the tag
        // does not linger once the binding exists.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include to this binding so rebinds and lifecycle changes cascade into it.
        setContainedBinding(this.toolbarInclude);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidate bit and already implies
                // every bound value. The include is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or the include has its own
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, yet true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that observers inside the toolbar binding use the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered field, the toolbar include; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        // Only a whole-object change (BR._all) on the include sets bit 0 and reports a change. Any
        // other fieldId returns false.
        if (fieldId == BR._all) {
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
            // The flags are cleared without being read because no expression in this layout
            // depends on them.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
