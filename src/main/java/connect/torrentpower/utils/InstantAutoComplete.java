/*
 * Auto-complete field that starts read-only, with a gray hint and no drop-down arrow, and can open
 * its suggestion list as soon as it gains focus or is attached while focused. setShowAlways lets
 * the list open with no typed text, and setEditableMode switches between typing and the read-only
 * default.
 */
package connect.torrentpower.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import connect.torrentpower.R;

public class InstantAutoComplete extends AppCompatAutoCompleteTextView {

    private boolean showAlways;
    private Context mContext;

    public InstantAutoComplete(Context context) {
        super(context);
        // mContext must be set before loadDefaultSetting, which reads it for the hint colour.
        mContext = context;
        loadDefaultSetting(context);
    }

    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        loadDefaultSetting(context);
    }

    public InstantAutoComplete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        loadDefaultSetting(context);
    }

    /**
     * Default read-only look, reapplied by setEditableMode(false); it clears any arrow drawable
     * and makes the view unfocusable, so the focus path can open the list only after
     * setEditableMode(true).
     */
    private void loadDefaultSetting(Context context) {
        setHintTextColor(ContextCompat.getColor(mContext, R.color.gray_mid));
        setAllCaps(false);
        setDrawable(false, context);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    private void showDropDownIfFocused() {
        // All three checks must hold: the filter threshold is met (or showAlways is set), the view
        // has focus, and the window is visible, so the list never opens for a hidden window.
        if (enoughToFilter() && isFocused() && getWindowVisibility() == VISIBLE) {
            showDropDown();
        }
    }

    @Override
    public boolean enoughToFilter() {
        // With showAlways true, an empty field still counts as enough text, so the drop-down opens
        // on focus alone.
        return showAlways || super.enoughToFilter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showDropDownIfFocused();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showDropDownIfFocused();
    }

    public void setDrawable(boolean isAddDrawable, Context context) {
        if (isAddDrawable) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.downarw), null);
            // Gap between the text and the arrow, in pixels.
            setCompoundDrawablePadding(5);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void setEditableMode(boolean canEditable) {
        setFocusable(canEditable);
        setFocusableInTouchMode(canEditable);
        if (canEditable) {
            setInputType(InputType.TYPE_CLASS_TEXT);
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            setInputType(InputType.TYPE_NULL);
            loadDefaultSetting(mContext);
        }
    }

    public void setShowAlways(boolean showAlways) {
        this.showAlways = showAlways;
    }
}
