/*
 * Callback carrying the OK and cancel choices from a dialog.
 */
package connect.torrentpower.callback;

public interface OnDialogListener {
    void onOkClick();
    void onCancelClick();
}
