/*
 * Concrete binding for activity_payment. A static include table and an id table let mapBindings
 * gather fourteen slots: the root, the included toolbar_row binding and twelve views. The private
 * constructor forwards those slots to the parent's fields. The class holds the toolbar binding as
 * a child, so invalidation, pending checks, the lifecycle owner and execution all reach it after
 * this binding's own dirty flags are handled. The layout has no variables, so executeBindings does
 * nothing beyond clearing flags and flushing the child.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import connect.torrentpower.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 14 matches the slot array: slot 0 is the root, slot 1 is the toolbar_row include
    // placed under the root, and slots 2 to 13 are the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_row"},
        new int[] {1},
        new int[] {R.layout.toolbar_row});
    // Each slot here must match a cast in the constructor. For example, paymentTxtAmountDue is
    // slot 2 and is passed as the seventh view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paymentTxtAmountDue, 2);
    sViewsWithIds.put(R.id.paymentTxtAmount, 3);
    sViewsWithIds.put(R.id.paymentTxtAmountCr, 4);
    sViewsWithIds.put(R.id.paymentTxtPaymentDatetxt, 5);
    sViewsWithIds.put(R.id.paymentTxtPaymentDate, 6);
    sViewsWithIds.put(R.id.paymentTxtLastPaymentAmtTxt, 7);
    sViewsWithIds.put(R.id.paymentTxtLastPaymentAmt, 8);
    sViewsWithIds.put(R.id.paymentBtnPayNow, 9);
    sViewsWithIds.put(R.id.llPayBillForOthers, 10);
    sViewsWithIds.put(R.id.btnPayBillForOthers, 11);
    sViewsWithIds.put(R.id.paymentTabs, 12);
    sViewsWithIds.put(R.id.paymentViewPager, 13);
  }

  /**
   * All bits start set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field 0, which onFieldChange treats as the one
    // observed field. The casts follow the parent's parameter order, not slot order.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[11]
        , (LinearLayout) bindings[10]
        , (AppCompatButton) bindings[9]
        , (TabLayout) bindings[12]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (ViewPager) bindings[13]
        , (ToolbarRowBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the include's container, so a rebind the include requests goes through
    // this binding.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    // Runs after the child is registered, so this first invalidation also reaches the toolbar row.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; 0x1 is left for changes on local field 0.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so the toolbar row rebinds with the rest of the layout.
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
    // Also reports pending work when only the toolbar child still has bindings to run.
    return toolbarInclude.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child as to this layout.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 with field id 0 sets bit 0x1 and is reported as handled; any other change
    // returns false.
    if (localFieldId == 0 && fieldId == 0) {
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
      mDirtyFlags = 0;
    }
    // Flushes the child's pending bindings in the same pass, after this binding's flags are
    // cleared.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
