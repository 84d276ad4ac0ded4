/*
 * Binds fragment_np_failure, which has no variables, so executeBindings has nothing to set and
 * only clears the dirty flag. The constructor finds the root LinearLayout and the four id-mapped
 * views in one mapBindings pass and passes them to the parent. It then calls invalidateAll, which
 * sets the flag and requests the first rebind.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class FragmentNpFailureBindingImpl extends FragmentNpFailureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 hold the id-mapped views and slot 0 is the root, so mapBindings gets an array
    // size of 5.
    sViewsWithIds.put(R.id.voltagefluc, 1);
    sViewsWithIds.put(R.id.powerfailureImg, 2);
    sViewsWithIds.put(R.id.npBtnFluct, 3);
    sViewsWithIds.put(R.id.npBtnFailure, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentNpFailureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNpFailureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken in reverse of the map: 4 is npBtnFailure, 3 npBtnFluct, 2 powerfailureImg
    // and 1 voltagefluc.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (AppCompatButton) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that mapBindings used to locate it.
    this.mboundView0.setTag(null);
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
    // Stays true from construction until executeBindings clears the flag, because the
    // constructor's invalidateAll leaves the flag at 0x1.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
