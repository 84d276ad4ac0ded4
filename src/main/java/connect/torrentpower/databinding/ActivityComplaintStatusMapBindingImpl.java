/*
 * Fills in the complaint status map binding: a LinearLayout root with one included toolbar in slot
 * 1 and the npTxtSerNo text view in slot 2. The constructor maps the three-slot tree, ties the
 * toolbar binding to this one and calls invalidateAll. Dirty state is kept in mDirtyFlags under a
 * lock on this object, and each refresh, pending check and lifecycle call is passed on to the
 * toolbar binding.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityComplaintStatusMapBindingImpl extends ActivityComplaintStatusMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: slot 0 is the root, which holds the toolbar include placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                3);
        sIncludes.setIncludes(
                0, new String[]{"toolbar_row"}, new int[]{1}, new int[]{R.layout.toolbar_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.npTxtSerNo, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full refresh. Starting at -1 sets every bit until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityComplaintStatusMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintStatusMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the toolbar binding, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was used to locate it during mapping and is cleared so it is free again.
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
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported by the toolbar during its own bindings sets a
            // new bit.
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
        // Keeps no variable, so true is returned for any id.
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
                // localFieldId 0 is the toolbar. Any other id falls through and returns false.
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0, a change of the whole toolbar binding, sets 0x1 and returns true so the
        // base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
