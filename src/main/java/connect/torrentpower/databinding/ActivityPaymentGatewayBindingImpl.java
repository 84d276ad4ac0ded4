/*
 * Concrete binding for the payment gateway screen. The static tables tell mapBindings which array
 * slot each view goes into, and the constructor hands those slots to the base class. The layout
 * binds no expressions of its own, so the dirty-flag methods mostly pass work on to the included
 * toolbar binding. mDirtyFlags is always read and written inside synchronized(this).
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import connect.torrentpower.R;

public class ActivityPaymentGatewayBindingImpl extends ActivityPaymentGatewayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 4 covers root (0), toolbar include (1), WebView (2) and loader (3), and must equal
    // the count passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Under root index 0, the include named toolbar_row fills slot 1 and is inflated from
    // R.layout.toolbar_row.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_row"},
        new int[] {1},
        new int[] {R.layout.toolbar_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paymentGatewayWebview, 2);
    sViewsWithIds.put(R.id.loader, 3);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPaymentGatewayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPaymentGatewayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which onFieldChange recognises as
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (WebView) bindings[2]
        , (ToolbarRowBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to identify this view; setRootTag then stores this
    // binding on the root instead.
    this.mboundView0.setTag(null);
    // Makes this binding the container of the toolbar binding, so the toolbar is rebound as part
    // of this binding's passes.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    // Schedules the first bind pass, which is what gets the toolbar bound, since this layout has
    // no variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated as well, so a full refresh also reaches the included layout.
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
    // Also true when only the included toolbar has pending work.
    return toolbarInclude.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for every id, although this layout declares no variables, so the value
    // passed is not stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 of local slot 0 sets bit 0x1 and returns true; any other pair returns false.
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
      // The flags are cleared before the toolbar binds, because no view in this layout reads them.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
