package unnamed;

import com.selrovel.idl.client.push.ReceiverMessageHandler;

/**
 * Confirms a pushed message to the server; a null callback (a push that wants no answer) is
 * skipped.
 */
public final class AckHelper {

    private AckHelper() {
    }

    public static void ack(ReceiverMessageHandler.AckCallback callback) {
        if (callback != null) {
            callback.onAck(true, null);
        }
    }
}
