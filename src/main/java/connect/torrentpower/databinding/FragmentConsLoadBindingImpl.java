/*
 * Binds the fragment_cons_load layout's root scroll view and its thirteen named views, including
 * the pie chart, into a binding with no variables or observed fields. The public constructor has
 * the library map the view tree into a fourteen-slot array using the id table below. The private
 * constructor reorders those slots into the base class's parameter order and tags the root. The
 * dirty flag is raised by invalidateAll and cleared by executeBindings, which has nothing else to
 * apply.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class FragmentConsLoadBindingImpl extends FragmentConsLoadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.consLnrCons, 1);
        sViewsWithIds.put(R.id.consRlt, 2);
        sViewsWithIds.put(R.id.piechart, 3);
        sViewsWithIds.put(R.id.consImg, 4);
        sViewsWithIds.put(R.id.consTxtAllowLimit, 5);
        sViewsWithIds.put(R.id.consTxtThreshold, 6);
        sViewsWithIds.put(R.id.consTxtPossible, 7);
        sViewsWithIds.put(R.id.consTxtLastConsumption, 8);
        sViewsWithIds.put(R.id.consTxtLastConsumptionUnit, 9);
        sViewsWithIds.put(R.id.consTxtPhase, 10);
        sViewsWithIds.put(R.id.consTxtPhaseUnit, 11);
        sViewsWithIds.put(R.id.consTxtLoad, 12);
        sViewsWithIds.put(R.id.consTxtLoadUnit, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentConsLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConsLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: consImg comes first but
        // from slot 4, and piechart comes last from slot 3. Several text views share one type, so
        // swapping two slot numbers compiles and binds the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start with a single pending bit; requestRebind then
                // schedules executeBindings, which sets it back to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings() zeroes the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
