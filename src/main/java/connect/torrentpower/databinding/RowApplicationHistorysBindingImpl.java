/*
 * Fills three text views of an application-history row from a ModelApplicationHistory. setModel
 * stores the model, sets bit 0 of mDirtyFlags and requests a rebind. The framework later calls
 * executeBindings, which takes and clears the flags and copies appNo, status and appType into
 * their views. mDirtyFlags is the state these methods share, always read and written inside
 * synchronized(this), and hasPendingBindings reports whether any of its bits is still set. The
 * public constructor finds all seven views with mapBindings before the private constructor hands
 * them to the base class.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelApplicationHistory;

public class RowApplicationHistorysBindingImpl extends RowApplicationHistorysBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions go to slots 4 to 6 of the bindings array.
        // Slots 0 to 3 hold the root and the three bound text views, which mapBindings finds
        // through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowTxtAppTypeTxt, 4);
        sViewsWithIds.put(R.id.rowTxtAppNoTxt, 5);
        sViewsWithIds.put(R.id.rowTxtHistoryAppDate, 6);
    }

    // Bit 0: model changed, bit 1: all bindings invalidated
    private long mDirtyFlags = -1L;


    public RowApplicationHistorysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root, the three bound text views and the three
        // views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowApplicationHistorysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The slot order
        // differs from the parameter order: rowTxtAppType comes from slot 1 and rowTxtAppTypeTxt
        // from slot 4. Any edit must keep this list, the base constructor and sViewsWithIds in
        // step.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
        );
        // Clears the lookup tags on the four views that were found by tag. setRootTag then gives
        // the root its own tag, so the binding can be found again from the view.
        this.rowLnrHistory.setTag(null);
        this.rowTxtAppNo.setTag(null);
        this.rowTxtAppStatus.setTag(null);
        this.rowTxtAppType.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first executeBindings fills the views even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, with all bits set, so this returns true until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 1 alone already makes executeBindings rewrite
            // every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no field to react to, so every id returns false.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void setModel(@Nullable ModelApplicationHistory Model) {
        this.model = Model;
        synchronized (this) {
            // The OR keeps any invalidateAll bit that is still pending while it adds bit 0 for the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the model variable. Announcing it lets observers react, and the rebind request
        // then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 1 changes nothing and returns false. A null variable reaches setModel
        // as null, while an object of another type fails the cast.
        if (1 == variableId) {
            setModel((ModelApplicationHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setModel that arrives while the
            // views are being updated sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelApplicationHistory Model = this.model;
        String rowTxtAppNo = null;
        String rowTxtAppStatus = null;
        String rowTxtAppType = null;

        // 0x3 covers both bits. After setModel the flags are 1 and after invalidateAll they are 2,
        // and either value triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three strings stay null, and the views are given null text.
            if (Model != null) {
                // read Model.appNo
                rowTxtAppNo = Model.getAppNo();
                // read Model.status
                rowTxtAppStatus = Model.getStatus();
                // read Model.appType
                rowTxtAppType = Model.getAppType();
            }
        }
        // Uses the same mask as the read step, so the views are written exactly when their values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rowTxtAppNo, rowTxtAppNo);
            TextViewBindingAdapter.setText(this.rowTxtAppStatus, rowTxtAppStatus);
            TextViewBindingAdapter.setText(this.rowTxtAppType, rowTxtAppType);
        }
    }
}
