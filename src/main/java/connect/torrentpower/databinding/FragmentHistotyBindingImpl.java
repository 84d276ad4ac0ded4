/*
 * Concrete binding for fragment_histoty that maps the inflated view tree into seven slots, hands
 * the typed entries to the base class and tracks rebind work in a bit mask. The three included row
 * bindings are registered as contained bindings and observed as local fields 0 to 2, and a change
 * in any of them sets its bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings also forward to the included bindings. The layout has no variables of its
 * own, so a rebind pass only runs the children's pending bindings.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class FragmentHistotyBindingImpl extends FragmentHistotyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the CoordinatorLayout root, 1 the RelativeLayout holding the includes,
        // 2 to 4 the included rows and 5 to 6 the views found by id; mapBindings is given the same
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Names, slot indices and layout ids line up by position under parent slot 1, e.g.
        // row_no_record goes to slot 3 and row_no_error to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"row_no_internet", "row_no_record", "row_no_error"},
            new int[] {2, 3, 4},
            new int[] {R.layout.row_no_internet,
                R.layout.row_no_record,
                R.layout.row_no_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.historyRefresh, 5);
        sViewsWithIds.put(R.id.historyRecyclerview, 6);
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in the error, no-record and no-internet rows, and 0x8
     * marks a full invalidation; starting at -1 sets every bit, so work is pending before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHistotyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHistotyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed include fields, and each bindings index must agree with
        // the static tables above or the casts fail.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (connect.torrentpower.databinding.RowNoErrorBinding) bindings[4]
            , (connect.torrentpower.databinding.RowNoInternetBinding) bindings[2]
            , (connect.torrentpower.databinding.RowNoRecordBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as contained in this binding, so that their rebinds are driven
        // through this parent.
        setContainedBinding(this.rowErrorLayout);
        setContainedBinding(this.rowNoInternet);
        setContainedBinding(this.rowNoRecoedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit no field change sets, so after invalidateAll the mask is nonzero
                // even when no child changed.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated after the own flags are set and before the rebind request, so
        // one pass covers all of them.
        rowNoInternet.invalidateAll();
        rowNoRecoedLayout.invalidateAll();
        rowErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are then asked in turn, and the
            // first with pending work makes the answer true.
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 belong to the error, no-record and no-internet rows; any
        // other id returns false and changes nothing.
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
    private boolean onChangeRowErrorLayout(connect.torrentpower.databinding.RowNoErrorBinding RowErrorLayout, int fieldId) {
        // Only fieldId 0 marks the error row dirty (bit 0x1); other field ids return false and
        // leave the mask as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowNoRecoedLayout(connect.torrentpower.databinding.RowNoRecordBinding RowNoRecoedLayout, int fieldId) {
        // Same rule for the no-record row, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowNoInternet(connect.torrentpower.databinding.RowNoInternetBinding RowNoInternet, int fieldId) {
        // Same rule for the no-internet row, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        rowNoInternet.setLifecycleOwner(lifecycleOwner);
        rowNoRecoedLayout.setLifecycleOwner(lifecycleOwner);
        rowErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving
            // during their work sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each included binding's pending work runs inside this pass, in the order no-internet,
        // no-record, error.
        ViewDataBinding.executeBindingsOn(rowNoInternet);
        ViewDataBinding.executeBindingsOn(rowNoRecoedLayout);
        ViewDataBinding.executeBindingsOn(rowErrorLayout);
    }

}
