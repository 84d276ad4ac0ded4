/*
 * Finds the views of the appointment booking layout and wires in the included toolbar. mapBindings
 * fills a ten-slot array from a static table of eight view ids plus the toolbar include, and the
 * array is then handed to ActivityBookappointmentBinding in its parameter order. The toolbar
 * binding is observed as local field 0, so a change to it sets dirty bit 0x1 and requests a
 * rebind. Lifecycle owner, invalidation, pending checks and execution all involve the toolbar, and
 * executeBindings has no expressions of its own, so a rebind pass clears mDirtyFlags and binds
 * only the toolbar.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityBookappointmentBindingImpl extends ActivityBookappointmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the toolbar at 1, and the eight views with ids at 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Declares that the root view (index 0) includes toolbar_row, whose binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_row"},
            new int[] {1},
            new int[] {connect.torrentpower.R.layout.toolbar_row});
        // These slot numbers are the indices the private constructor casts from, so changing one
        // means changing both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView, 2);
        sViewsWithIds.put(R.id.BASpnLocation, 3);
        sViewsWithIds.put(R.id.BAEdtServiceNo, 4);
        sViewsWithIds.put(R.id.BAEdtDate, 5);
        sViewsWithIds.put(R.id.BAEdtTime, 6);
        sViewsWithIds.put(R.id.BASpnReason, 7);
        sViewsWithIds.put(R.id.BAEdtRemark, 8);
        sViewsWithIds.put(R.id.bpBtnSubmit, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookappointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must equal the IncludedLayouts size and cover the highest slot, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookappointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its field order: 5 date, 8 remark, 4 service number, 6
        // time, 3 location spinner, 7 reason spinner, 2 text view, 9 submit, 1 toolbar; a slot of
        // the wrong type fails at the cast.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain view tag on the root; the binding itself is attached to the root by
        // setRootTag below.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Runs last so that every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Sets only flag 1, which also drops any pending toolbar bit 0x1, and invalidates the toolbar
     * so both bindings rebind in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Either side being dirty counts: with mDirtyFlags at 0 but the toolbar still pending, this
     * returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and reports every id as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar, reserved by the field count of 1 passed in the constructor;
     * other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the toolbar marks this binding dirty (bit 0x1); returning true tells the
     * caller to request a rebind.
     */
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar is passed to executeBindingsOn(), so a change
            // arriving after the clear sets fresh bits.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
