/*
 * Binds the complaint history screen: a RelativeLayout root holding four included layouts
 * (toolbar, no-internet, no-record and error rows), a SwipeRefreshLayout and a RecyclerView. The
 * constructor maps the inflated tree into a seven-slot array, passes the views to the parent
 * class, links each included binding to this one and then calls invalidateAll. Pending work is
 * tracked in mDirtyFlags under a lock on this object. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each pass the same call on to all four included bindings,
 * so the children stay in step with this binding.
 */
package connect.torrentpower.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityComplaintHistoryBindingImpl extends ActivityComplaintHistoryBinding {

    /**
     * Tells mapBindings that slot 0, the root, holds four included layouts. Their bindings land in
     * slots 1 to 4, and the layout names and resource ids are listed in that same order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id: historyRefresh goes to slot 5 and
     * complaintHistoryRecyclerview to slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                7);
        sIncludes.setIncludes(
                0, new String[]{"toolbar_row", "row_no_internet", "row_no_record", "row_no_error"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.toolbar_row, R.layout.row_no_internet, R.layout.row_no_record, R.layout.row_no_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historyRefresh, 5);
        sViewsWithIds.put(R.id.complaintHistoryRecyclerview, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bits 0x1 to 0x8 mark a changed included binding, and 0x10 is set by invalidateAll. Starting
     * at -1 sets every bit, so the binding counts as pending until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ActivityComplaintHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7, one slot for each index used in sIncludes and
        // sViewsWithIds (0 to 6), before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read by index and must match the static tables: 0 root, 1 toolbar, 2 no-internet,
     * 3 no-record, 4 error, 5 swipe refresh, 6 recycler.
     */
    private ActivityComplaintHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included binding. It matches the cases 0–3
        // handled in onFieldChange().
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (connect.torrentpower.databinding.RowNoErrorBinding) bindings[4]
                , (connect.torrentpower.databinding.RowNoInternetBinding) bindings[2]
                , (connect.torrentpower.databinding.RowNoRecordBinding) bindings[3]
                , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is located through its tag during mapping. Clearing the tag afterwards leaves
        // it free for other use.
        this.mboundView0.setTag(null);
        // Marks this binding as the container of each child, so a rebind requested by a child is
        // passed up to this binding.
        setContainedBinding(this.rowErrorLayout);
        setContainedBinding(this.rowNoInternet);
        setContainedBinding(this.rowNoRecoedLayout);
        setContainedBinding(this.toolbarInclude);
        // Stores this binding as the root's tag, so the binding can be found again from the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above the four child bits, so it marks a full refresh without claiming
                // that any single child changed.
                mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        rowNoInternet.invalidateAll();
        rowNoRecoedLayout.invalidateAll();
        rowErrorLayout.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change reported while they bind
            // therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass, in include order.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(rowNoInternet);
        executeBindingsOn(rowNoRecoedLayout);
        executeBindingsOn(rowErrorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock. The children are then checked
            // outside it, one at a time, and the first child with work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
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
        // No variable is kept here: the id and value are ignored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to every included binding, so all of them observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        rowNoInternet.setLifecycleOwner(lifecycleOwner);
        rowNoRecoedLayout.setLifecycleOwner(lifecycleOwner);
        rowErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbers the children 0 error, 1 toolbar, 2 no-record, 3 no-internet, which
        // differs from the slot order. Any other id returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRowErrorLayout((connect.torrentpower.databinding.RowNoErrorBinding) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
            case 2 :
                return onChangeRowNoRecoedLayout((connect.torrentpower.databinding.RowNoRecordBinding) object, fieldId);
            case 3 :
                return onChangeRowNoInternet((connect.torrentpower.databinding.RowNoInternetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole child, counts: it sets 0x1 and returns true so the
     * base class requests a rebind. Any other field is ignored.
     */
    private boolean onChangeRowErrorLayout(connect.torrentpower.databinding.RowNoErrorBinding RowErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowNoRecoedLayout(connect.torrentpower.databinding.RowNoRecordBinding RowNoRecoedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for fieldId 0. For example, a toolbar change followed by a no-internet change
     * leaves mDirtyFlags at 0x2 | 0x8 = 0xA until executeBindings resets it to 0.
     */
    private boolean onChangeRowNoInternet(connect.torrentpower.databinding.RowNoInternetBinding RowNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
