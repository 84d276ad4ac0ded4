/*
 * Implements the pay-now screen binding by mapping the inflated view tree into twenty slots and
 * casting each slot into a base class field. Lifecycle, invalidation and rebinding are forwarded
 * to the single included toolbar binding. No variables are stored: setVariable returns true for
 * any id, and executeBindings only clears the dirty mask and rebinds the toolbar. mDirtyFlags is
 * guarded by synchronized(this). Bit 1 marks a toolbar change and bit 2 a full invalidation.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import connect.torrentpower.R;

public class ActivityPayNowBindingImpl extends ActivityPayNowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Twenty slots in all: the element in slot 0 holds one include, toolbar_row, placed in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"toolbar_row"}, new int[]{1}, new int[]{R.layout.toolbar_row});
        // Views found by id fill slots 2 to 19; the private constructor casts by these indexes, so
        // both sides must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutMain, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.payNowImgThanks, 4);
        sViewsWithIds.put(R.id.payNowTxtThanks, 5);
        sViewsWithIds.put(R.id.payNowTxtPending, 6);
        sViewsWithIds.put(R.id.payNowTxtName, 7);
        sViewsWithIds.put(R.id.payNowTxtServiceNumber, 8);
        sViewsWithIds.put(R.id.payNowTxtDueDate, 9);
        sViewsWithIds.put(R.id.payNowTxtDvnlTitle, 10);
        sViewsWithIds.put(R.id.payNowTxtDvnl, 11);
        sViewsWithIds.put(R.id.payNowTxtAmountDue, 12);
        sViewsWithIds.put(R.id.payNowRbNetAmount, 13);
        sViewsWithIds.put(R.id.payNowRbdoDvnl, 14);
        sViewsWithIds.put(R.id.payNowEdtAdvanceTextInput, 15);
        sViewsWithIds.put(R.id.payNowEdtAdvance, 16);
        sViewsWithIds.put(R.id.payNowEdtMobile, 17);
        sViewsWithIds.put(R.id.payNowEdtEmail, 18);
        sViewsWithIds.put(R.id.payNowBtn, 19);
    }

    public ActivityPayNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the twenty-slot array unpacked by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityPayNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the toolbar include, which reports its changes as
        // localFieldId 0.
        super(bindingComponent, root, 1, (CardView) bindings[3], (LinearLayout) bindings[2], (AppCompatButton) bindings[19], (TextInputEditText) bindings[16], (TextInputLayout) bindings[15], (TextInputEditText) bindings[18], (TextInputEditText) bindings[17], (ImageView) bindings[4], (RadioButton) bindings[13], (RadioButton) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (ToolbarRowBinding) bindings[1]);
        // -1 sets every bit until invalidateAll at the end of this constructor sets the mask to 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding, rebound as part of this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true and nothing is stored, since no variable field exists.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observations follow the same lifecycle.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, distinct from the toolbar bit 1, so
            // hasPendingBindings reports work right after construction.
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so the scheduled pass rebinds it along with this
        // binding.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when only the toolbar has unbound changes.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the toolbar runs, so a change reported meanwhile sets
            // bit 1 again and is not lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the toolbar, the only observed field; any other id is not handled and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInclude((ToolbarRowBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarInclude(ToolbarRowBinding ToolbarRowBinding, int fieldId) {
        // Only fieldId 0, the id for a whole-object change, sets bit 1; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
