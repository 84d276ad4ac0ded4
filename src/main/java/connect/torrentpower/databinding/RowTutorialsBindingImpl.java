/*
 * Builds the binding for row_tutorials. One mapBindings pass returns the root card in slot 0 and
 * the two text views in slots 1 and 2, and the constructor passes them to the parent's fields. The
 * class has no variables, so the invalidate-and-execute cycle only sets and clears mDirtyFlags.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class RowTutorialsBindingImpl extends RowTutorialsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reqTxtSub, 1);
    // reqTxtSub takes slot 1 and reqTxtSubs slot 2, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.reqTxtSubs, 2);
  }

  /**
   * -1 is fully dirty until the constructor's invalidateAll sets 1.
   */
  private long mDirtyFlags = -1L;

  public RowTutorialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root card plus two id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowTutorialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // The root is the card, so its mapping tag is cleared through reqCardAccount.
    this.reqCardAccount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as set and nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
