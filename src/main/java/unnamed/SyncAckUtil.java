package unnamed;

import android.util.Log;

import com.alibaba.wukong.sync.SyncAck;

/**
 * Confirms sync deliveries to the server. A null ack (a delivery that asks for none) is skipped.
 */
public final class SyncAckUtil {

    private SyncAckUtil() {
    }

    public static void ack(SyncAck ack) {
        if (ack != null) {
            ack.success();
        }
    }

    /** Confirms, and logs the given line when there was an ack to confirm. */
    public static void ackSuccess(SyncAck ack, String log) {
        if (ack != null) {
            ack.success();
            Log.i("SyncAck", log);
        }
    }
}
