/*
 * Builds the concrete binding for fragment_np_check_complaint. The constructor calls mapBindings
 * once to fill a seven-slot array from the static id table, passes six views to the superclass and
 * keeps slot 0 as the root LinearLayout. No variables or observed fields exist, so invalidateAll,
 * requestRebind and executeBindings only set and clear one dirty bit.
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

public class FragmentNpCheckComplaintBindingImpl extends FragmentNpCheckComplaintBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // npTxtMsg takes slot 1, npCompLinMain slot 2, then the image, progress, message text and
    // button take slots 3 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.npTxtMsg, 1);
    sViewsWithIds.put(R.id.npCompLinMain, 2);
    sViewsWithIds.put(R.id.npCompImg, 3);
    sViewsWithIds.put(R.id.npCompdonutProgress, 4);
    sViewsWithIds.put(R.id.npTxtCompMsg, 5);
    sViewsWithIds.put(R.id.npProcBtnOk, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentNpCheckComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 is slot 0 for the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentNpCheckComplaintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the superclass parameters: bindings[3] (npCompImg) comes first
    // and bindings[1] (npTxtMsg) comes last; each cast must match the view type in that slot.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[2], (connect.torrentpower.utils.DonutProgress) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    // Starts with all bits set; invalidateAll below reduces this to 1, which is still pending
    // until executeBindings.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag matched by mapBindings; setRootTag then records this binding on the root for
    // DataBindingUtil lookups.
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
   * Always returns true, with nothing stored and no flag set, so no rebind follows.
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

  /**
   * Local field count is 0, so no observed field exists and this never requests a rebind.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected void executeBindings() {
    // Clearing the flags is the whole rebind: the layout has no expressions, and
    // hasPendingBindings stays false until the next invalidateAll.
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
