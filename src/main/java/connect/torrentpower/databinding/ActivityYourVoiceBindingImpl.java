/*
 * Maps a view tree holding a toolbar and five CardView rows, with their image and text views, into
 * the typed fields of ActivityYourVoiceBinding. A static table gives each view id a slot in a
 * bindings array. The public constructor fills that array by walking the root, and the private one
 * casts each slot and hands it to the parent constructor. There are no variables or observed
 * fields, so the dirty-flag cycle only records that a rebind was asked for: invalidateAll sets a
 * flag, requestRebind schedules executeBindings, and executeBindings clears the flag.
 */
package connect.torrentpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import connect.torrentpower.R;

public class ActivityYourVoiceBindingImpl extends ActivityYourVoiceBinding  {

    /**
     * No other layouts are included, so sIncludes stays null and mapBindings looks only at the ids
     * below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
// Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the ids take
// 1 through 26; for example R.id.toolbar lands in bindings[1].
sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.voiceCardTheft, 2);
        sViewsWithIds.put(R.id.voiceImgTheft, 3);
        sViewsWithIds.put(R.id.voiceTxtTheft, 4);
        sViewsWithIds.put(R.id.voiceTxtTheftDesc, 5);
        sViewsWithIds.put(R.id.reqImgNext1, 6);
        sViewsWithIds.put(R.id.voiceCardSafety, 7);
        sViewsWithIds.put(R.id.voiceImgSafety, 8);
        sViewsWithIds.put(R.id.voiceTxtAddRemove, 9);
        sViewsWithIds.put(R.id.voiceTxtAddSub, 10);
        sViewsWithIds.put(R.id.voiceImgNext2, 11);
        sViewsWithIds.put(R.id.voiceCardEmpl, 12);
        sViewsWithIds.put(R.id.voiceImgEmpl, 13);
        sViewsWithIds.put(R.id.voiceTxtEmpl, 14);
        sViewsWithIds.put(R.id.voiceTxtEmplDesc, 15);
        sViewsWithIds.put(R.id.voiceImgNext3, 16);
        sViewsWithIds.put(R.id.voiceCardFeedback, 17);
        sViewsWithIds.put(R.id.voiceImgRegist, 18);
        sViewsWithIds.put(R.id.voiceTxtFeed, 19);
        sViewsWithIds.put(R.id.voiceTxtFeedDesc, 20);
        sViewsWithIds.put(R.id.voiceImgNext4, 21);
        sViewsWithIds.put(R.id.voiceCardCallBack, 22);
        sViewsWithIds.put(R.id.voiceImgCallBack, 23);
        sViewsWithIds.put(R.id.voiceTxtCallBack, 24);
        sViewsWithIds.put(R.id.voiceTxtCallBackDesc, 25);
        sViewsWithIds.put(R.id.voiceImgNext5, 26);
    }

    /**
     * Sizes the bindings array at 27, the root plus the 26 mapped ids, and lets mapBindings fill
     * it before the private constructor runs.
     */
    public ActivityYourVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityYourVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that view's class in the layout or a ClassCastException is thrown.
        // The arguments follow the parent constructor's parameter order, not slot order:
        // bindings[6], the view with R.id.reqImgNext1, goes first, and bindings[0], the root
        // LinearLayout, goes seventeenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag on voiceLinMain. setRootTag then records this binding on the root, so the
        // binding can later be looked up from the root view.
        this.voiceLinMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and setting it marks a full rebind
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the time invalidateAll sets the flag until executeBindings has
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change reported here leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view here receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
