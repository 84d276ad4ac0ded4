/*
 * Callback delivering the text of a received SMS message.
 */
package connect.torrentpower.callback;

public interface SmsListener {
    void messageReceived(String messageText);
}
