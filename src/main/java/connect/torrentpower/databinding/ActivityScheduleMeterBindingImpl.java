/*
 * Concrete binding for the schedule-meter layout: mapBindings fills 6 slots from the inflated
 * root, with the toolbar include at slot 1 and four views found by id, and the constructor casts
 * them into the superclass fields. No view here takes a value from data, so each binding pass
 * clears the flags and passes the pass on to the toolbar binding, which is watched as observed
 * field 0.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import connect.torrentpower.R;

public class ActivityScheduleMeterBindingImpl extends ActivityScheduleMeterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Within the root at slot 0, the toolbar_row include is bound at slot 1 using
        // R.layout.toolbar_row.
        sIncludes.setIncludes(0, new String[]{"toolbar_row"}, new int[]{1}, new int[]{R.layout.toolbar_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schMetImg, 2);
        sViewsWithIds.put(R.id.reqCardAccount, 3);
        sViewsWithIds.put(R.id.meterWebviewMsg, 4);
        sViewsWithIds.put(R.id.meterTxtMsg, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityScheduleMeterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityScheduleMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order; the 1
        // reserves one observed field for the toolbar.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[5]
                , (WebView) bindings[4]
                , (CardView) bindings[3]
                , (ImageView) bindings[2]
                , (ToolbarRowBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, one above the toolbar bit; the toolbar binding is
            // invalidated too.
            mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInclude((ToolbarRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarInclude(ToolbarRowBinding ToolbarInclude, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and reports a change; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id, yet true is returned for every one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The toolbar (0x1) and invalidate-all (0x2) bits are simply dropped, since no view in
            // this layout takes a value; the included toolbar then runs its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag mapping end*/
}
