/*
 * Connects the five views of the row_bill_history layout to a RowBillHistoryBinding and accepts a
 * ModelBillHistory. None of the model's fields reach the views, because executeBindings only
 * clears mDirtyFlags. The constructor finds the views with mapBindings, clears the root's tag,
 * re-tags the root and marks everything dirty. hasPendingBindings then reads the flags under the
 * same lock that executeBindings uses to clear them.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelBillHistory;

public class RowBillHistoryBindingImpl extends RowBillHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All four text views are located by id, in slots 1 to 4; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowTxtDate, 1);
        sViewsWithIds.put(R.id.rowTxtHistoryDueDate, 2);
        sViewsWithIds.put(R.id.rowTxtHistoryPaymentDate, 3);
        sViewsWithIds.put(R.id.rowTxtHistoryAmt, 4);
    }

    private long mDirtyFlags = -1L;


    public RowBillHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowBillHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slot order differs from the parameter order: rowTxtHistoryAmt comes from slot 4 and
        // rowTxtHistoryDueDate from slot 2. Edits must keep this list in step with sViewsWithIds.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // Only the root was found by tag, so only its lookup tag is cleared before setRootTag
        // marks it.
        this.rowLnrHistory.setTag(null);
        setRootTag(root);
        // The flags become 2, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // The local field count is 0, so no field changes are handled and every id returns false.
        default:
            return false;
        }
    }

    @Override
    public void setModel(@Nullable ModelBillHistory Model) {
        // Stores the reference without touching mDirtyFlags or requesting a rebind.
        this.model = Model;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects the model. Any other id changes nothing and returns false.
        if (1 == variableId) {
            setModel((ModelBillHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds no expressions, so only the pending flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
