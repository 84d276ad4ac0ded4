/*
 * Concrete binding for fragment_save_other_compliant, whose root is a LinearLayout. The public
 * constructor has mapBindings fill a six-slot array, with the root at slot 0 and the image,
 * message text, remark field, ok button and cancel button at slots 1 to 5. The private constructor
 * casts these and passes them to the superclass. No variables or observable fields exist, so the
 * dirty flag only tracks whether the single scheduled rebind has run.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public class FragmentSaveOtherCompliantBindingImpl extends FragmentSaveOtherCompliantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids plus the root slot give the array size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.saveCompImg, 1);
        sViewsWithIds.put(R.id.saveCompTxtMsg, 2);
        sViewsWithIds.put(R.id.saveCompEdtRemark, 3);
        sViewsWithIds.put(R.id.saveCompBtnOk, 4);
        sViewsWithIds.put(R.id.saveCompBtnCancel, 5);
    }

    /**
     * All bits are set at start, so the binding reads as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSaveOtherCompliantBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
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
            // Marks the binding dirty before scheduling, so hasPendingBindings is true until the
            // rebind runs.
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

    private FragmentSaveOtherCompliantBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Slots are read in superclass parameter order, not layout order: the cancel button at
        // slot 5 comes first and the message text at slot 2 comes last.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[4],
                (TextInputEditText) bindings[3],
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag left for mapping, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all assignments so the requested rebind sees complete fields.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value discarded, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
