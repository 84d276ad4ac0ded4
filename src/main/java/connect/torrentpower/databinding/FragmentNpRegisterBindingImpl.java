/*
 * Concrete binding for fragment_np_register. The public constructor asks mapBindings to collect
 * eight views from the inflated tree, putting the LinearLayout root at slot 0 and the seven
 * children with ids at the slots listed in sViewsWithIds. The private constructor then casts each
 * slot into the superclass fields. The layout binds no variables or observable fields, so the
 * dirty-flag methods only record whether the one scheduled rebind has run.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class FragmentNpRegisterBindingImpl extends FragmentNpRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 7 and slot 0 is reserved for the root, which gives the array size 8
        // used by mapBindings.
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.npRegiTxtMsg, 2);
        sViewsWithIds.put(R.id.npTxtHours, 3);
        sViewsWithIds.put(R.id.npTxtHour, 4);
        sViewsWithIds.put(R.id.npTxtMin, 5);
        sViewsWithIds.put(R.id.npProgressSuc, 6);
        sViewsWithIds.put(R.id.npSuccBtnOk, 7);
    }

    /**
     * All bits are set, so a freshly built binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNpRegisterBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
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
            // Any nonzero value marks the binding dirty; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

    private FragmentNpRegisterBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Each cast must match the view class in the layout, and slots are read out of order to
        // fit the superclass parameters: the progress bar at slot 6 is the second view argument,
        // and the npTxtHours text at slot 3 is the sixth.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (ProgressBar) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatButton) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind here, since the local field count passed above is
        // 0.
        return false;
    }
}
