/*
 * Builds the concrete binding for fragment_meter_related. Its constructor runs mapBindings once
 * over the inflated tree, filling a 12-slot array from a static id-to-slot table, and passes the
 * eleven non-root views to the superclass. No variables or observed fields exist, so
 * invalidateAll, requestRebind and executeBindings only toggle a single dirty bit.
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

public class FragmentMeterRelatedBindingImpl extends FragmentMeterRelatedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 11: meterLnrForAgra at 1 with the Burnt card and radio at 2 and 3,
    // meterLnrForOther at 4, the Fast, Stop and Damage pairs at 5 to 10, and the submit button at
    // 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.meterLnrForAgra, 1);
    sViewsWithIds.put(R.id.meterCardBurnt, 2);
    sViewsWithIds.put(R.id.meterRadBurnt, 3);
    sViewsWithIds.put(R.id.meterLnrForOther, 4);
    sViewsWithIds.put(R.id.meterCardFast, 5);
    sViewsWithIds.put(R.id.meterRadFast, 6);
    sViewsWithIds.put(R.id.meterCardStop, 7);
    sViewsWithIds.put(R.id.meterRadStop, 8);
    sViewsWithIds.put(R.id.meterCardDamage, 9);
    sViewsWithIds.put(R.id.meterRadDamage, 10);
    sViewsWithIds.put(R.id.meterBtnSubmit, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentMeterRelatedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 12 is slot 0 for the root LinearLayout plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMeterRelatedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast pairs a slot with the parameter it fills; for example bindings[11] is
    // meterBtnSubmit and comes first, while bindings[2] is meterCardBurnt. Swapping two slots of
    // different view types would throw ClassCastException here.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[11], (androidx.cardview.widget.CardView) bindings[2], (androidx.cardview.widget.CardView) bindings[9], (androidx.cardview.widget.CardView) bindings[5], (androidx.cardview.widget.CardView) bindings[7], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[4], (android.widget.RadioButton) bindings[3], (android.widget.RadioButton) bindings[10], (android.widget.RadioButton) bindings[6], (android.widget.RadioButton) bindings[8]);
    // All bits start set; invalidateAll then leaves only bit 1, so a binding is pending until
    // executeBindings clears it.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings matched on the root, before setRootTag records this binding
    // there.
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
   * Accepts every id and object without storing it or marking anything dirty.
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
   * No fields are observed (local field count 0), so nothing here triggers a rebind.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected void executeBindings() {
    // Just resets the flags; no view is updated, because the layout has no bound expressions.
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
