package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Names the video proxy cache's file for a URL: the MD5 of the URL, keeping the extension of its
 * last path segment (at most four letters), so the same URL always maps to the same file.
 */
public class CacheFileNameGenerator {

    public String generate(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            name = hex.toString();
        } catch (Exception e) {
            return null;
        }
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot >= 0 && path.length() - dot <= 5) {
            name += path.substring(dot);
        }
        return name;
    }
}
