/*
 * Concrete binding for activity_login. A static id-to-slot table lets mapBindings collect the nine
 * views into an array, and the private constructor forwards the slots to the parent's fields. With
 * no variables or observed fields, the dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and the eight ids take slots 1 to 8, which gives the array
   * size of 9 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loginSpnCity, 1);
    sViewsWithIds.put(R.id.loginEdtService, 2);
    sViewsWithIds.put(R.id.loginEdtPwd, 3);
    sViewsWithIds.put(R.id.loginTxtForgotPwd, 4);
    sViewsWithIds.put(R.id.loginBtn, 5);
    sViewsWithIds.put(R.id.loginTxtRegister, 6);
    sViewsWithIds.put(R.id.loginTxtActivate, 7);
    sViewsWithIds.put(R.id.loginTxtWithoutLogin, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit is set at first, so the binding counts as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: loginBtn is slot 5,
    // loginEdtPwd slot 3 and loginEdtService slot 2. A slot changed in the static table must be
    // changed here too.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Resets the root view's tag to null before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns while still holding the lock. The result is true from construction until
        // executeBindings resets the flags to 0.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind request runs without this binding's monitor
    // held.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, although the layout has no variables, so the argument is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
