/*
 * Builds the help dialog binding from an inflated tree with no includes: six slots, the root at 0
 * and five id-mapped views at 1 to 5. It keeps the root privately and passes the others to the
 * parent. mDirtyFlags under synchronized(this) is its only state. invalidateAll sets 0x1 and
 * executeBindings clears it without writing to any view.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityDialogHelpBindingImpl extends ActivityDialogHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings looks up only ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers below give the bindings-array indices the constructor reads. For example,
        // dialogImgClose lands in slot 3 and becomes the second constructor argument.
        sViewsWithIds.put(R.id.dialog_help_relHeader, 1);
        sViewsWithIds.put(R.id.dialogTxtHeader, 2);
        sViewsWithIds.put(R.id.dialogImgClose, 3);
        sViewsWithIds.put(R.id.viewline, 4);
        sViewsWithIds.put(R.id.dialogWebview, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDialogHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDialogHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // The root RelativeLayout from slot 0 is kept here, not in a parent field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first pass.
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
        synchronized(this) {
            // Without a nested binding, pending work means only a nonzero flag here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
