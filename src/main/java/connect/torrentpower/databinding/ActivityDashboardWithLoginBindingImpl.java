/*
 * Builds the logged-in dashboard binding from an inflated tree and keeps its included app bar
 * binding in step with it. The constructor maps the tree into three slots (drawer root 0, app bar
 * binding 1, navigation view 2), passes them to the parent fields and schedules a first pass.
 * mDirtyFlags, guarded by synchronized(this), records pending work. invalidateAll sets 0x2, a
 * whole-object change from the app bar binding sets 0x1, and executeBindings clears both, then
 * runs the app bar's own bindings.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityDashboardWithLoginBindingImpl extends ActivityDashboardWithLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Marks slot 0 (the drawer root) as the parent of one include, app_bar_main, whose binding
        // goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Views found by id; the navigation view lands in slot 2.
        sViewsWithIds.put(R.id.navigationView, 2);
    }

    public ActivityDashboardWithLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the include and the one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardWithLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, the one onFieldChange maps to the
        // app bar binding.
        super(bindingComponent, root, 1
            , (connect.torrentpower.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.appBarMainId);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the fields are set, so the first pass already sees the app bar binding. The
        // field initializer's all-ones value is replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 is dropped. For example, 0x3
                // becomes 0x2, which still counts as pending.
                mDirtyFlags = 0x2L;
        }
        appBarMainId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after a change from the app bar binding the flags are 0x1 or 0x3, so
            // this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts, even when this object's own flags
        // are 0.
        if (appBarMainId.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both observe one lifecycle.
        appBarMainId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMainId((connect.torrentpower.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMainId(connect.torrentpower.databinding.AppBarMainBinding AppBarMainId, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested pass, so a change reported during that pass sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBarMainId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMainId
        flag 1 (0x2L): null
    flag mapping end*/
}
