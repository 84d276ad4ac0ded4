/*
 * Callback returning a picked value together with the caller's request code.
 */
package connect.torrentpower.callback;

public interface OnNumberPickerListener {

    void onPickerListener(String pickerValue, int activityRequestCode);
}
