/*
 * Concrete binding for activity_subscriptions. The root LinearLayout in slot 0 hosts the
 * toolbar_row include in slot 3. The text views in slots 1 and 2 have no ids and are reached only
 * through binding tags, while ids map to slots 4 to 15. The dirty flags use bit 0 for the toolbar,
 * bit 1 for modelLogin and bit 2 for a full invalidate. setModelLogin sets bit 1 and requests a
 * rebind. executeBindings snapshots and clears the flags, writes the model's email and mobile into
 * the two text views when bit 1 or bit 2 is set, and then runs the include's bindings.
 */
package connect.torrentpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.BR;
import connect.torrentpower.R;

public class ActivitySubscriptionsBindingImpl extends ActivitySubscriptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots, indices 0 to 15, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits directly under the root view in slot 0, and its binding occupies slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_row"},
            new int[] {3},
            new int[] {R.layout.toolbar_row});
        // Slots 1 and 2, the email and SMS text views, are absent here because they are bound by
        // expression and located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscBtnSms, 4);
        sViewsWithIds.put(R.id.subscBtnEbill, 5);
        sViewsWithIds.put(R.id.ivLanguage, 6);
        sViewsWithIds.put(R.id.spLanguage, 7);
        sViewsWithIds.put(R.id.btnLanguageSubmit, 8);
        sViewsWithIds.put(R.id.reqCardAccount, 9);
        sViewsWithIds.put(R.id.subscriptionhintWebView, 10);
        sViewsWithIds.put(R.id.subscribeWebviewMsg, 11);
        sViewsWithIds.put(R.id.subscriptionhintLnr, 12);
        sViewsWithIds.put(R.id.subscriptionhint1, 13);
        sViewsWithIds.put(R.id.subscriptionhint2, 14);
        sViewsWithIds.put(R.id.subscriptionhint3, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.webkit.WebView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (connect.torrentpower.databinding.ToolbarRowBinding) bindings[3]
            );
        // Clears the marker tags left for mapBindings on the root and the two bound text views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscTxtEbill.setTag(null);
        this.subscTxtSms.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It falls inside the 0x6 mask in executeBindings,
                // so the first pass writes both texts.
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
        // Pending work can also come from the include alone, even when this binding's flags are
        // zero.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setModelLogin passes to notifyPropertyChanged. Any other id leaves
        // state untouched and returns false.
        if (4 == variableId) {
            setModelLogin((connect.torrentpower.model.ModelLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelLogin(@Nullable connect.torrentpower.model.ModelLogin ModelLogin) {
        this.mModelLogin = ModelLogin;
        synchronized(this) {
            // Sets bit 1 under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that the modelLogin variable changed.
        notifyPropertyChanged(4);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding observes with the same lifecycle owner.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar include, the only observed field.
                return onChangeToolbarInclude((connect.torrentpower.databinding.ToolbarRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(connect.torrentpower.databinding.ToolbarRowBinding ToolbarInclude, int fieldId) {
        // Only a whole-object change on the include sets bit 0. Bit 0 is outside the 0x6 mask, so
        // the texts are not rewritten for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs after
        // the snapshot leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLoginMobile = null;
        java.lang.String modelLoginEmail = null;
        // Reads the model field once so that both texts come from the same instance.
        connect.torrentpower.model.ModelLogin modelLogin = mModelLogin;

        // 0x6 is bit 1 or bit 2. After setModelLogin the flags are 0x2, and 0x2 & 0x6 = 2, so the
        // texts are rebound. After a toolbar-only change the flags are 0x1, and 0x1 & 0x6 = 0, so
        // this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model both strings stay null, and null is what gets passed to the
                // two text views.
                if (modelLogin != null) {
                    // read modelLogin.mobile
                    modelLoginMobile = modelLogin.getMobile();
                    // read modelLogin.email
                    modelLoginEmail = modelLogin.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscTxtEbill, modelLoginEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscTxtSms, modelLoginMobile);
        }
        // Runs on every pass whatever the flags, letting the include apply its own pending
        // bindings.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): modelLogin
        flag 2 (0x4L): null
    flag mapping end*/
}
