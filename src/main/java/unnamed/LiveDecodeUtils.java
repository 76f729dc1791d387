package unnamed;

import android.os.Build;

/** What the device can decode for a live. */
public final class LiveDecodeUtils {

    private LiveDecodeUtils() {
    }

    /** Software decoding of H.266 needs a 64-bit CPU; other devices are kept from it. */
    public static boolean isSoftwareDecodeBlocked() {
        return Build.SUPPORTED_64_BIT_ABIS.length == 0;
    }
}
