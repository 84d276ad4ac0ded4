/*
 * Concrete binding for the profile edit screen. Its static tables place the toolbar include and
 * four id-mapped views into six slots that mapBindings fills, and the constructor passes them up.
 * There are no variables and no observed fields, so the dirty flag only tracks full invalidation.
 * Bind passes just clear it and bind the included toolbar, always under synchronized(this).
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import connect.torrentpower.R;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: root 0, toolbar include 1, and the input layout, new-value field, OTP field and
    // button in 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"toolbar_row"}, new int[] {1}, new int[] {R.layout.toolbar_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileEdtTxtInputNew, 2);
    sViewsWithIds.put(R.id.profileEdtNew, 3);
    sViewsWithIds.put(R.id.profileEdtOtp, 4);
    sViewsWithIds.put(R.id.profileBtnSaveVerify, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityProfileEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved, although onFieldChange never reports a change for it.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the toolbar binding, so the toolbar rebinds with this
    // binding's passes.
    setContainedBinding(toolbarInclude);
    setRootTag(root);
    // The first pass is what binds the included toolbar.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also true when only the toolbar has work waiting.
    return toolbarInclude.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Extends a full invalidation to the included toolbar.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and ignores the value, since the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so changes to observed fields never trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Nothing in this layout reads the flags; clearing them and binding the toolbar is the whole
    // pass.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same lifecycle owner to the toolbar, so that LiveData in the include follows this
    // screen's lifecycle.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }
}
