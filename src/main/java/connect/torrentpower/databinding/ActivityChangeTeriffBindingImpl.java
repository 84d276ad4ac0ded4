/*
 * Maps the activity_change_teriff views into a six-slot array and passes them to
 * ActivityChangeTeriffBinding. Slot 0 is the root RelativeLayout, slot 1 is the included toolbar
 * binding, and slots 2 to 5 are the views with ids. The toolbar is observed as local field 0, so a
 * field-0 change in it sets dirty bit 0x1 and triggers a rebind. Invalidation, pending checks,
 * lifecycle owner and execution all reach the toolbar too, and executeBindings only clears
 * mDirtyFlags and binds the toolbar.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityChangeTeriffBindingImpl extends ActivityChangeTeriffBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the array size given to mapBindings, and the toolbar include takes slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_row"},
            new int[] {1},
            new int[] {connect.torrentpower.R.layout.toolbar_row});
        // Four ids occupy slots 2 to 5, and the private constructor reads each one back at the
        // same index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctcEdtcategory, 2);
        sViewsWithIds.put(R.id.ctcSpnActualPurpose, 3);
        sViewsWithIds.put(R.id.ctcEdtRemark, 4);
        sViewsWithIds.put(R.id.ctcBtnSubmit, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChangeTeriffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the filled six-slot array used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangeTeriffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, covering only the toolbar; slots are passed in
        // superclass parameter order: 5 button, 4 remark, 2 category, 3 spinner, 1 toolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding so that its rebind requests are handled through this
        // one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 maps to no field; it only keeps hasPendingBindings true until executeBindings() runs.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under lock, then asks the toolbar; pending work on either side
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
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The toolbar gets the same owner so that it follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: fieldId 0 changes mDirtyFlags from 0 to 0x1 and returns true, while fieldId 3
     * leaves it at 0 and returns false.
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
     * The flags are zeroed before the toolbar is executed, and no views of this layout are written
     * here.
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
