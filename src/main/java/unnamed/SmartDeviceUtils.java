package unnamed;

import com.selrovel.protocol.android.server.AccountServer;

/** Whether an organisation has bound a smart device, as its server keeps it. */
public final class SmartDeviceUtils {
    private SmartDeviceUtils() {
    }

    public static boolean hasBoundSmartDevice(long orgId) {
        return AccountServer.hasSmartDevice(orgId);
    }
}
