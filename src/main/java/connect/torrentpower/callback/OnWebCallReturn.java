/*
 * Callback reporting whether a web call succeeded.
 */
package connect.torrentpower.callback;

public interface OnWebCallReturn {
    void onSuccessReturn(boolean success);
}
