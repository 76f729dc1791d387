/*
 * Computes MD5 digests as 32-character lowercase hex strings; any exception is printed and yields
 * null instead of being thrown.
 */
package unnamed;

import java.security.MessageDigest;

public class Md5Util {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5(String str) {
        String result = null;
        try {
            // getBytes uses the platform default charset; a null str throws inside the try, so md5
            // returns null.
            return md5Digest(str.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    public static String md5Digest(byte[] bytes) {
        String str = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(bytes);
            byte[] digest = instance.digest();
            int i = 0;
            char[] hexChars = new char[32];
            // Two lowercase hex characters per digest byte, high nibble first
            for (int i2 = 0; i2 < 16; i2++) {
                byte b = digest[i2];
                // Example: digest byte 0xAB becomes int -85; (b >>> 4) & 15 is 10, giving 'a', and
                // b & 15 is 11, giving 'b', so the mask removes the sign extension.
                int next = i + 1;
                char[] digits = HEX_DIGITS;
                hexChars[i] = digits[(b >>> 4) & 15];
                i = next + 1;
                hexChars[next] = digits[b & 15];
            }
            return new String(hexChars);
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }
}
