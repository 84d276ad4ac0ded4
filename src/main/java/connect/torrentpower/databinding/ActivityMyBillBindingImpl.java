/*
 * Concrete binding for activity_my_bill. At construction, mapBindings walks the inflated tree into
 * a 15-slot array, using sViewsWithIds for views with ids and sIncludes for the toolbar_row
 * include. The private constructor then casts each slot into the base-class fields. Dirty state is
 * a bit mask in mDirtyFlags, always touched inside synchronized(this): 0x1 marks a change reported
 * by the toolbar binding and 0x2 marks a full invalidation. The layout binds no expressions, so
 * executeBindings only clears the mask and runs the toolbar binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all also forward to toolbarInclude.
 */
package connect.torrentpower.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMyBillBindingImpl extends ActivityMyBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots are the root at 0, the LinearLayout at 1, the include's binding at 2, and
        // the views with ids at 3 to 14. setIncludes(1, …) places the toolbar_row include inside
        // slot 1 and stores its binding at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_row"},
            new int[] {2},
            new int[] {connect.torrentpower.R.layout.toolbar_row});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to a slot that the constructor casts, so these numbers must
        // match the casts below. For example, billBtnPayNow maps to 10, and bindings[10] is cast
        // to AppCompatButton.
        sViewsWithIds.put(connect.torrentpower.R.id.appBarLayout, 3);
        sViewsWithIds.put(connect.torrentpower.R.id.card_view, 4);
        sViewsWithIds.put(connect.torrentpower.R.id.billTxtAmountDue, 5);
        sViewsWithIds.put(connect.torrentpower.R.id.paymentTxtAmountCr, 6);
        sViewsWithIds.put(connect.torrentpower.R.id.billTxtAmount, 7);
        sViewsWithIds.put(connect.torrentpower.R.id.billTxtDueDate, 8);
        sViewsWithIds.put(connect.torrentpower.R.id.billTxtDate, 9);
        sViewsWithIds.put(connect.torrentpower.R.id.billBtnPayNow, 10);
        sViewsWithIds.put(connect.torrentpower.R.id.billBtnViewBill, 11);
        sViewsWithIds.put(connect.torrentpower.R.id.cardViewPager, 12);
        sViewsWithIds.put(connect.torrentpower.R.id.billTabs, 13);
        sViewsWithIds.put(connect.torrentpower.R.id.billViewPager, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor because the superclass constructor needs
        // the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only toolbarInclude, which uses
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the LinearLayout have no ids and were located by their tags during
        // mapBindings, so those tags are reset here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarInclude);
        // Tags the root with this binding so that later bind calls on the same view can find it.
        setRootTag(root);
        // Runs last so the first binding pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are replaced, which is harmless
                // because executeBindings does not look at which bit is set.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask here, or pending work in the toolbar binding, means a rebind is due.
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
        // Returns true for every id and stores nothing, because this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is observed. Any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        // fieldId 0 is the catch-all property-change id. Returning true tells the base class to
        // schedule a rebind.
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
            // Nothing is bound here, so the mask is cleared without being read. The toolbar's
            // pending bindings still run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
