/*
 * Concrete binding for row_payment_history. It maps the hierarchy into seven slots and hands the
 * views to the base class. It writes the model's mode and location into two text views whenever
 * the model changes or the whole binding is invalidated. Two dirty bits track these cases. Bit 0
 * is set by setModel and bit 1 by invalidateAll. executeBindings snapshots and clears both under
 * the instance lock before reading the model. setVariable routes id 1 to setModel and rejects any
 * other id.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelPaymentHistory;

public class RowPaymentHistoryBindingImpl extends RowPaymentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only four views have id entries, at slots 3 to 6. Slots 1 and 2, the mode and location
        // text views that carry expressions, are found by mapBindings without an id, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowTxtDate, 3);
        sViewsWithIds.put(R.id.rowTxtHistoryPaymentDate, 4);
        sViewsWithIds.put(R.id.rowTxtPayenHistoryAmt, 5);
        sViewsWithIds.put(R.id.rowBtnReceipt, 6);
    }

    public RowPaymentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the two expression-bound text views, and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags on the root and on the two text views that mapBindings found by tag,
        // once they have been located.
        this.rowLnrHistory.setTag(null);
        this.rowTxtHistoryMode.setTag(null);
        this.rowTxtInstaPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-refresh bit. Because executeBindings tests against 0x3,
                // this alone is enough to rewrite both texts.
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
        // Id 1 is the only variable. Any other id returns false, so the caller can tell it was not
        // handled.
        if (1 == variableId) {
            setModel((ModelPaymentHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ModelPaymentHistory Model) {
        // The model is stored before the dirty bit is set, so a binding pass that sees bit 0 also
        // sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 1, the same id setVariable accepts, before a rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock. If setModel runs during this
            // pass, it sets a fresh bit and requests another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMode = null;
        java.lang.String modelLocation = null;
        ModelPaymentHistory Model = mModel;

        // Mask 0x3 covers both bits. After setModel, flags 0x1 & 0x3 = 1; after invalidateAll, 0x2
        // & 0x3 = 2; both are nonzero, so the texts are refreshed. Flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // When no model is set, modelMode and modelLocation stay null, and both text views
                // are given null.
                if (Model != null) {
                    // read Model.mode
                    modelMode = Model.getMode();
                    // read Model.location
                    modelLocation = Model.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTxtHistoryMode, modelMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTxtInstaPay, modelLocation);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
