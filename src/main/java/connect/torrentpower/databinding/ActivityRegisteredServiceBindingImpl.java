/*
 * Binds the registered-service screen: a LinearLayout root holding an AppBarLayout that contains
 * an included toolbar row, plus a tab strip and a view pager looked up by id. The constructor maps
 * the view tree into a five-slot array and hands the tabs, pager and toolbar binding to the base
 * class. It also registers the toolbar binding as a child, so the child's changes reach
 * onFieldChange. Dirty bits in mDirtyFlags, guarded by locking on this, drive hasPendingBindings;
 * executeBindings clears them and then forwards to the toolbar binding.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import connect.torrentpower.R;

public class ActivityRegisteredServiceBindingImpl
        extends ActivityRegisteredServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 root, 1 app bar, 2 toolbar include, 3 tabs, 4 pager; the include is
        // declared inside slot 1 and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"toolbar_row"},
                new int[]{2},
                new int[]{R.layout.toolbar_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serTabs, 3);
        sViewsWithIds.put(R.id.serViewpager, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; starting at -1 sets every bit,
     * so bindings count as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisteredServiceBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRegisteredServiceBindingImpl(DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
        // The 1 is the local field count, reserving one observed slot, local id 0, for the
        // included toolbar binding.
        super(bindingComponent, root, 1
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
                , (ToolbarRowBinding) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 from the toolbar marks this binding dirty and returns true; any other id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeToolbarInclude(ToolbarRowBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, even when this
        // binding's own flags are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so an earlier 0x1 is replaced; any non-zero value still
            // makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so a toolbar change arriving during the pass
        // sets a bit again and stays pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInclude((ToolbarRowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
