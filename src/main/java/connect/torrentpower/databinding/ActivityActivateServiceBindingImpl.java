/*
 * Fills the service-activation binding from an inflated tree and keeps it synchronized with the
 * included toolbar binding. Static tables describe an 11-slot array: the root RelativeLayout, the
 * toolbar include and nine id-mapped views. The private constructor casts each slot into the
 * parent's fields. A dirty mask tracks pending work. invalidateAll sets a refresh bit, a toolbar
 * change sets bit 0x1, hasPendingBindings reads the mask and the toolbar, and executeBindings
 * clears the mask then runs the toolbar binding. Lifecycle-owner changes are also forwarded to the
 * toolbar.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;

import connect.torrentpower.R;

public class ActivityActivateServiceBindingImpl extends ActivityActivateServiceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This sets up 11 slots: slot 0 is the root, and slot 1 is the toolbar_row include placed
    // under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_row"},
        new int[] {1},
        new int[] {R.layout.toolbar_row});
    // The ids take slots 2 through 10 in layout order. For example, asBtnSubmit is slot 10 and
    // becomes the second constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loginHeader, 2);
    sViewsWithIds.put(R.id.acTxtCity, 3);
    sViewsWithIds.put(R.id.asSpnCity, 4);
    sViewsWithIds.put(R.id.asEdtCityInput, 5);
    sViewsWithIds.put(R.id.asEdtCity, 6);
    sViewsWithIds.put(R.id.asEdtServiceno, 7);
    sViewsWithIds.put(R.id.asEdtMobileno, 8);
    sViewsWithIds.put(R.id.asEdtCode, 9);
    sViewsWithIds.put(R.id.asBtnSubmit, 10);
  }

  /**
   * All bits are set at first, so the binding counts as dirty until its first execution.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityActivateServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 11-slot array in one pass over the tree, creating the nested toolbar
    // binding for slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityActivateServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares a single observed local field, the toolbar with localFieldId 0, which
    // onFieldChange dispatches.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[3]
        , (AppCompatButton) bindings[10]
        , (AppCompatEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (AppCompatEditText) bindings[9]
        , (AppCompatEditText) bindings[8]
        , (AppCompatEditText) bindings[7]
        , (AppCompatSpinner) bindings[4]
        , (ImageView) bindings[2]
        , (ToolbarRowBinding) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the root tag lets setRootTag attach this binding to the root, so a later bind on
    // the same view finds it.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 requests a full refresh while keeping bit 0x1 free for toolbar
        // notifications. The toolbar is invalidated too, so both rebind in the same pass.
        mDirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked first under the lock, then the toolbar. Either one pending makes
        // the answer true.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is accepted and nothing is stored.
        return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the toolbar binding observes the same lifecycle as this one.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  // Dispatches a change of an observed field to the matching handler.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarInclude((ToolbarRowBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(ToolbarRowBinding ToolbarInclude, int fieldId) {
    // A change with fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind.
    // Other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Clears the dirty flags and executes the included layout's bindings.
  @Override
  protected void executeBindings() {
    // Flags reset before the toolbar executes, so a notification raised while it runs re-marks the
    // mask instead of being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
