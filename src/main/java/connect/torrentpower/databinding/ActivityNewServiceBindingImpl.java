/*
 * Concrete binding for activity_new_service. The constructor maps the inflated tree into a 10-slot
 * array through sIncludes and sViewsWithIds, casts the slots into the base fields and schedules a
 * first pass. One expression is bound: the model's mobile goes into newSerTxtMobNum, which sits at
 * slot 1 and is not listed by id. mDirtyFlags, guarded by synchronized(this), uses 0x1 for toolbar
 * changes, 0x2 for a new ModelLogin and 0x4 for full invalidation. setModelLogin sets a bit and
 * requests a rebind. executeBindings snapshots and clears the mask before deciding what to write.
 */
package connect.torrentpower.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import connect.torrentpower.model.ModelLogin;

public class ActivityNewServiceBindingImpl extends ActivityNewServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots are the root LinearLayout at 0, the mobile text view at 1, the toolbar
        // binding at 2 and the views with ids at 3 to 9. The include sits directly under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_row"},
            new int[] {2},
            new int[] {connect.torrentpower.R.layout.toolbar_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(connect.torrentpower.R.id.newSerTxtMobile, 3);
        sViewsWithIds.put(connect.torrentpower.R.id.newSerEdtSno, 4);
        sViewsWithIds.put(connect.torrentpower.R.id.newSerEdtTno, 5);
        sViewsWithIds.put(connect.torrentpower.R.id.newSerImgTin, 6);
        sViewsWithIds.put(connect.torrentpower.R.id.newSerEdtOtpInput, 7);
        sViewsWithIds.put(connect.torrentpower.R.id.newSerEdtOtp, 8);
        sViewsWithIds.put(connect.torrentpower.R.id.newSerBtnAdd, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // newSerTxtMobNum comes from bindings[1], found by tag rather than through sViewsWithIds.
        // The 1 before it counts the single observed field, toolbarInclude.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view and the root were found through their tags in mapBindings, so both tags are
        // reset.
        this.newSerTxtMobNum.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 test in executeBindings, so a full invalidation
                // rewrites the mobile text.
                mDirtyFlags = 0x4L;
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
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for the modelLogin variable, the same id later passed to
        // notifyPropertyChanged. Any other id returns false.
        if (4 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setModelLogin((ModelLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelLogin(@Nullable ModelLogin ModelLogin) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.mModelLogin = ModelLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // The mask is copied and cleared together under the lock. A setModelLogin that arrives
        // after the clear leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLoginMobile = null;
        connect.torrentpower.model.ModelLogin modelLogin = mModelLogin;

        // 0x6 is 0x2 or 0x4, meaning a new model or a full invalidation. For example, if only 0x1
        // is set, 0x1 & 0x6 is 0, so the text is left alone and only the toolbar runs.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model, modelLoginMobile stays null and the text view is given null.
                if (modelLogin != null) {
                    // read modelLogin.mobile
                    modelLoginMobile = modelLogin.getMobile();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newSerTxtMobNum, modelLoginMobile);
        }
        // The toolbar's bindings run after this layout's own writes.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): modelLogin
        flag 2 (0x4L): null
    flag mapping end*/
}
