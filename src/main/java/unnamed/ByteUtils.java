/*
 * Converts int and float values to four big-endian bytes (ByteBuffer's default order) and joins
 * byte arrays end to end into one new array.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Numbers as bytes in big-endian order, and byte arrays joined end to end.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    public static byte[] floatToBytes(float value) {
        return ByteBuffer.allocate(4).putFloat(value).array();
    }

    public static byte[] concat(byte[]... parts) {
        // Lengths are summed first so that one buffer of exact size is allocated. For example,
        // parts of 4 and 2 bytes give 6 bytes, and no parts give an empty array.
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        ByteBuffer buffer = ByteBuffer.allocate(length);
        for (byte[] part : parts) {
            buffer.put(part);
        }
        return buffer.array();
    }
}
