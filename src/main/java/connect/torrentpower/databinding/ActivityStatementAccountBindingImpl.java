/*
 * Wires the statement-of-account layout's views into ActivityStatementAccountBinding and keeps its
 * included toolbar binding in step. mapBindings walks the inflated tree into a thirteen-slot
 * array, which the private constructor casts and passes up before scheduling the first rebind. A
 * single long of dirty bits is shared under this object's lock: invalidateAll and the toolbar
 * change callback set it, hasPendingBindings reads it, and executeBindings clears it and rebinds
 * the toolbar.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStatementAccountBindingImpl extends ActivityStatementAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: the root RelativeLayout in 0, the toolbar_row binding in 1 and
        // eleven id'd views in 2 to 12. The include sits directly under the root, so setIncludes
        // names slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_row"},
            new int[] {1},
            new int[] {connect.torrentpower.R.layout.toolbar_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(connect.torrentpower.R.id.scrollView, 2);
        // The layout id is card_view while the field is named cardView, and this line is what ties
        // the two together.
        sViewsWithIds.put(connect.torrentpower.R.id.card_view, 3);
        sViewsWithIds.put(connect.torrentpower.R.id.accountImg, 4);
        sViewsWithIds.put(connect.torrentpower.R.id.accountTxtThings, 5);
        sViewsWithIds.put(connect.torrentpower.R.id.accountEdtServiceNo, 6);
        sViewsWithIds.put(connect.torrentpower.R.id.accountEdtName, 7);
        sViewsWithIds.put(connect.torrentpower.R.id.accountEdtPremise, 8);
        sViewsWithIds.put(connect.torrentpower.R.id.accountEdtFromDate, 9);
        sViewsWithIds.put(connect.torrentpower.R.id.accountEdtToDate, 10);
        sViewsWithIds.put(connect.torrentpower.R.id.RTBtnSubmit, 11);
        sViewsWithIds.put(connect.torrentpower.R.id.accountTxtRequestAssistance, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStatementAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStatementAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar. The casts follow the superclass
        // parameter order rather than slot order, so RTBtnSubmit from slot 11 leads, and the
        // from-date and to-date fields come from slots 9 and 10.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained by this one, so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // The field initializer has already run, so this turns the all-ones mDirtyFlags into 0x2
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the full invalidation down, so the toolbar also rebinds on the next pass.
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
                // Local field 0 is the toolbar include, and no other local ids exist.
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's catch-all id. It sets flag 0, so a pending 0x2 becomes
            // 0x3, and returning true lets the base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // The flags were cleared first, so a toolbar change during this call leaves fresh bits
        // instead of being lost.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
