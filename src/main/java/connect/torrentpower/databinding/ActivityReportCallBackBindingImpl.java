/*
 * Binds the report-callback layout, whose RelativeLayout root directly contains an included
 * toolbar row. It also holds service-number, mobile and remark inputs and a submit button, all
 * found by id. Construction maps six slots, passes them to the base class in its own parameter
 * order, registers the toolbar binding as a child and forces a first invalidation. The layout
 * binds no expressions, so executeBindings only clears the dirty bits and runs the toolbar's
 * pending bindings, while hasPendingBindings checks both levels.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public class ActivityReportCallBackBindingImpl
        extends ActivityReportCallBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which holds the include placed in slot 1; slots 2 to 5 are filled
        // from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"toolbar_row"}, new int[]{1}, new int[]{R.layout.toolbar_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CBEdtServiceNo, 2);
        sViewsWithIds.put(R.id.CBEdtMobileNo, 3);
        sViewsWithIds.put(R.id.CBEdtRemark, 4);
        sViewsWithIds.put(R.id.RTBtnSubmit, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidation; -1 marks everything until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportCallBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityReportCallBackBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Array order differs from parameter order: slot 3 goes to the mobile field, 4 to remark
        // and 2 to service number.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[4], (TextInputEditText) bindings[2],
                (AppCompatButton) bindings[5], (ToolbarRowBinding) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child lets its property changes arrive through onFieldChange under local
        // id 0.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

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
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so one call refreshes the whole tree before
        // requestRebind schedules the pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only observed slot, the toolbar binding; any other id returns
                // false.
                return onChangeToolbarInclude((ToolbarRowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner so both bindings follow the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
