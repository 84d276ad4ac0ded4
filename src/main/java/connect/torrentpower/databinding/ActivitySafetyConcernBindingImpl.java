/*
 * Fills a 9-slot array for the safety-concern layout, hands the typed views to the superclass, and
 * copies the ModelLogin email and mobile into two text fields. setModelLogin and changes in the
 * included toolbar binding each set a bit in mDirtyFlags under the instance lock. executeBindings
 * later takes and clears those bits, writes the texts only when the model or invalidate-all bit is
 * set, and always passes the pass on to the toolbar binding.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import connect.torrentpower.R;

public class ActivitySafetyConcernBindingImpl extends ActivitySafetyConcernBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Slot 3 is the toolbar_row include inside the root at slot 0; slots 4 to 8 are found by
        // id, while slots 1 and 2, the mobile and email fields, appear in neither table.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_row"}, new int[]{3}, new int[]{R.layout.toolbar_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.safetyImgAttachProof, 4);
        sViewsWithIds.put(R.id.safetyTxtAttachProof, 5);
        sViewsWithIds.put(R.id.safetyEdtDetail, 6);
        sViewsWithIds.put(R.id.safetyEdtLocation, 7);
        sViewsWithIds.put(R.id.safetyBtnSubmit, 8);
    }

    public ActivitySafetyConcernBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySafetyConcernBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the toolbar binding observable field 0, which onFieldChange routes to
        // onChangeToolbarInclude.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two fields get their values from the model, so their tags are cleared like the
        // root's.
        this.safetyEdtEmail.setTag(null);
        this.safetyEdtMobileNo.setTag(null);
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
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, above the toolbar (0x1) and modelLogin (0x2) bits; it
            // is in the 0x6 mask, so the next pass rewrites both text fields, and the toolbar is
            // invalidated as well.
            mDirtyFlags = 0x4L;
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
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarInclude(ToolbarRowBinding ToolbarInclude, int fieldId) {
        // Only field id 0 from the toolbar marks bit 0x1; any other id returns false and leaves
        // the flags alone.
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
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id matches the one passed to notifyPropertyChanged in setModelLogin; any other id is
        // rejected with false.
        if (4 == variableId) {
            setModelLogin((connect.torrentpower.model.ModelLogin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being set raises new bits, and so another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLoginMobile = null;
        java.lang.String modelLoginEmail = null;
        connect.torrentpower.model.ModelLogin modelLogin = this.modelLogin;
        // 0x6 covers modelLogin (0x2) and invalidate-all (0x4); for example, flags 0x1 from a
        // toolbar change give 0x1 & 0x6 = 0, so the texts are left as they are. A null model
        // leaves both strings null, and null is what setText receives.
        if ((dirtyFlags & 0x6L) != 0) {

            if (modelLogin != null) {
                // read modelLogin.mobile
                modelLoginMobile = modelLogin.getMobile();
                // read modelLogin.email
                modelLoginEmail = modelLogin.getEmail();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safetyEdtEmail, modelLoginEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safetyEdtMobileNo, modelLoginMobile);
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): modelLogin
        flag mapping end*/

    @Override
    public void setModelLogin(@Nullable connect.torrentpower.model.ModelLogin ModelLogin) {
        // Sets bit 0x2 so the next pass copies the new model's email and mobile into the fields.
        this.modelLogin = ModelLogin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
