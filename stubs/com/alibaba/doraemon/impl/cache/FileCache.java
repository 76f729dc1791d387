// Stand-in for the Doraemon base SDK's cache: one file per key (named by the key's MD5) in the
// cache dir.
package com.alibaba.doraemon.impl.cache;

import android.content.Context;

import com.alibaba.doraemon.cache.Cache;
import com.alibaba.doraemon.cache.CacheEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * read and write find a key's file through file(), which uses the set dir (a relative dir is
 * resolved against the app cache dir) or else a doraemon_cache folder; extras are kept only in
 * memory, so after a restart read gives the bytes with null extras.
 */
public class FileCache implements Cache {

    private final Context context;
    private final Map<String, Map<String, String>> extras = new HashMap<>();
    private File dir;

    public FileCache(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void setCacheDir(String dir) {
        if (dir == null) {
            this.dir = null;
            return;
        }
        File file = new File(dir);
        if (!file.isAbsolute() && context != null) {
            file = new File(context.getCacheDir(), dir);
        }
        this.dir = file;
    }

    @Override
    public synchronized CacheEntity read(String key) {
        File file = file(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new CacheEntity(out.toByteArray(), extras.get(key));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public synchronized boolean write(String key, byte[] data, Map<String, String> extras) {
        File file = file(key);
        if (file == null || data == null) {
            return false;
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            return false;
        }
        this.extras.put(key, extras);
        return true;
    }

    private File file(String key) {
        File base = dir;
        if (base == null && context != null) {
            base = new File(context.getCacheDir(), "doraemon_cache");
        }
        if (base == null || key == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(base, name.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
