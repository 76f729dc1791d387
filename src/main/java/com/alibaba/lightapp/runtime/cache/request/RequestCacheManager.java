/*
 * Keeps per-app request results in an encrypted key-value store. A CacheEntry is serialized to
 * JSON bytes, encrypted through the crypto object, and written under a key derived from the entry;
 * loading reads, decrypts and parses it back. Callers of getInstance share one lazily created
 * manager that owns one storage object and one crypto object. Storage, encryption and decryption
 * failures surface as SnapshotException with a numeric code, while size and usage-ratio queries
 * read straight from the storage.
 */
package com.alibaba.lightapp.runtime.cache.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.snapshot.api.ISnapshotCrypto;
import com.alibaba.lightapp.runtime.snapshot.impl.internal.SnapshotException;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import org.jetbrains.annotations.Nullable;

import unnamed.FingerPrintUtils;
import unnamed.RequestCacheStorage;
import unnamed.RequestCacheUtils;
import unnamed.SnapshotCryptoImpl;

public class RequestCacheManager {
    private static transient IpChange $ipChange;
    /**
     * Double-checked locking in getInstance depends on this being volatile, so another thread
     * cannot see a partly constructed manager.
     */
    public static volatile RequestCacheManager instance;
    public RequestCacheStorage cache = new RequestCacheStorage();
    public ISnapshotCrypto crypto = new SnapshotCryptoImpl();

    /**
     * One cached request result. toBytes gives the form that save encrypts and stores, and save
     * stamps time just before writing.
     */
    public static class CacheEntry {
        private static transient IpChange $ipChange;
        public String appId;
        public String key;
        public String value;
        public String fingerPrint;
        public long time;

        // Derives the fingerprint from the value when none is set yet.
        public final void ensureFingerPrint() {
            IpChange ipChange = $ipChange;
            // When support reports true for this id, the call goes to ipc$dispatch and the local
            // body is skipped; every method here starts with the same check.
            if (AndroidInstantRuntime.support(ipChange, "-333009529")) {
                ipChange.ipc$dispatch("-333009529", new Object[]{this});
            } else if (TextUtils.isEmpty(this.fingerPrint)) {
                this.fingerPrint = FingerPrintUtils.generate(this.value);
            }
        }

        public byte[] toBytes() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1145811419")) {
                return (byte[]) ipChange.ipc$dispatch("1145811419", new Object[]{this});
            }
            // Writes all five fields as JSON, and getBytes encodes the result with the platform
            // default charset.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("appId", this.appId);
            jSONObject.put("key", this.key);
            jSONObject.put("value", this.value);
            jSONObject.put("fingerPrint", this.fingerPrint);
            jSONObject.put("time", Long.valueOf(this.time));
            return jSONObject.toJSONString().getBytes();
        }

        /**
         * Used for new entries: time stays 0 until save calls updateTime, and the fingerprint is
         * derived from value.
         */
        public CacheEntry(String appId, String key, String value) {
            this.appId = appId;
            this.key = key;
            this.value = value;
            ensureFingerPrint();
        }

        public void updateTime() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-998526354")) {
                ipChange.ipc$dispatch("-998526354", new Object[]{this});
            } else {
                this.time = System.currentTimeMillis();
            }
        }

        /**
         * Takes every field as given and computes no fingerprint, so an empty fingerPrint stays
         * empty.
         */
        public CacheEntry(String appId, String key, String value, String fingerPrint, long time) {
            this.appId = appId;
            this.key = key;
            this.value = value;
            this.fingerPrint = fingerPrint;
            this.time = time;
        }
    }

    public static RequestCacheManager getInstance() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "383141890")) {
            return (RequestCacheManager) ipChange.ipc$dispatch("383141890", new Object[0]);
        }
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops two threads that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (RequestCacheManager.class) {
                if (instance == null) {
                    instance = new RequestCacheManager();
                }
            }
        }
        return instance;
    }

    private RequestCacheManager() {
    }

    public void clearAll() throws SnapshotException {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2120190917")) {
            ipChange.ipc$dispatch("-2120190917", new Object[]{this});
        } else if (!this.cache.clear()) {
            throw SnapshotException.newException(70006, "RequestCacheManager.clearAll fail");
        }
    }

    public double getUsageRatio() throws SnapshotException {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-836939464")) {
            return ((Double) ipChange.ipc$dispatch("-836939464", new Object[]{this})).doubleValue();
        }
        long maxSize = this.cache.getMaxSize();
        // A zero capacity would divide by zero, so 0.0 is returned instead.
        if (maxSize == 0) {
            return 0.0d;
        }
        // The division is done in float and then widened to double, so the result has float
        // precision; for example, 512 used of 2048 gives 0.25.
        return (((float) this.cache.getUsedSize()) * 1.0f) / ((float) maxSize);
    }

    @Nullable
    public CacheEntry load(String appId, String key) throws SnapshotException {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-782146920")) {
            return (CacheEntry) ipChange.ipc$dispatch("-782146920", new Object[]{this, appId, key});
        }
        // The read key comes from appId and key, but save writes under getCacheKey(entry), so both
        // helpers must yield the same key for an entry to be found.
        byte[] read = this.cache.read(RequestCacheUtils.buildCacheKey(appId, key));
        // A missing entry throws 70003 instead of returning null; load returns null only when
        // parseCacheEntry yields null.
        if (read == null) {
            throw SnapshotException.newException(70003, "RequestCacheManager.load mCache read null, appId =", appId, " , key = ", key);
        }
        byte[] decrypt = this.crypto.decrypt(read);
        if (decrypt != null) {
            return RequestCacheUtils.parseCacheEntry(decrypt);
        }
        throw new SnapshotException(90005, "RequestCacheManager.load decryptBytes null");
    }

    public void save(CacheEntry cacheEntry) throws SnapshotException {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2101893039")) {
            ipChange.ipc$dispatch("-2101893039", new Object[]{this, cacheEntry});
            return;
        }
        // Both checks throw code 1. Empty appId or value is not checked.
        if (cacheEntry == null) {
            throw new SnapshotException(1, "RequestCacheManager.save cacheObject null");
        }
        if (TextUtils.isEmpty(cacheEntry.key)) {
            throw new SnapshotException(1, "RequestCacheManager.save cacheObject.key null");
        }
        // The time is stamped before serializing, so the stored bytes carry the save time; this
        // also changes the caller's entry object.
        cacheEntry.updateTime();
        byte[] encrypt = this.crypto.encrypt(cacheEntry.toBytes());
        if (encrypt == null) {
            throw new SnapshotException(90004, "RequestCacheManager.save encryptedData null");
        } else if (!this.cache.write(RequestCacheUtils.getCacheKey(cacheEntry), encrypt)) {
            throw SnapshotException.newException(70002, "RequestCacheManager.save mCache write fail, key =", cacheEntry.key);
        }
    }

    public long getUsedSize() throws SnapshotException {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "563339387") ? ((Long) ipChange.ipc$dispatch("563339387", new Object[]{this})).longValue() : this.cache.getUsedSize();
    }
}
