/*
 * Concrete binding for the profile screen. mapBindings fills 14 slots using the include table and
 * the id table; the name text (slot 1) and email field (slot 2) appear in neither table and are
 * found by their binding tags. setModel stores the model, sets dirty bit 0x2 and requests a
 * rebind. executeBindings then copies the name and email from the model into those two views and
 * binds the toolbar. The bits are 0x1 for a field change, 0x2 for the model and 0x4 for full
 * invalidation, all guarded by synchronized(this).
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelLogin;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots: root 0, name text 1, email field 2, toolbar 3, then the ten id-mapped views
    // in slots 4 to 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The toolbar_row include goes into slot 3, after the two bound views in slots 1 and 2.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_row"},
        new int[] {3},
        new int[] {R.layout.toolbar_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileEdtMobileno, 4);
    sViewsWithIds.put(R.id.profileImgMobileno, 5);
    sViewsWithIds.put(R.id.profileTextMobilenoSave, 6);
    sViewsWithIds.put(R.id.profileEdtWhatsappno, 7);
    sViewsWithIds.put(R.id.profileImgWhatsappno, 8);
    sViewsWithIds.put(R.id.profileTextWhatsappnoSave, 9);
    sViewsWithIds.put(R.id.profileImgEmail, 10);
    sViewsWithIds.put(R.id.profileTextEmailSave, 11);
    sViewsWithIds.put(R.id.profileTxtActPendingEmail, 12);
    sViewsWithIds.put(R.id.profileBtnDeActivateAc, 13);
  }

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The text view that shows the model's name; it has no id, so it is reached only through this
   * field.
   */
  @NonNull
  private final AppCompatTextView mboundView1;

  public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the slot table: for example, slot 13 is the deactivate button and
    // slot 2 the email edit field.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[13]
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[12]
        , (ToolbarRowBinding) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    // The email field also carries a binding tag, because its text comes from the model; the tag
    // is cleared like the other bound views.
    this.profileEdtEmail.setTag(null);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    // The first pass runs with bit 0x4 set, so both texts are written even before any model is
    // supplied, at which point they are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 stands for full invalidation and is one of the bits tested by the 0x6 mask in
      // executeBindings.
      mDirtyFlags = 0x4L;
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
    return toolbarInclude.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 1 is the model variable, the same id that setModel passes to notifyPropertyChanged; a
    // value of another type makes the cast throw ClassCastException.
    if (1 == variableId) {
      setModel((ModelLogin) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable ModelLogin model) {
    // The model is stored before the dirty bit is set, so the next pass reads the new value.
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that property 1 changed, then schedules the rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 of slot 0 sets bit 0x1; since 0x1 is outside the 0x6 mask, this bit alone
    // rewrites neither text.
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
    long dirtyFlags;
    synchronized(this) {
      // Takes a copy of the flags and clears them under the lock, so a change made during the pass
      // marks a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModelLogin model = mModel;
    // The mask 0x6 means a model change or a full invalidation. For example, setModel leaves dirty
    // at 0x2, 0x2 & 0x6 = 2, so both texts update; a flag of 0x1 alone gives 0 and skips them.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null model sets both texts to null rather than leaving the old values.
      TextViewBindingAdapter.setText(this.mboundView1, model != null ? model.getName() : null);
      TextViewBindingAdapter.setText(this.profileEdtEmail, model != null ? model.getEmail() : null);
    }
    // The toolbar binds on every pass, whatever the mask result.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
