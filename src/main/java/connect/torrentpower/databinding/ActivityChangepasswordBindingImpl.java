/*
 * Binds the change-password layout's views to typed fields and hands binding work on to the
 * included toolbar binding. The static tables describe eight bound positions. Index 0 is the root
 * coordinator layout and 1 is the included toolbar. Indexes 2 to 7 are views found by id. A
 * dirty-flag word tracks pending rebinds. No variables are declared, so running the bindings only
 * clears the flags and runs the toolbar's bindings.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 8 is the number of bound positions, matching the size of the array mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The toolbar is included inside the view at index 2, the loginLnr layout, and its binding
    // lands at index 1.
    sIncludes.setIncludes(2,
        new String[] {"toolbar_row"},
        new int[] {1},
        new int[] {R.layout.toolbar_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loginLnr, 2);
    sViewsWithIds.put(R.id.loginHeader, 3);
    sViewsWithIds.put(R.id.cpEdtpassword, 4);
    sViewsWithIds.put(R.id.cpEdtNewpassword, 5);
    sViewsWithIds.put(R.id.cpEdtConfpassword, 6);
    sViewsWithIds.put(R.id.submitBtn, 7);
  }

  /**
   * Starting at -1 sets every bit, so the binding counts as pending until invalidateAll resets it.
   */
  private long mDirtyFlags = -1L;

  public ActivityChangepasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed local fields: the toolbar binding, as local id 0. Each cast
    // takes its index from the table above, in the order of the base constructor's parameters.
    super(bindingComponent, root, 1
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[4]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (AppCompatButton) bindings[7]
        , (ToolbarRowBinding) bindings[1]
        );
    this.regCoordinatorLayout.setTag(null);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind; 0x1 is set separately when the toolbar reports a change.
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
    // With no local flags set, pending work in the included toolbar still counts.
    return toolbarInclude.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and nothing is stored, as this layout has no variables to set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (field id 0) on local field 0, the toolbar binding, marks this
    // binding dirty.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the toolbar's bindings run, so a change raised during that run
      // sets a fresh bit.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
