/*
 * Builds the bar chart binding by mapping the tree into a five-slot array in one pass, wiring the
 * fields and scheduling a first bind. The root in slot 0 is the coordinator layout, while the
 * toolbar include sits under the relative layout in slot 1. Invalidation, pending checks, bind
 * passes and lifecycle changes are all forwarded to that included binding.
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

public class ActivityHorizontalBarchartBindingImpl extends ActivityHorizontalBarchartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView1;

  // Bit 0x1: toolbarInclude changed; bit 0x2: everything invalidated.
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include is declared on slot 1, the relative layout, not on the root. The toolbar binding
    // lands in slot 2, and the two ids below fill slots 3 and 4.
    sIncludes.setIncludes(1, new String[] {"toolbar_row"}, new int[] {2}, new int[] {R.layout.toolbar_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abtus_txtAppname, 3);
    sViewsWithIds.put(R.id.MpBarChart, 4);
  }

  public ActivityHorizontalBarchartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityHorizontalBarchartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.github.mikephil.charting.charts.BarChart) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[2]
        );
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Once mapping is done, the layout tags on both tagged containers, slot 1 and the root, are
    // cleared.
    this.mboundView1.setTag(null);
    this.regCoordinatorLayout.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the whole-layout bit 0x2, then invalidates the child before requesting the rebind
        // that will run both.
        mDirtyFlags = 2L;
    }
    toolbarInclude.invalidateAll();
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
    }
    return false;
  }
  private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
    switch (fieldId) {
      case 0 :
        {
          synchronized(this) {
              // A whole-object change of the toolbar (fieldId 0) adds bit 0x1, so the flags go
              // from 0 to 0x1. hasPendingBindings then reports true until executeBindings clears
              // them.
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
    // Apart from resetting the flags, the only work in a pass is running the toolbar's bindings.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }
}
