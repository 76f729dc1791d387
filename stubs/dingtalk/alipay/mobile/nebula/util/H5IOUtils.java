// Stand-in for the Nebula H5 container's IO helpers: a small pool of byte buffers and a quiet close.
package dingtalk.alipay.mobile.nebula.util;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;

public final class H5IOUtils {

    private static final ArrayDeque<byte[]> POOL = new ArrayDeque<>();
    private static final int MAX_POOLED = 8;

    private H5IOUtils() {
    }

    /** A buffer of at least size bytes, from the pool when one fits. */
    public static byte[] getBuf(int size) {
        synchronized (POOL) {
            for (byte[] buf : POOL) {
                if (buf.length >= size) {
                    POOL.remove(buf);
                    return buf;
                }
            }
        }
        return new byte[size];
    }

    public static void returnBuf(byte[] buf) {
        if (buf == null) {
            return;
        }
        synchronized (POOL) {
            if (POOL.size() < MAX_POOLED) {
                POOL.add(buf);
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // quiet
        }
    }
}
