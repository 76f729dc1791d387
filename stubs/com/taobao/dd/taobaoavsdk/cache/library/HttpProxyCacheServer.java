// Stand-in for the video cache library's proxy server (a plain stand-in: no local server is run, so
// nothing listens on a socket). getProxyUrl gives the cached copy of a video when one is in the
// cache dir, and the original URL otherwise, as the library does when it may not proxy.
package com.taobao.dd.taobaoavsdk.cache.library;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.security.MessageDigest;

public class HttpProxyCacheServer {

    private final File cacheRoot;

    HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    /** The cached file of url (named by the MD5 of the URL, keeping its extension), or null. */
    public File getCacheFile(String url) {
        String name = md5(url);
        if (name == null) {
            return null;
        }
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot >= 0 && path.length() - dot <= 5) {
            name += path.substring(dot);
        }
        File file = new File(cacheRoot, name);
        return file.isFile() ? file : null;
    }

    public String getProxyUrl(String url) {
        File cached = url == null ? null : getCacheFile(url);
        return cached != null ? Uri.fromFile(cached).toString() : url;
    }

    private static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static final class Builder {
        private final Context context;
        private File cacheRoot;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** build(), under the library's short name. */
        public HttpProxyCacheServer b() {
            return new HttpProxyCacheServer(cacheRoot != null ? cacheRoot
                    : StorageUtils.getIndividualCacheDirectory(context));
        }
    }
}
