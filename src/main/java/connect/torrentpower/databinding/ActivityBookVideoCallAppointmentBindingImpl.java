/*
 * Builds the video-call appointment screen's binding from its inflated view tree. A static table
 * maps six view ids and one included toolbar layout to slots in an eight-entry array, which the
 * constructor fills through mapBindings and hands to the superclass in its parameter order. The
 * toolbar binding is the only observed field (local field 0), and its changes reach onFieldChange,
 * which sets bit 0x1 of mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also consult or update the toolbar binding, so the toolbar is rebound in
 * the same pass as this screen, which has no bound expressions of its own.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityBookVideoCallAppointmentBindingImpl extends ActivityBookVideoCallAppointmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included toolbar, and 2 to 7 are the views with ids
        // below; the count must match the 8 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) holds one include of toolbar_row, and that include's binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_row"},
            new int[] {1},
            new int[] {connect.torrentpower.R.layout.toolbar_row});
        // Each id is mapped to a fixed slot, and the private constructor reads the views back from
        // those same indices, so a new view needs both an entry here and a larger array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.BAEdtServiceNo, 2);
        sViewsWithIds.put(R.id.BAEdtDate, 3);
        sViewsWithIds.put(R.id.BAEdtTime, 4);
        sViewsWithIds.put(R.id.BASpnReason, 5);
        sViewsWithIds.put(R.id.BAEdtRemark, 6);
        sViewsWithIds.put(R.id.bpBtnSubmit, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookVideoCallAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the eight-slot array, filled
        // according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBookVideoCallAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the toolbar; views are passed in
        // superclass parameter order, not slot order, so slot 3 (BAEdtDate) comes first and slot 1
        // (toolbar) comes last.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbarInclude);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, so hasPendingBindings stays true until executeBindings() clears the flags.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the toolbar reports pending work; the
     * flags are read under the same lock their writers use.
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
     * Accepts any variable id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the toolbar so both bindings observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is handled; any other id returns false, meaning no rebind
     * is requested.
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
     * Example: fieldId 0 ORs in 0x1, which makes mDirtyFlags nonzero so hasPendingBindings returns
     * true, and returning true leads to a rebind request; any other fieldId changes nothing and
     * returns false.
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

    /**
     * Clears the flags first and then binds the toolbar synchronously; no views of this layout are
     * written here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
