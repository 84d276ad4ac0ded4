/*
 * Concrete binding for fragment_offer, whose root is a NestedScrollView. The public constructor
 * lets mapBindings gather three views: the root at slot 0, the WebView at slot 1 and the loader at
 * slot 2. The private constructor casts these and passes them up. With no variables or observable
 * fields, the dirty flag only tracks whether the single scheduled rebind has run.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class FragmentOfferBindingImpl extends FragmentOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The array size 3 used below is these two ids plus the root slot.
        sViewsWithIds.put(R.id.offerWebview, 1);
        sViewsWithIds.put(R.id.loader, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentOfferBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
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

    private FragmentOfferBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // The superclass takes the loader first, so slot 2 is read before slot 1 here.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (WebView) bindings[1]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag after mapping; setRootTag next links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Follows field assignment so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
