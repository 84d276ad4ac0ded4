/*
 * Concrete binding for activity_quick_info: it maps each id-bearing view in the inflated tree to a
 * fixed slot, then hands those slots to the parent constructor in field order. The layout has no
 * variables, observed fields or included layouts, so the only state is one dirty flag.
 * invalidateAll sets that flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityQuickInfoBindingImpl extends ActivityQuickInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
   * fill slots 1 to 21.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.quickCardSch, 2);
    sViewsWithIds.put(R.id.quickImgSch, 3);
    sViewsWithIds.put(R.id.quickTxtSch, 4);
    sViewsWithIds.put(R.id.quickTxtSchDesc, 5);
    sViewsWithIds.put(R.id.quickImgNextFirst, 6);
    sViewsWithIds.put(R.id.quickCardMeter, 7);
    sViewsWithIds.put(R.id.quickImgMeter, 8);
    sViewsWithIds.put(R.id.quickTxtMeter, 9);
    sViewsWithIds.put(R.id.quickTxtMeterDesc, 10);
    sViewsWithIds.put(R.id.quickImgNext, 11);
    sViewsWithIds.put(R.id.quickCardForum, 12);
    sViewsWithIds.put(R.id.quickImgForum, 13);
    sViewsWithIds.put(R.id.quickTxtForum, 14);
    sViewsWithIds.put(R.id.quickTxtForumDesc, 15);
    sViewsWithIds.put(R.id.quickImgNext1, 16);
    sViewsWithIds.put(R.id.quickCardFaq, 17);
    sViewsWithIds.put(R.id.quickImgFaq, 18);
    sViewsWithIds.put(R.id.quickTxtFaq, 19);
    sViewsWithIds.put(R.id.quickTxtRegistHistDesc, 20);
    sViewsWithIds.put(R.id.quickImgNext2, 21);
  }

  /**
   * Starts with every bit set so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityQuickInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots are the root at 0 plus the 21 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityQuickInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast relies on the slot table above, for example slot 17 is quickCardFaq and slot 1 is
    // the toolbar. Changing a number in the table without changing it here would cast the wrong
    // view or fail with a ClassCastException.
    super(bindingComponent, root, 0, (CardView) bindings[17], (CardView) bindings[12], (CardView) bindings[7], (CardView) bindings[2], (ImageView) bindings[18], (ImageView) bindings[13], (ImageView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[16], (ImageView) bindings[21], (ImageView) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[0], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (Toolbar) bindings[1]);
    // Clears the root's plain tag now that mapping is done; setRootTag then links the root view to
    // this binding.
    this.quickLinMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that writers use, so a flag set on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Stores nothing and reports true for every id.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field is observed and every call reports no change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole job here, since there are no expressions to apply to the
      // views.
      mDirtyFlags = 0x0L;
    }
  }
}
