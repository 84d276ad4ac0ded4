/*
 * Finds the 18 id'd views of the logged-out dashboard layout, with a LinearLayout in slot 0, and
 * passes them cast to the superclass in its parameter order. sViewsWithIds maps each id to a slot
 * from 1 to 18 in the array that mapBindings fills. No variables or observable fields exist, so
 * the bind cycle only flips a pending flag: invalidateAll sets it and executeBindings clears it.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class FragmentDashboardWithoutLoginBindingImpl extends FragmentDashboardWithoutLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must be unique and below the 19 passed to mapBindings. Slot 0 is not listed here
        // because it holds the top LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashFramPager, 1);
        sViewsWithIds.put(R.id.dashboardPager, 2);
        sViewsWithIds.put(R.id.dashboard_rltvdot, 3);
        sViewsWithIds.put(R.id.dashboardLnr, 4);
        sViewsWithIds.put(R.id.loginTxtCity, 5);
        sViewsWithIds.put(R.id.dashboardSpnCity, 6);
        sViewsWithIds.put(R.id.dashboardLnrQuickPay, 7);
        sViewsWithIds.put(R.id.dashboardTxtQuickPay, 8);
        sViewsWithIds.put(R.id.dashboardLnrPaymentLocation, 9);
        sViewsWithIds.put(R.id.dashboardTxtPaymentLocation, 10);
        sViewsWithIds.put(R.id.dashboardLnrScheduled, 11);
        sViewsWithIds.put(R.id.dashboardTxtScheduled, 12);
        sViewsWithIds.put(R.id.dashboardLnrNewstatus, 13);
        sViewsWithIds.put(R.id.dashboardTxtNewstatus, 14);
        sViewsWithIds.put(R.id.dashboardLnrContact, 15);
        sViewsWithIds.put(R.id.dashboardTxtContact, 16);
        sViewsWithIds.put(R.id.dashboardLnrQuickinfo, 17);
        sViewsWithIds.put(R.id.dashboardTxtQuickInfo, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDashboardWithoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardWithoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order. For example, dashboardLnrContact, the
        // third view, comes from slot 15 because R.id.dashboardLnrContact maps to 15.
        // loginTxtCity, last, comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The top LinearLayout has no public field, so it is kept privately to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. hasPendingBindings stays true until executeBindings() resets the flags to
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings. The flags start with every bit
        // set, so this is true from construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so zeroing the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
