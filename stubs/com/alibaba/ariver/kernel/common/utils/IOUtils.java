// Stand-in for the mini-app kernel's stream helpers: readToByte reads a stream to its end and
// closes it (null when it fails).
package com.alibaba.ariver.kernel.common.utils;

import java.io.IOException;
import java.io.InputStream;

public final class IOUtils {
    private IOUtils() {
    }

    public static byte[] readToByte(InputStream in) {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            return com.selrovel.protocol.util.IOUtils.toByteArray(stream);
        } catch (IOException e) {
            return null;
        }
    }
}
