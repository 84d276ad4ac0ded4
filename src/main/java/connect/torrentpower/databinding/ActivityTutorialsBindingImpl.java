/*
 * Concrete binding for activity_tutorials that finds the views once, adopts the three included row
 * bindings as children and drives their rebinding. It has no expressions of its own.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * rowNoInternet, rowNoRecoedLayout and rowErrorLayout. One bit in mDirtyFlags marks which child
 * reported a change, with a separate bit for a full invalidation, and executeBindings clears them
 * all before running the children. Every read and write of mDirtyFlags happens under the binding's
 * own monitor.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import connect.torrentpower.R;

public class ActivityTutorialsBindingImpl extends ActivityTutorialsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

        static {
        // Seven slots in the bindings array. The root at index 0 holds the includes at 1, 2 and 3,
        // and the id-mapped views take 4 to 6. These indices must match the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"row_no_internet","row_no_record","row_no_error"}, new int[]{1,2,3}, new int[]{R.layout.row_no_internet, R.layout.row_no_record, R.layout.row_no_error}
);
        // Maps view ids to slots. For example, R.id.complaintHistoryRecyclerview goes to 6, which
        // the constructor reads back as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.historyRefresh, 5);
        sViewsWithIds.put(R.id.complaintHistoryRecyclerview, 6);
    }

    public ActivityTutorialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so that its Object[] result can feed the super call, which must
        // be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one observed slot per include, matching localFieldId cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (connect.torrentpower.databinding.RowNoErrorBinding) bindings[3]
            , (connect.torrentpower.databinding.RowNoInternetBinding) bindings[1]
            , (connect.torrentpower.databinding.RowNoRecordBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The root's layout tag is no longer needed once mapping is done. setRootTag below then
        // records this binding on root so it can be found again from the view.
        this.reqLinMain.setTag(null);
        // Registering each include as contained routes its rebind requests through this binding
        // instead of scheduling a separate pass.
        setContainedBinding(this.rowErrorLayout);
        setContainedBinding(this.rowNoInternet);
        setContainedBinding(this.rowNoRecoedLayout);
        setRootTag(root);
        // The mDirtyFlags initializer has already set every bit by now. invalidateAll narrows it
        // to the invalidate-all bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending child bits. This is acceptable because
        // each child is invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        rowNoInternet.invalidateAll();
        rowNoRecoedLayout.invalidateAll();
        rowErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each include outside it. Any
        // include with work makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowNoInternet.hasPendingBindings()) {
            return true;
        }
        if (rowNoRecoedLayout.hasPendingBindings()) {
            return true;
        }
        if (rowErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot localFieldId to its handler. Any other id returns
        // false, so the base class schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowErrorLayout((connect.torrentpower.databinding.RowNoErrorBinding) object, fieldId);
            case 1 :
                return onChangeRowNoRecoedLayout((connect.torrentpower.databinding.RowNoRecordBinding) object, fieldId);
            case 2 :
                return onChangeRowNoInternet((connect.torrentpower.databinding.RowNoInternetBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the included binding changed
    private boolean onChangeRowErrorLayout(connect.torrentpower.databinding.RowNoErrorBinding RowErrorLayout, int fieldId) {
        // For example, a change in rowErrorLayout arrives as localFieldId 0 with fieldId 0. It
        // sets bit 0x1 and returns true, so the base class requests a rebind. Other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowNoRecoedLayout(connect.torrentpower.databinding.RowNoRecordBinding RowNoRecoedLayout, int fieldId) {
        // Same pattern for rowNoRecoedLayout, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowNoInternet(connect.torrentpower.databinding.RowNoInternetBinding RowNoInternet, int fieldId) {
        // Same pattern for rowNoInternet, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each include so that anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        rowNoInternet.setLifecycleOwner(lifecycleOwner);
        rowNoRecoedLayout.setLifecycleOwner(lifecycleOwner);
        rowErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run. A change reported while they rebind therefore
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rowNoInternet);
        executeBindingsOn(rowNoRecoedLayout);
        executeBindingsOn(rowErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowErrorLayout
        flag 1 (0x2L): rowNoRecoedLayout
        flag 2 (0x4L): rowNoInternet
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
