/*
 * Binds the report-theft layout and fills the email and mobile inputs from the ModelLogin
 * variable. Setting the model through setModelLogin or setVariable stores it, raises dirty bit 0x2
 * and requests a rebind. executeBindings then snapshots and clears the flags under the lock, reads
 * email and mobile from the model when bit 0x2 or 0x4 is set, writes them into the two inputs and
 * finally runs the included toolbar's bindings. Toolbar changes only raise bit 0x1, which triggers
 * a pass without touching the text fields.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelLogin;

public class ActivityReportTheftBindingImpl
        extends ActivityReportTheftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 root, 1 mobile, 2 email, 3 toolbar include, 4 to 9 from the id table; slots
        // 1 and 2 are not in that table, so they are found through their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_row"},
                new int[]{3},
                new int[]{R.layout.toolbar_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RTImgAttachProof, 4);
        sViewsWithIds.put(R.id.RTTxtAttachProof, 5);
        sViewsWithIds.put(R.id.RTEdtServiceNo, 6);
        sViewsWithIds.put(R.id.RTEdtDetail, 7);
        sViewsWithIds.put(R.id.RTEdtLocationTheft, 8);
        sViewsWithIds.put(R.id.RTBtnSubmit, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bits: 0x1 toolbar change, 0x2 model set, 0x4 full invalidation; -1 marks all of them until
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportTheftBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityReportTheftBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[9],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[8], (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[6], (ImageView) bindings[4], (AppCompatTextView) bindings[5]
                , (ToolbarRowBinding) bindings[3]);
        // Clears the binding tags that the mapping relied on, as is done for the root below.
        this.RTEdtEmail.setTag(null);
        this.RTEdtMobileNo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setModelLogin racing this pass sets 0x2
        // again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same model even if the field is
        // replaced meanwhile.
        ModelLogin modelLogin = this.modelLogin;
        java.lang.String modelLoginEmail = null;
        java.lang.String modelLoginMobile = null;

        // 0x6 covers a changed model and a full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model both strings stay null, and the two inputs are written with no
            // text.
            if (modelLogin != null) {
                // read modelLogin.mobile
                modelLoginMobile = modelLogin.getMobile();
                // read modelLogin.email
                modelLoginEmail = modelLogin.getEmail();
            }
        }
        // Example: a toolbar-only change leaves dirtyFlags at 0x1, and 0x1 & 0x6 = 0, so the
        // inputs keep whatever the user typed; after setModelLogin, 0x2 & 0x6 = 2 and both inputs
        // are overwritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.RTEdtEmail, modelLoginEmail);
            TextViewBindingAdapter.setText(this.RTEdtMobileNo, modelLoginMobile);
        }
        // Runs after this binding's own writes, so the child is refreshed on every pass.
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
    public void setModelLogin(@Nullable ModelLogin modelLogin) {
        // Stored before the flag is raised, so a pass triggered by the flag sees the new model.
        this.modelLogin = modelLogin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the same variable id that setVariable accepts; listeners registered for it are told
        // the property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is handled; returning false for others tells the caller this layout has no
        // such variable.
        if (4 == variableId) {
            setModelLogin((ModelLogin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
