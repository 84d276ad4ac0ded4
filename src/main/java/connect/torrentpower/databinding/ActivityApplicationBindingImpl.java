/*
 * Concrete binding for activity_application. The static tables tell mapBindings where each view
 * and the included toolbar sit in a bindings array, and the constructor casts that array into the
 * typed fields of the parent class. The layout has no bound expressions of its own, so
 * executeBindings only clears the dirty flags and rebinds the included toolbar binding. Dirty
 * state lives in mDirtyFlags and is guarded by this object's lock. invalidateAll, the toolbar
 * change callback and executeBindings write it; invalidateAll and hasPendingBindings also forward
 * to the toolbar binding.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityApplicationBindingImpl extends ActivityApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Has 14 slots, one for each bindings index from 0 to 13; setIncludes says the view at
        // index 1 contains the toolbar_row include, which is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_row"},
            new int[] {2},
            new int[] {R.layout.toolbar_row});
        // Maps views found by resource id to their slots; indices 0 and 1 are not listed and
        // become mboundView0 and mboundView1 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.appCardView, 4);
        sViewsWithIds.put(R.id.appTxtLoad, 5);
        sViewsWithIds.put(R.id.appTxtName, 6);
        sViewsWithIds.put(R.id.appBtnViewDetail, 7);
        sViewsWithIds.put(R.id.appTxtDueDate, 8);
        sViewsWithIds.put(R.id.appTxtDate, 9);
        sViewsWithIds.put(R.id.appBtnStatus, 10);
        sViewsWithIds.put(R.id.appBtnStatusLabel, 11);
        sViewsWithIds.put(R.id.tabsEmpVer, 12);
        sViewsWithIds.put(R.id.viewpagerApp, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-element array from sIncludes and
        // sViewsWithIds; only then does the private constructor read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is just the toolbar include,
        // reporting under local field id 0; each cast index must match the slot in the tables
        // above.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag left on these views by the mapping step; setRootTag below then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child binding so its rebind requests go through this one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Marks everything dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it and stands for rebind all; it
                // replaces earlier flags rather than OR-ing into them.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from a toolbar change, means a rebind is still due;
            // otherwise the answer comes from the toolbar binding.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        // 0 is the id that marks a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true, which asks for a rebind; a change of a single
                    // property (fieldId other than 0) returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change that arrives during
            // the rebind sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
