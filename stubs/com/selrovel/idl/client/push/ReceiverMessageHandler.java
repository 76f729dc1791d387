// Stand-in for the LWP IDL library's ReceiverMessageHandler: a handler of messages the server
// pushes; each push is confirmed through its AckCallback.
package com.selrovel.idl.client.push;

public interface ReceiverMessageHandler<T> {

    /** Confirms (or refuses) one pushed message to the server. */
    interface AckCallback {
        void onAck(boolean success, String reason);
    }

    void onReceived(T data, AckCallback ack);
}
