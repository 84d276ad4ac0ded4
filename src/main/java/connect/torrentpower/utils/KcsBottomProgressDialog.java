/*
 * Untitled dialog that shows the kcs_bottom_progress_dialog layout over a transparent window
 * background, so only the layout's own views are visible; isCancelable sets whether it can be
 * cancelled.
 */
package connect.torrentpower.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import connect.torrentpower.R;

public class KcsBottomProgressDialog extends Dialog {

    public KcsBottomProgressDialog(Activity context, String msg, boolean isCancelable) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.kcs_bottom_progress_dialog);
        this.setCancelable(isCancelable);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
