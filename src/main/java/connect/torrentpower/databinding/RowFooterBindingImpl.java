/*
 * Concrete binding for row_footer, whose root is a FrameLayout rather than a LinearLayout. The
 * constructor maps the root and five views into a six-slot array by id, then casts them and passes
 * them to RowFooterBinding in field order. No data is bound, so rebinding only clears the dirty
 * flag that invalidateAll sets.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class RowFooterBindingImpl extends RowFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids use snake_case names but feed the camelCase fields; slots 1 to 5 plus root slot
        // 0 give 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_fl, 1);
        sViewsWithIds.put(R.id.loading_iv, 2);
        sViewsWithIds.put(R.id.error_rl, 3);
        sViewsWithIds.put(R.id.reload_btn, 4);
        sViewsWithIds.put(R.id.error_tv, 5);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants errorRl, errorTv, loadingFl, loadingIv and reloadBtn, which are
        // slots 3, 5, 1, 2 and 4.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        );
        // This cast must match the layout root, which here is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, whose executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here.
            mDirtyFlags = 0;
        }
    }
}
