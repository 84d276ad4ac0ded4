/*
 * Concrete binding for the employee verification layout. The public constructor walks the view
 * tree once into a 13-slot array: slot 0 is the root LinearLayout, slot 1 the employee name text,
 * slot 2 the toolbar include and slots 3 to 12 views found by id. It passes those to the
 * superclass and then calls invalidateAll to schedule the first full bind. A bit mask mDirtyFlags,
 * guarded by synchronized(this), records what changed. setModelEmpDet and toolbar changes set
 * bits; executeBindings takes and clears them, writes the employee name only when the model or
 * full-invalidate bit is set, and then rebinds the toolbar.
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

import connect.torrentpower.R;
import connect.torrentpower.model.ModelEmployeeDetails;

public class ActivityEmployeeVerificationBindingImpl extends ActivityEmployeeVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor; slot 0 includes the toolbar_row layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_row"},
            new int[] {2},
            new int[] {R.layout.toolbar_row});
        // Maps view ids to array slots for views that take part in no expression; slots 1 and 2
        // are absent because they are located through tags and the include instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.VeriEdtEmpCode, 3);
        sViewsWithIds.put(R.id.verifyBtn, 4);
        sViewsWithIds.put(R.id.cardEmpl, 5);
        sViewsWithIds.put(R.id.veriImgEmp, 6);
        sViewsWithIds.put(R.id.veriLnrDesi, 7);
        sViewsWithIds.put(R.id.veriTxtDesi, 8);
        sViewsWithIds.put(R.id.veriLnrDept, 9);
        sViewsWithIds.put(R.id.veriTxtDept, 10);
        sViewsWithIds.put(R.id.VeriEdtRemark, 11);
        sViewsWithIds.put(R.id.reportBtn, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings returns the 13-entry array that the private constructor casts into typed fields.
     */
    public ActivityEmployeeVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is watched as local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the root and the name text are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so it is bound together with this
        // binding.
        setContainedBinding(this.toolbarInclude);
        this.veriTxtName.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full bind covers every other bit; 0x4 & 0x6
                // is nonzero, so the next executeBindings writes the name.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the toolbar binding still has work.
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
        // 3 is the id of the modelEmpDet variable; any other id changes nothing and returns false.
        if (3 == variableId) {
            setModelEmpDet((ModelEmployeeDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelEmpDet(@Nullable ModelEmployeeDetails ModelEmpDet) {
        // The field is written before the bit is set, so the bind triggered by requestRebind reads
        // the new model.
        this.modelEmployeeDetails = ModelEmpDet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so both follow one lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        // 0 is the "all properties" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the toolbar bit 0x1; that bit does not make executeBindings
                    // rewrite the name text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmpDetEmployeeName = null;
        connect.torrentpower.model.ModelEmployeeDetails modelEmpDet = modelEmployeeDetails;

        // 0x6 is the model bit 0x2 plus the full bit 0x4; for example a toolbar-only change gives
        // 0x1 & 0x6 = 0, so the name text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the name stays null, so null text is written into veriTxtName.
                if (modelEmpDet != null) {
                    modelEmpDetEmployeeName = modelEmpDet.employeeName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.veriTxtName, modelEmpDetEmployeeName);
        }
        // Runs on every pass, whatever the flags were.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): modelEmpDet
        flag 2 (0x4L): null
    flag mapping end*/
}
