/*
 * Builds the concrete binding for fragment_misbehavior. The constructor maps the tree once into a
 * three-slot array, passes slots 1 and 2 to the superclass and keeps slot 0 as the root
 * LinearLayout. With no variables or observed fields, the rebind cycle just sets and clears one
 * dirty bit.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class FragmentMisbehaviorBindingImpl extends FragmentMisbehaviorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // misEdtRemark takes slot 1 and mistBtnReport slot 2; slot 0 stays free for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.misEdtRemark, 1);
    sViewsWithIds.put(R.id.mistBtnReport, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentMisbehaviorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 3 is the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMisbehaviorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] fills misEdtRemark and bindings[2] fills mistBtnReport, matching the slots set
    // in the static block.
    super(bindingComponent, root, 0, (com.google.android.material.textfield.TextInputEditText) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[2]);
    // Every bit starts set; invalidateAll then narrows this to 1, so hasPendingBindings stays true
    // until executeBindings runs.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the tag mapBindings matched, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  /**
   * Returns true for any input, though nothing is stored or marked dirty.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only zeroes the flags; there is nothing to write into the views.
   */
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
