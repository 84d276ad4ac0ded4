/*
 * Fills the about-us binding from an inflated view tree and keeps it in step with its one nested
 * binding, the toolbar. The static tables tell mapBindings where each view lands in a 10-slot
 * array, and the constructor casts those slots into the parent's fields. A 64-bit dirty mask
 * records pending work. invalidateAll and toolbar changes set bits, hasPendingBindings reads them,
 * and executeBindings clears them and runs the toolbar binding. Every call that touches the
 * toolbar (invalidate, lifecycle owner, pending check, execute) is forwarded so both stay
 * consistent.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import connect.torrentpower.R;

public class ActivityAboutusBindingImpl extends ActivityAboutusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 10 slots in all: the root LinearLayout at 0, the toolbar_row include at 1
    // (attached under the root, index 0), and eight id-mapped views at 2 through 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_row"},
        new int[] {1},
        new int[] {R.layout.toolbar_row});
    // This maps each view id to its slot in the bindings array. For example, abtus_btnPrivacy goes
    // to slot 9, which the constructor passes as the first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abtus_imgBig, 2);
    sViewsWithIds.put(R.id.abtus_imgLogo, 3);
    sViewsWithIds.put(R.id.abtus_txtAppname, 4);
    sViewsWithIds.put(R.id.abtus_txtVersion, 5);
    sViewsWithIds.put(R.id.abtus_txtDescription, 6);
    sViewsWithIds.put(R.id.abtus_lnrBottom, 7);
    sViewsWithIds.put(R.id.abtus_btnTerms, 8);
    sViewsWithIds.put(R.id.abtus_btnPrivacy, 9);
  }

  /**
   * Starting at -1 sets every bit, so everything counts as dirty until the first executeBindings.
   * The constructor's invalidateAll then narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAboutusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's tree once, using sIncludes and sViewsWithIds to place each view
    // or nested binding in its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAboutusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[9]
        , (AppCompatButton) bindings[8]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (WebView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (ToolbarRowBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root tag is cleared so that setRootTag can store this binding on the root view, which
    // later bind calls look up.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh, and bit 0x1 is left for toolbar changes. As an
        // example, a toolbar change after this step makes the mask 0x3.
        mDirtyFlags = 0x2L;
    }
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
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for every call.
        return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  // Dispatches a change of an observed field to the matching handler.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarInclude((ToolbarRowBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(ToolbarRowBinding ToolbarInclude, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class to schedule a
    // rebind. Any other field id leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Clears the dirty flags and executes the included layout's bindings.
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the toolbar runs. A change that arrives during
      // execution therefore sets a bit again and is picked up by a later pass rather than lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
