/*
 * Fills the application-history binding from an inflated tree and keeps it consistent with four
 * nested bindings: toolbar, no-internet, no-record and error rows. Static tables lay out an 8-slot
 * array that mapBindings fills and the constructor casts into the parent's fields. Each nested
 * binding owns one bit of a dirty mask, set when it reports a change, and invalidateAll sets a
 * separate refresh bit. hasPendingBindings, setLifecycleOwner, invalidateAll and executeBindings
 * each fan out to all four nested bindings, so a change to one screen part is rebound with the
 * rest.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import connect.torrentpower.R;

public class ActivityAppHistotyBindingImpl extends ActivityAppHistotyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The four includes hang under slot 1, the inner RelativeLayout, not under the root
    // CoordinatorLayout at slot 0. They take slots 2 to 5 in the listed order.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_row", "row_no_internet", "row_no_record", "row_no_error"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.toolbar_row, R.layout.row_no_internet, R.layout.row_no_record, R.layout.row_no_error});
    // Only the refresh container and the list have ids that need slots, taking 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.historyRefresh, 6);
    sViewsWithIds.put(R.id.historyRecyclerview, 7);
  }

  /**
   * Every bit is set at start, so the binding stays pending until the first execution clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityAppHistotyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAppHistotyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 declares four observed local fields, one per nested binding, with ids 0 to 3 as
    // dispatched in onFieldChange.
    super(bindingComponent, root, 4
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[6]
        , (RowNoErrorBinding) bindings[5]
        , (RowNoInternetBinding) bindings[3]
        , (RowNoRecordBinding) bindings[4]
        , (ToolbarRowBinding) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Both container tags are cleared, and setRootTag then records this binding on the root for
    // later bind lookups.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.rowErrorLayout);
    setContainedBinding(this.rowNoInternet);
    setContainedBinding(this.rowNoRecoedLayout);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is the full-refresh bit, one above the four per-include bits 0x1 to 0x8. For
        // example, an error-row change after this makes the mask 0x11.
        mDirtyFlags = 0x10L;
    }
    toolbarInclude.invalidateAll();
    rowNoInternet.invalidateAll();
    rowNoRecoedLayout.invalidateAll();
    rowErrorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first, then the nested bindings in order. The first one that is
    // pending ends the check with true.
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
        // The layout declares no variables, so every id returns true and the value is dropped.
        return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
    rowNoInternet.setLifecycleOwner(lifecycleOwner);
    rowNoRecoedLayout.setLifecycleOwner(lifecycleOwner);
    rowErrorLayout.setLifecycleOwner(lifecycleOwner);
  }

  // Dispatches a change of an observed field to the matching handler.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow a different order from the includes' slot order: 0 is the error row,
    // 1 the toolbar, 2 no-record and 3 no-internet.
    switch (localFieldId) {
      case 0 :
        return onChangeRowErrorLayout((RowNoErrorBinding) object, fieldId);
      case 1 :
        return onChangeToolbarInclude((ToolbarRowBinding) object, fieldId);
      case 2 :
        return onChangeRowNoRecoedLayout((RowNoRecordBinding) object, fieldId);
      case 3 :
        return onChangeRowNoInternet((RowNoInternetBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowErrorLayout(RowNoErrorBinding RowErrorLayout, int fieldId) {
    // Each handler reacts only to fieldId 0, setting its own bit and returning true to schedule a
    // rebind. Here the bit is 0x1.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarInclude(ToolbarRowBinding ToolbarInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRowNoRecoedLayout(RowNoRecordBinding RowNoRecoedLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // This sets bit 0x4 for the no-record row. Combined with a toolbar change (0x2), the
              // mask becomes 0x6.
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRowNoInternet(RowNoInternetBinding RowNoInternet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // This sets bit 0x8 for the no-internet row, the highest per-include bit below the
              // refresh bit 0x10.
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  // Clears the dirty flags and executes the included layouts' bindings.
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared under the lock before any nested binding runs, so notifications raised
      // during these four calls set bits again for a later pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarInclude);
    ViewDataBinding.executeBindingsOn(rowNoInternet);
    ViewDataBinding.executeBindingsOn(rowNoRecoedLayout);
    ViewDataBinding.executeBindingsOn(rowErrorLayout);
  }
}
