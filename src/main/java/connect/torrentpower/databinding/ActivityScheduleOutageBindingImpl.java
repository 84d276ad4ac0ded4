/*
 * Binds the schedule-outage layout's views to ActivityScheduleOutageBinding and keeps its included
 * toolbar binding in step. mapBindings walks the inflated tree into a five-slot array, which the
 * private constructor casts and passes up. One long of dirty bits is touched under this object's
 * lock: invalidateAll and the toolbar change callback set it, hasPendingBindings reads it, and
 * executeBindings clears it before rebinding the toolbar.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityScheduleOutageBindingImpl extends ActivityScheduleOutageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root RelativeLayout is in 0, the toolbar_row include's binding is in 1
        // because the include sits directly under slot 0, and the three id'd views are in 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_row"},
            new int[] {1},
            new int[] {connect.torrentpower.R.layout.toolbar_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(connect.torrentpower.R.id.schOutLnrWsdl, 2);
        sViewsWithIds.put(connect.torrentpower.R.id.schOutRecyclerview, 3);
        sViewsWithIds.put(connect.torrentpower.R.id.schOutCardView, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScheduleOutageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleOutageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed local field, the toolbar include. The arguments follow the
        // superclass parameter order, so slot 4 comes first. A slot holding another view type
        // fails its cast with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x2 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2, flag 1, which
                // stands for a full rebind.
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
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's catch-all id. It sets flag 0, turning 0x2 into 0x3, and
            // returning true lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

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
