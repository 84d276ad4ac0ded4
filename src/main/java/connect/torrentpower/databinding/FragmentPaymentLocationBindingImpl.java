/*
 * Concrete binding for fragment_payment_location, whose root is a NestedScrollView. The public
 * constructor has mapBindings gather four views into an array, with the root at slot 0 and the
 * date text, map and arrow at slots 1 to 3. The private constructor casts these slots into the
 * superclass fields. Nothing is data-bound, so the dirty flag only records whether the one
 * scheduled rebind has executed.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import connect.torrentpower.R;

public class FragmentPaymentLocationBindingImpl extends FragmentPaymentLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids plus the root slot give the array size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.locationTxtDate, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.paymentRightArrow, 3);
    }

    /**
     * -1L marks the binding pending from construction until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentPaymentLocationBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds
        ));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind means hasPendingBindings already reports true
            // while the rebind waits to run.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private FragmentPaymentLocationBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Here the slot order happens to match the parameter order, 1 to 3.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (MapView) bindings[2],
                (ImageView) bindings[3]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Drops the root layout's tag after mapping, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to, matching the count of 0 passed to the
        // superclass.
        return false;
    }
}
