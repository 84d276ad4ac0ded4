/*
 * Builds the paged graph binding, which tracks two included bindings at once. Construction maps a
 * six-slot array, registers both children and schedules a first bind. After that, each child's
 * changes set their own bit in a shared flag word guarded by the instance lock. Each pending
 * check, invalidation, bind pass and lifecycle update visits the toolbar first and the no-record
 * row second.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import connect.torrentpower.R;

public class ActivityHtGraphBindingImpl extends ActivityHtGraphBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  // Bit 0x1: toolbarInclude changed; bit 0x2: rowNoRecoedLayout changed; bit 0x4: everything invalidated.
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes hang under the root in slot 0. toolbar_row takes slot 1 and row_no_record
    // takes slot 2, in step with the order of the parallel arrays, and the ids below fill slots 3
    // to 5.
    sIncludes.setIncludes(0, new String[] {"toolbar_row", "row_no_record"}, new int[] {1, 2}, new int[] {R.layout.toolbar_row, R.layout.row_no_record});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.htGraphViewPager, 3);
    sViewsWithIds.put(R.id.htGraphImgNext, 4);
    sViewsWithIds.put(R.id.htGraphImgPrev, 5);
  }

  public ActivityHtGraphBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityHtGraphBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With a local field count of 2, slot 0 is watched as toolbarInclude and slot 1 as
    // rowNoRecoedLayout, as onFieldChange dispatches below.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (connect.torrentpower.databinding.RowNoRecordBinding) bindings[2]
        , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(rowNoRecoedLayout);
    setContainedBinding(toolbarInclude);
    setRootTag(root);
    invalidateAll();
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
    // This check runs only after the binding's own flags and the toolbar come back clear. Any one
    // pending source is enough to return true.
    if (rowNoRecoedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x4 is the whole-layout bit, because bits 0x1 and 0x2 belong to the two includes.
        mDirtyFlags = 4L;
    }
    toolbarInclude.invalidateAll();
    rowNoRecoedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        // Slot 1 routes to the no-record row. An unknown slot returns false, and no rebind
        // follows.
        case 1 :
            return onChangeRowNoRecoedLayout((connect.torrentpower.databinding.RowNoRecordBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
    switch (fieldId) {
      case 0 :
        {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeRowNoRecoedLayout(connect.torrentpower.databinding.RowNoRecordBinding RowNoRecoedLayout, int fieldId) {
    switch (fieldId) {
      case 0 :
        {
          synchronized(this) {
              // Bit 0x2 belongs to this child. After a toolbar change (0x1), a row change makes
              // the word 0x3, and one pass clears both bits.
              mDirtyFlags |= 0x2L;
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
    // Runs after the toolbar. Both children are handed to executeBindingsOn on every pass,
    // whatever bits were set, since the flags are cleared without being inspected.
    ViewDataBinding.executeBindingsOn(rowNoRecoedLayout);
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
    rowNoRecoedLayout.setLifecycleOwner(lifecycleOwner);
  }
}
