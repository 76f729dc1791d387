package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The md5 of a picture's bytes. */
public final class ImageMd5Utils {
    private ImageMd5Utils() {
    }

    /** Lower-case hex md5 of what the stream holds; null for no stream. */
    public static String md5(InputStream in) throws IOException, NoSuchAlgorithmException {
        if (in == null) {
            return null;
        }
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            digest.update(buf, 0, n);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
