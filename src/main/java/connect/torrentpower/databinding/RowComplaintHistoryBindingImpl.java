/*
 * Connects the nine views of the row_complaint_history layout to a RowComplaintHistoryBinding and
 * accepts a ModelComplaintHistory. None of the model's fields are written to the views, because
 * executeBindings only clears mDirtyFlags. The constructor finds the root and eight views by id
 * with mapBindings, clears the root's tag, marks it as the binding root and sets the flags to 2.
 * hasPendingBindings stays true until executeBindings resets the flags under the shared lock.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelComplaintHistory;

public class RowComplaintHistoryBindingImpl extends RowComplaintHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The eight child views are all located by id, in slots 1 to 8; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compHisImg, 1);
        sViewsWithIds.put(R.id.rowTxtCompNo, 2);
        sViewsWithIds.put(R.id.rowTxtHistoryCompType, 3);
        sViewsWithIds.put(R.id.rowTxtHistoryType, 4);
        sViewsWithIds.put(R.id.rowTxtCompHistoryDate, 5);
        sViewsWithIds.put(R.id.rowTxtCompHistoryTime, 6);
        sViewsWithIds.put(R.id.rowTxtStatus, 7);
        sViewsWithIds.put(R.id.compHisImgFeed, 8);
    }

    private long mDirtyFlags = -1L;


    public RowComplaintHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root plus the eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowComplaintHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slot order differs from the parameter order. rowLnrHistory is slot 0 but the third
        // argument, rowTxtCompHistoryDate comes from slot 5, and compHisImgFeed from slot 8. Edits
        // must keep this list in step with sViewsWithIds.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
        );
        // Only the root was found by tag, so only its lookup tag is cleared before setRootTag
        // marks it.
        this.rowLnrHistory.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so the first pass runs even without a model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, with every bit set, so this returns true until the first
            // executeBindings.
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
        // The local field count is 0, so there is nothing to observe and every id returns false.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void setModel(@Nullable ModelComplaintHistory Model) {
        // Stores the reference without changing mDirtyFlags or requesting a rebind.
        this.model = Model;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects the model. Other ids change nothing and return false, while a wrong object
        // type fails the cast.
        if (1 == variableId) {
            setModel((ModelComplaintHistory) variable);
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
