/*
 * Builds the concrete binding for the layout. The public constructor walks the inflated tree once
 * with mapBindings, which collects views by id into an array, and passes the array's entries to
 * the superclass. The layout declares no variables or observed fields, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one flag bit and never
 * writes to a view.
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

public class FragmentMeterOtherCompliantBindingImpl extends FragmentMeterOtherCompliantBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 belongs to the root LinearLayout,
   * so the ids start at 1.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.saveCompImg, 1);
    sViewsWithIds.put(R.id.saveCompTxtMsg, 2);
    sViewsWithIds.put(R.id.saveCompEdtRemark, 3);
    sViewsWithIds.put(R.id.saveCompBtnOk, 4);
    sViewsWithIds.put(R.id.saveCompBtnCancel, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentMeterOtherCompliantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 6 is the root plus the five mapped ids; for example R.id.saveCompImg maps to
    // slot 1 and is read back as bindings[1].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMeterOtherCompliantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: bindings[5]
    // (saveCompBtnCancel) comes first, and bindings[2] (saveCompTxtMsg) comes last.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[5], (androidx.appcompat.widget.AppCompatButton) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[3], (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    // Starts with every bit set; invalidateAll below narrows this to 1, which still makes
    // hasPendingBindings report true until the first executeBindings.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag that mapBindings matched on; setRootTag then records this binding on
    // the root so DataBindingUtil can find it from that view.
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
   * Returns true for any id and object but stores nothing and sets no flag, so no rebind follows.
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
    // The binding was built with a local field count of 0 and observes nothing, so this returns
    // false and no change ever schedules a rebind.
    return false;
  }

  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, since there are no expressions to evaluate; hasPendingBindings then
      // stays false until invalidateAll runs again.
      this.mDirtyFlags = 0L;
    }
  }
}
