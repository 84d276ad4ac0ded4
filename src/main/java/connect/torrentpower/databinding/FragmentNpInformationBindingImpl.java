/*
 * Concrete binding for a layout whose root is a LinearLayout holding two text views and two
 * buttons. The public constructor has mapBindings walk the root view into a five-slot array,
 * placing each child by resource id through sViewsWithIds. The private constructor then casts
 * those slots into the superclass fields and tags the root. No variables or observable fields are
 * bound, so the dirty-flag methods only track whether the one scheduled rebind has run.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public class FragmentNpInformationBindingImpl extends FragmentNpInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the array mapBindings returns; slot 0 is kept for the root
        // layout, so ids start at 1 and the array size passed below is 5.
        sViewsWithIds.put(R.id.npInfoTxtMsg, 1);
        sViewsWithIds.put(R.id.npInfoBtnYes, 2);
        sViewsWithIds.put(R.id.npInfoBtnNo, 3);
        sViewsWithIds.put(R.id.npInfoTxtDont, 4);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNpInformationBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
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

    private FragmentNpInformationBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Views go to the superclass in its parameter order, not slot order: the npInfoBtnNo
        // button at slot 3 comes first and the npInfoTxtMsg text at slot 1 comes last.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has read it; setRootTag then ties
        // this binding object to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
