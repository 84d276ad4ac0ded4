/*
 * Fills the ActivitySettingBinding fields from the inflated settings layout and keeps its included
 * toolbar binding in step. mapBindings walks the tree into a fourteen-slot array, and the private
 * constructor casts those slots, passes them up and then requests the first rebind. A single long
 * of dirty bits is touched under this object's lock: invalidateAll and the toolbar callback set
 * it, hasPendingBindings reads it, and executeBindings clears it. The only real work
 * executeBindings does is rebinding the toolbar.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: the root CoordinatorLayout in 0, the LinearLayout holding the
        // include in 1, the toolbar_row binding in 2 and eleven id'd views in 3 to 13. The include
        // is nested in slot 1 rather than the root, hence the first argument 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_row"},
            new int[] {2},
            new int[] {connect.torrentpower.R.layout.toolbar_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(connect.torrentpower.R.id.settingTxt, 3);
        sViewsWithIds.put(connect.torrentpower.R.id.settingTxtChangePwd, 4);
        sViewsWithIds.put(connect.torrentpower.R.id.settingTxtNotification, 5);
        sViewsWithIds.put(connect.torrentpower.R.id.settingSwitchNotification, 6);
        sViewsWithIds.put(connect.torrentpower.R.id.LnrLayoutTouchId, 7);
        sViewsWithIds.put(connect.torrentpower.R.id.settingTxttouchId, 8);
        sViewsWithIds.put(connect.torrentpower.R.id.settingSwitchTouchId, 9);
        sViewsWithIds.put(connect.torrentpower.R.id.LnrLayoutLanguage, 10);
        sViewsWithIds.put(connect.torrentpower.R.id.txtLanguage, 11);
        sViewsWithIds.put(connect.torrentpower.R.id.spLanguage, 12);
        sViewsWithIds.put(connect.torrentpower.R.id.settingTxtVersion, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the toolbar. The casts follow the superclass
        // parameter order, so LnrLayoutLanguage from slot 10 comes first. Swapping two same-typed
        // entries, such as the two switches, would still compile but wire the wrong views.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no public field, but it is kept privately as the include's parent, and its
        // tag is cleared just as the root's is.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // handled through this one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags drops from all ones to 0x2 and a
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside this object's lock, and its pending work also counts as
        // pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a toolbar change arriving during the rebind sets new bits
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
