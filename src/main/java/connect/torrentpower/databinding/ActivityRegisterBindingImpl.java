/*
 * Concrete binding for activity_register: it maps the inflated tree into 17 slots, then builds the
 * nested toolbar_row binding and passes everything to the parent constructor. The nested binding
 * is watched as this binding's one observed field, so a change to it sets a dirty bit here.
 * Invalidation, pending checks, rebinding and lifecycle owner are all passed on to the nested
 * binding, keeping parent and child in step.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The view in slot 1 holds one include, tagged toolbar_row, whose binding goes into slot 2
    // using the toolbar_row layout.
    sIncludes.setIncludes(1, new String[] {"toolbar_row"}, new int[] {2}, new int[] {R.layout.toolbar_row});
    // Ids fill slots 3 to 16; slot 0 is the root, 1 the container and 2 the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.regTxtPendingActivation, 3);
    sViewsWithIds.put(R.id.loginTxtCity, 4);
    sViewsWithIds.put(R.id.regSpnCity, 5);
    sViewsWithIds.put(R.id.regEdtService, 6);
    sViewsWithIds.put(R.id.llTNo, 7);
    sViewsWithIds.put(R.id.regEdtTNo, 8);
    sViewsWithIds.put(R.id.regImgNote, 9);
    sViewsWithIds.put(R.id.regEdtPwd, 10);
    sViewsWithIds.put(R.id.regEdtConfPwd, 11);
    sViewsWithIds.put(R.id.regEdtEmail, 12);
    sViewsWithIds.put(R.id.regEdtMobile, 13);
    sViewsWithIds.put(R.id.regCheckAgree, 14);
    sViewsWithIds.put(R.id.regTxtTermCondition, 15);
    sViewsWithIds.put(R.id.regBtn, 16);
  }

  /**
   * The container of the include, kept only so its tag can be cleared; it has no public field.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * All bits set at first so the binding counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: root, include container, include binding and 14 id-bearing views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves local field id 0 for the nested toolbar binding.
    super(bindingComponent, root, 1, (LinearLayout) bindings[7], (AppCompatTextView) bindings[4], (AppCompatButton) bindings[16], (CheckBox) bindings[14], (CoordinatorLayout) bindings[0], (TextInputEditText) bindings[11], (TextInputEditText) bindings[12], (TextInputEditText) bindings[13], (TextInputEditText) bindings[10], (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (ImageView) bindings[9], (AppCompatSpinner) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[15], (ToolbarRowBinding) bindings[2]);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.regCoordinatorLayout.setTag(null);
    // Makes this binding the container of the toolbar binding so the two are treated as one tree.
    setContainedBinding(toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh; 0x1 is kept for a change reported by the toolbar binding.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, otherwise its views would not rebind after a full
    // refresh.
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
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are clear.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the toolbar binding, the only observed field.
            return onChangeToolbarInclude((ToolbarRowBinding) object, fieldId);
        default:
          return false;
    }
  }
  private boolean onChangeToolbarInclude(ToolbarRowBinding toolbarRow, int fieldId) {
      // field id 0 stands for a change of the whole included binding
      if (fieldId == 0) {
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
      // Flags are cleared first under the lock, then the nested binding runs outside it.
      mDirtyFlags = 0x0L;
    }
    // Runs the toolbar binding's pending work now rather than waiting for its own scheduled pass.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the nested binding the same owner so it follows the same lifecycle as this one.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }
}
