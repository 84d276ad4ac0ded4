/*
 * Finds the 22 id'd views of the logged-in dashboard layout in one pass and hands them, cast to
 * their widget types, to the superclass, which stores them in its fields. sViewsWithIds gives each
 * id a slot from 1 to 22, and slot 0 holds the SwipeRefreshLayout. The constructor takes slots in
 * superclass parameter order, not slot order. No variables or observable fields exist, so
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class FragmentDashboardWithLoginBindingImpl extends FragmentDashboardWithLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must be unique and below the 23 passed to mapBindings, or a view would be lost or
        // fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboardLnr, 1);
        sViewsWithIds.put(R.id.dashboardLnrPayNow, 2);
        sViewsWithIds.put(R.id.dashboardImgPaynow, 3);
        sViewsWithIds.put(R.id.dashboardTxtDue, 4);
        sViewsWithIds.put(R.id.dashboardTxtPaynow, 5);
        sViewsWithIds.put(R.id.dashboardLnrNoPower, 6);
        sViewsWithIds.put(R.id.dashboardImgBulb, 7);
        sViewsWithIds.put(R.id.dashboardTxtNoPower, 8);
        sViewsWithIds.put(R.id.dashboardLnrRequest, 9);
        sViewsWithIds.put(R.id.dashboardTxtRequest, 10);
        sViewsWithIds.put(R.id.dashboardLnrYourVoice, 11);
        sViewsWithIds.put(R.id.dashboardTxtYourVoice, 12);
        sViewsWithIds.put(R.id.dashboardLnrBottom, 13);
        sViewsWithIds.put(R.id.consRlt, 14);
        sViewsWithIds.put(R.id.consRltTxt, 15);
        sViewsWithIds.put(R.id.consImgDot, 16);
        sViewsWithIds.put(R.id.dashGraphImg, 17);
        sViewsWithIds.put(R.id.consImg, 18);
        sViewsWithIds.put(R.id.lnrBottom, 19);
        sViewsWithIds.put(R.id.consTxtAllowLimit, 20);
        sViewsWithIds.put(R.id.consTxtThreshold, 21);
        sViewsWithIds.put(R.id.consTxtPossible, 22);
    }

    public FragmentDashboardWithLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus slot 0 for the top view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardWithLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, consImg comes first and is
        // read from slot 18, because R.id.consImg maps to 18. dashSwipeView, ninth, is read from
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Slot 0 is already a public field (dashSwipeView) here, so no separate mboundView0 is
        // kept and the tag is cleared through that field.
        this.dashSwipeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here. hasPendingBindings reports true until executeBindings() resets the
                // flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use. Because
        // the field starts with all bits set, this returns true even before the first
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views, so resetting the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. With 0 local fields registered, no observable ever reports a
        // change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
