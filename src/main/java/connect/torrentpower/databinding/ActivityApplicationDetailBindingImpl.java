/*
 * Concrete binding for activity_application_detail that copies four text values from the model
 * into text views. setModelDetail stores the model and sets a dirty bit. executeBindings then
 * snapshots and clears mDirtyFlags under the lock, and when the model bit or the rebind-all bit is
 * set it reads serviceno, appno, apptype and appdate from the model into the text views. It then
 * rebinds the included toolbar. The static tables place each view in the bindings array, which the
 * constructor casts into the parent's fields.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class ActivityApplicationDetailBindingImpl extends ActivityApplicationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Has 13 slots, for indices 0 to 12; the root at index 0 holds the toolbar_row include,
        // which is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_row"},
            new int[] {5},
            new int[] {R.layout.toolbar_row});
        // Lists the views looked up by id; indices 1 to 4, the four text views with bound text,
        // are absent here and are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appDetTxtSer, 6);
        sViewsWithIds.put(R.id.appDetTxtNo, 7);
        sViewsWithIds.put(R.id.appDetTxtApp, 8);
        sViewsWithIds.put(R.id.appDetTxtDate, 9);
        sViewsWithIds.put(R.id.appDetLinearRadio, 10);
        sViewsWithIds.put(R.id.appDetCardviewMsg, 11);
        sViewsWithIds.put(R.id.appDetTxtMsg, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplicationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given by the tables, for example appDetTxtService
        // from index 1 and toolbarInclude from index 5; the 1 is the single observed local field,
        // the toolbar.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[5]
            );
        // Clears the mapping tags on the four bound text views and on the root.
        this.appDetTxtAppDate.setTag(null);
        this.appDetTxtAppNo.setTag(null);
        this.appDetTxtName.setTag(null);
        this.appDetTxtService.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit; it overwrites any earlier flags.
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
        // 2 is the binding id of modelDetail
        if (2 == variableId) {
            // A value of another type throws ClassCastException here; unknown ids return false.
            setModelDetail((connect.torrentpower.model.ModelApplicationDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelDetail(@Nullable connect.torrentpower.model.ModelApplicationDetail ModelDetail) {
        this.mModelDetail = ModelDetail;
        synchronized(this) {
            // Sets model bit 0x2; notifyPropertyChanged(2) then informs listeners of property id
            // 2, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only the toolbar include is observed, as local field 0; other ids return false.
            case 0 :
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        // 0 is the id that marks a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 only, which is outside the 0x6 mask in executeBindings, so a
                    // toolbar change rebinds the toolbar but leaves the four texts untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setModelDetail call during the rebind
            // sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDetailServiceno = null;
        java.lang.String modelDetailAppno = null;
        java.lang.String modelDetailApptype = null;
        java.lang.String modelDetailAppdate = null;
        // Read once into a local so that every getter below uses the same model even if
        // setModelDetail runs meanwhile.
        connect.torrentpower.model.ModelApplicationDetail modelDetail = mModelDetail;

        // 0x6 is model bit 0x2 plus rebind-all bit 0x4. After setModelDetail the flags are 0x2,
        // and 0x2 & 0x6 = 2, so the texts refresh; after only a toolbar change they are 0x1, and
        // 0x1 & 0x6 = 0, so the texts are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all four strings stay null, so the text views below are given
                // null text.
                if (modelDetail != null) {
                    // read modelDetail.serviceno
                    modelDetailServiceno = modelDetail.getServiceno();
                    // read modelDetail.appno
                    modelDetailAppno = modelDetail.getAppno();
                    // read modelDetail.apptype
                    modelDetailApptype = modelDetail.getApptype();
                    // read modelDetail.appdate
                    modelDetailAppdate = modelDetail.getAppdate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // apptype goes to appDetTxtName and serviceno to appDetTxtService;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDetTxtAppDate, modelDetailAppdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDetTxtAppNo, modelDetailAppno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDetTxtName, modelDetailApptype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDetTxtService, modelDetailServiceno);
        }
        // Runs on every pass whatever the flags, so pending toolbar changes are applied too.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): modelDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
