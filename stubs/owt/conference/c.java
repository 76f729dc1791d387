// Stand-in for the OWT conference client's connection state (the engine's shortened name;
// device/engine: plain stand-in). V3 is told the outcome of a connect attempt; no connection is
// ever made here, so it keeps nothing.
package owt.conference;

import owt.base.OwtError;

public class c {

    /** Told of a connect attempt: success, or failure with error. */
    public static void V3(c conference, boolean success, OwtError error) {
    }
}
