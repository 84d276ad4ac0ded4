/*
 * Concrete binding for the service fragment. mapBindings fills six slots: the root, four text
 * views found by their binding tags, and the button by its id. setModelService stores the model,
 * sets bit 0x1 and requests a rebind. executeBindings then writes the service number, name,
 * address and formatted customer-since text whenever bit 0x1 or 0x2 is set. There are no included
 * layouts and no observed fields.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelService;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The button is the only view found by id; it goes into the last slot, 5.
    sViewsWithIds.put(R.id.regSerBtnDetAccount, 5);
  }

  /**
   * All bits set until invalidateAll in the constructor replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  private final AppCompatTextView mboundView3;

  @NonNull
  private final AppCompatTextView mboundView4;

  public FragmentServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root 0, text views 1 to 4, button 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no observable field slot is reserved; this matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    setRootTag(root);
    // The first pass runs with bit 0x2, so the four texts start as null until a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // With no include, only this binding's own flags can make it pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 6 is the modelService variable, the same id setModelService notifies; a value of the
    // wrong type makes the cast throw ClassCastException.
    if (6 == variableId) {
      setModelService((ModelService) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModelService(@Nullable ModelService modelService) {
    // The model is stored before the dirty bit is set, so the next pass reads the new value.
    this.mModelService = modelService;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the binding observes no fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change made during this pass schedules
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModelService modelService = mModelService;
    // The mask 0x3 covers a model change (0x1) and full invalidation (0x2). For example, after
    // setModelService the flags are 0x1 and 0x1 & 0x3 = 1, so all four texts are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, modelService != null ? modelService.getServiceNo() : null);
      TextViewBindingAdapter.setText(this.mboundView2, modelService != null ? modelService.getName() : null);
      TextViewBindingAdapter.setText(this.mboundView3, modelService != null ? modelService.getServiceAddress() : null);
      // The customer-since value is passed as the format argument of the customer_since string
      // resource, so the final text comes from the resource and can differ by locale.
      TextViewBindingAdapter.setText(this.mboundView4, modelService != null ? mboundView4.getResources().getString(R.string.customer_since, modelService.getCustomerSince()) : null);
    }
  }
}
