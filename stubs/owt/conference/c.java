// Stand-in for the OWT conference client's connection state (the engine's shortened name;
// device/engine: plain stand-in). V3 records the outcome of a connect attempt.
package owt.conference;

import owt.base.OwtError;

public class c {

    private volatile Boolean connected;
    private volatile OwtError lastError;

    /** Records a connect attempt: success, or failure with error. */
    public static void V3(c conference, boolean success, OwtError error) {
        conference.connected = success;
        conference.lastError = success ? null : error;
    }

    /** null before any attempt. */
    public Boolean isConnected() {
        return connected;
    }

    public OwtError getLastError() {
        return lastError;
    }
}
