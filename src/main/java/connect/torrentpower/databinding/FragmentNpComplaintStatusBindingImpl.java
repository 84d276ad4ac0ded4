/*
 * Copies five strings from a ModelCheckNoPowerStatus into four radio buttons and the
 * complaint-number text view of fragment_np_complaint_status. mapBindings fills a 17-slot array:
 * slot 0 is the root, and slots 1 to 5 are the views carrying text expressions. Slots 6 to 16 are
 * found by id through sViewsWithIds. setModelNpStatus or invalidateAll raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and, if
 * any bit was set, reads the model and sets the texts.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelCheckNoPowerStatus;
import connect.torrentpower.utils.VerticalProgressBar;

public class FragmentNpComplaintStatusBindingImpl extends FragmentNpComplaintStatusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids start at slot 6 because slots 0 to 5 go to the root and the five views with text
    // expressions.
    sViewsWithIds.put(R.id.appDetTxtSer, 6);
    sViewsWithIds.put(R.id.seprator, 7);
    sViewsWithIds.put(R.id.frame, 8);
    sViewsWithIds.put(R.id.npProgressSuc, 9);
    sViewsWithIds.put(R.id.linear, 10);
    sViewsWithIds.put(R.id.compstaTxtRegDate, 11);
    sViewsWithIds.put(R.id.compstaTxtAll, 12);
    sViewsWithIds.put(R.id.compstaTxtTran, 13);
    sViewsWithIds.put(R.id.comStaImgMap, 14);
    sViewsWithIds.put(R.id.compstaTxtCom, 15);
    sViewsWithIds.put(R.id.npStatusBtnOk, 16);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentNpComplaintStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentNpComplaintStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (AppCompatRadioButton) bindings[3]
        , (AppCompatRadioButton) bindings[5]
        , (AppCompatRadioButton) bindings[2]
        , (AppCompatRadioButton) bindings[4]
        , (ImageView) bindings[14]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[13]
        , (FrameLayout) bindings[8]
        , (LinearLayout) bindings[10]
        , (VerticalProgressBar) bindings[9]
        , (AppCompatTextView) bindings[1]
        , (AppCompatButton) bindings[16]
        , (View) bindings[7]
        );
    // Clears the tags on the five text-bound views, removing the markers mapBindings used to find
    // them.
    this.comStaChkAll.setTag(null);
    this.comStaChkCom.setTag(null);
    this.comStaChkReg.setTag(null);
    this.comStaChkTran.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.npStatTxtComNo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit above the model flag (0x1) and means refresh everything. executeBindings
        // tests the mask 0x3, so this bit alone makes it re-read the model.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the same id that setModelNpStatus passes to notifyPropertyChanged. Any other id returns
    // false as not set.
    if (5 == variableId) {
      setModelNpStatus((ModelCheckNoPowerStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModelNpStatus(@Nullable ModelCheckNoPowerStatus modelNpStatus) {
    this.mModelNpStatus = modelNpStatus;
    // The flag is raised before requestRebind, so the scheduled pass sees it. For example, with
    // flags at 0x1, 0x1 & 0x3 is nonzero and the texts are reapplied.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock means a set that arrives during this
    // pass raises a fresh flag and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModelCheckNoPowerStatus modelNpStatus = mModelNpStatus;
    java.lang.String complainno = null;
    java.lang.String aText = null;
    java.lang.String iText = null;
    java.lang.String rText = null;
    java.lang.String cText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model, every string stays null, so all five views are given null text rather
        // than keeping their old values.
        if (modelNpStatus != null) {
          // read modelNpStatus.cText
          cText = modelNpStatus.getCText();
          // read modelNpStatus.complainno
          complainno = modelNpStatus.getComplainno();
          // read modelNpStatus.aText
          aText = modelNpStatus.getAText();
          // read modelNpStatus.rText
          rText = modelNpStatus.getRText();
          // read modelNpStatus.iText
          iText = modelNpStatus.getIText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // aText goes to comStaChkAll, cText to comStaChkCom, rText to comStaChkReg, iText to
      // comStaChkTran, and complainno to npStatTxtComNo.
      TextViewBindingAdapter.setText(this.comStaChkAll, aText);
      TextViewBindingAdapter.setText(this.comStaChkCom, cText);
      TextViewBindingAdapter.setText(this.comStaChkReg, rText);
      TextViewBindingAdapter.setText(this.comStaChkTran, iText);
      TextViewBindingAdapter.setText(this.npStatTxtComNo, complainno);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): modelNpStatus
    flag mapping end*/
}
