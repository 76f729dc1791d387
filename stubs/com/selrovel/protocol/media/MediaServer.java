// Stand-in for the media server that uploads go to. It keeps each uploaded file in its own
// folder of the app's cache ("media-server"), names it by its content digest, and issues a media
// id for it through MediaIdManager; the file's URL is its file:// address there.
package com.selrovel.protocol.media;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MediaServer {

    // The renditions made of stored videos (media id -> resolution key -> URL); the server's
    // transcoder is not there, tests play it with putRendition.
    private static final java.util.Map<String, java.util.Map<String, String>> RENDITIONS = new java.util.HashMap<>();

    private MediaServer() {
    }

    /** Stores the file under folder and returns the id issued for it. */
    public static MediaId store(File source, File folder) throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("media store unavailable");
        }
        String name = digest(source) + suffix(source.getName());
        File target = new File(folder, name);
        if (!target.exists()) {
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(target.getPath(), o);
        return MediaIdManager.register("file://" + target.getPath(), type(o.outMimeType, source.getName()),
                Math.max(o.outWidth, 0), Math.max(o.outHeight, 0));
    }

    private static MediaType type(String mime, String name) {
        if (mime != null) {
            switch (mime) {
                case "image/gif": return MediaType.IMAGE_GIF;
                case "image/png": return MediaType.IMAGE_PNG;
                case "image/jpeg": return MediaType.IMAGE_JPG;
                case "image/webp": return MediaType.IMAGE_WEBP;
                default: break;
            }
        }
        String n = name.toLowerCase(java.util.Locale.US);
        if (n.endsWith(".mp4") || n.endsWith(".mov")) {
            return MediaType.VIDEO;
        }
        if (n.endsWith(".mp3") || n.endsWith(".amr") || n.endsWith(".m4a")) {
            return MediaType.AUDIO;
        }
        return MediaType.FILE;
    }

    private static String suffix(String name) {
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    private static String digest(File f) throws IOException {
        try (InputStream in = new FileInputStream(f)) {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
            StringBuilder b = new StringBuilder();
            for (byte x : md.digest()) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    public static synchronized void putRendition(String mediaId, String resolution, String url) {
        RENDITIONS.computeIfAbsent(mediaId, k -> new java.util.HashMap<>()).put(resolution, url);
    }

    /** The URL of the video's rendition in that resolution, or null when none was made. */
    public static synchronized String rendition(String mediaId, String resolution) {
        java.util.Map<String, String> made = RENDITIONS.get(mediaId);
        return made == null ? null : made.get(resolution);
    }
}
