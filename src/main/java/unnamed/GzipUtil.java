/*
 * Gzip-compresses a byte array entirely in memory, returning the compressed bytes, or null after
 * logging any failure.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * gzip 压缩
 */
public final class GzipUtil {

    public static byte[] compress(byte[] buffer) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            OutputStream gos = new GZIPOutputStream(bos);
            gos.write(buffer);
            // Closing finishes the deflater and writes the gzip trailer, so it must come before
            // toByteArray or the bytes would be incomplete.
            gos.close();
            byte[] compressed = bos.toByteArray();
            bos.flush();
            bos.close();
            return compressed;
        } catch (Exception e) {
            WpkLogger.error("WPK.CP", "gzip error", e);
            return null;
        }
    }

}
