/*
 * Implements the notification screen binding by mapping the inflated view tree into ten slots and
 * casting each slot into a base class field. Lifecycle, invalidation and rebinding are forwarded
 * to the four included bindings. No variables are stored: setVariable returns true for any id, and
 * executeBindings only clears the dirty mask and rebinds the includes. mDirtyFlags is a bitmask
 * guarded by synchronized(this). Bits 1, 2, 4 and 8 mark changes in the error, toolbar, no-record
 * and no-internet includes, and bit 16 marks a full invalidation.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import connect.torrentpower.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Ten slots in all: setIncludes declares that the element in slot 0 holds the four
        // included layouts, placed in slots 1 to 4 in the order toolbar_row, row_no_internet,
        // row_no_record, row_no_error.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_row", "row_no_internet", "row_no_record", "row_no_error"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.toolbar_row, R.layout.row_no_internet, R.layout.row_no_record, R.layout.row_no_error});
        // Views found by id go to slots 5 to 9; the private constructor reads these same indexes,
        // so changing a slot here without changing its cast there would hand a field the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.historyRefresh, 5);
        sViewsWithIds.put(R.id.notificationRecyclerview, 6);
        sViewsWithIds.put(R.id.notiLinBottom, 7);
        sViewsWithIds.put(R.id.notiTxtCancel, 8);
        sViewsWithIds.put(R.id.notiTxtDel, 9);
    }

    public ActivityNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 4 matches the four included bindings, which report changes as
        // localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (SwipeRefreshLayout) bindings[5], (LinearLayout) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (RecyclerView) bindings[6], (RowNoErrorBinding) bindings[4], (RowNoInternetBinding) bindings[2], (RowNoRecordBinding) bindings[3], (ToolbarRowBinding) bindings[1]);
        // All bits are set until invalidateAll at the end of this constructor replaces the mask
        // with 16.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the slot 0 view; setRootTag afterwards records this binding on
        // root.
        this.mboundView0.setTag(null);
        // Registers each include as a child binding, so it is rebound as part of this binding
        // rather than on its own.
        setContainedBinding(this.rowErrorLayout);
        setContainedBinding(this.rowNoInternet);
        setContainedBinding(this.rowNoRecoedLayout);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist here: every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding, so their observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.rowNoInternet.setLifecycleOwner(lifecycleOwner);
        this.rowNoRecoedLayout.setLifecycleOwner(lifecycleOwner);
        this.rowErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 lies outside the include bits 1, 2, 4 and 8, so it marks a full rebind even when
            // no include has reported a change.
            this.mDirtyFlags = 16;
        }
        // The includes are invalidated as well, so the pass that requestRebind schedules rebinds
        // all of them.
        this.toolbarInclude.invalidateAll();
        this.rowNoInternet.invalidateAll();
        this.rowNoRecoedLayout.invalidateAll();
        this.rowErrorLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when this mask is non-zero or when any include still has pending
        // bindings.
        if (this.toolbarInclude.hasPendingBindings() || this.rowNoInternet.hasPendingBindings() || this.rowNoRecoedLayout.hasPendingBindings() || this.rowErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before the includes run, so a change reported
            // during the run sets its bit again and is not lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.rowNoInternet);
        ViewDataBinding.executeBindingsOn(this.rowNoRecoedLayout);
        ViewDataBinding.executeBindingsOn(this.rowErrorLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbering differs from slot numbering: 0 error, 1 toolbar, 2 no record, 3
        // no internet. For example, a toolbar change arrives as 1 and sets bit 2.
        switch (localFieldId) {
            case 0:
                return onChangeRowErrorLayout((RowNoErrorBinding) object, fieldId);
            case 1:
                return onChangeToolbarInclude((ToolbarRowBinding) object, fieldId);
            case 2:
                return onChangeRowNoRecoedLayout((RowNoRecordBinding) object, fieldId);
            case 3:
                return onChangeRowNoInternet((RowNoInternetBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRowErrorLayout(RowNoErrorBinding RowNoErrorBinding, int fieldId) {
        // Only fieldId 0, the data binding id for a change of the whole object, marks the include
        // dirty; any other id returns false and leaves the mask unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbarInclude(ToolbarRowBinding ToolbarRowBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRowNoRecoedLayout(RowNoRecordBinding RowNoRecordBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeRowNoInternet(RowNoInternetBinding RowNoInternetBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
