/*
 * Builds the forgot-password binding by walking the inflated tree once, collecting every view into
 * a twelve-slot array, handing those to the parent fields and then scheduling a first bind. The
 * layout's only observable dependency is the included toolbar binding. Dirty tracking, pending
 * checks, invalidation, execution and lifecycle ownership therefore handle this binding's own flag
 * word and then forward to that child.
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

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  // Bit 0x1: toolbarInclude changed; bit 0x2: everything invalidated.
  private long mDirtyFlags = -1L;

  static {
    // There are twelve slots: 0 is the root, 1 is the toolbar_row included under the root, and 2
    // to 11 are the views looked up by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"toolbar_row"}, new int[] {1}, new int[] {R.layout.toolbar_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loginHeader, 2);
    sViewsWithIds.put(R.id.loginTxtCity, 3);
    sViewsWithIds.put(R.id.fpSpnCity, 4);
    sViewsWithIds.put(R.id.fpEdtService, 5);
    sViewsWithIds.put(R.id.fpEdtMobileNo, 6);
    sViewsWithIds.put(R.id.fpLnrCode, 7);
    sViewsWithIds.put(R.id.fpEdtCode, 8);
    sViewsWithIds.put(R.id.fpEdtPwd, 9);
    sViewsWithIds.put(R.id.fpEdtConfPwd, 10);
    sViewsWithIds.put(R.id.fpBtn, 11);
  }

  public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array whose indices follow the two static tables, so the casts in the
    // private constructor depend on those index numbers staying in step.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root. setRootTag then stores this
    // binding on the root so DataBindingUtil.getBinding can find it later.
    this.mboundView0.setTag(null);
    setContainedBinding(toolbarInclude);
    setRootTag(root);
    // This call comes last, after the child is registered, so the first rebind also covers the
    // toolbar.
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
        // Replaces the flag word instead of ORing into it, so from -1 or 0x1 the result is 0x2,
        // the whole-layout bit.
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
    // The constructor's count of 1 declares only localFieldId 0, which belongs to toolbarInclude.
    // Any other id returns false, and no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
    // fieldId 0 stands for a change to the whole observed object. Returning true makes the base
    // class request a rebind, and the flags go from 0 to 0x1.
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the child runs, so a change flagged while the
      // toolbar executes stays pending for the next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding so its observers follow this screen's
    // lifecycle.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }
}
