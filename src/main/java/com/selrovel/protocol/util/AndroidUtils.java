/*
 * Static helpers for the protocol layer on Android. init stores the application context and
 * creates an "lwp" folder in the app's data directory, and later calls read both. A lazily opened
 * shared-preferences store holds string and long values, including the stored user and device ids.
 * A serialized Edges object is cached in a separate file for each process. Network helpers query
 * ConnectivityManager, Wi-Fi info and TelephonyManager to build a Network.State with a type, a
 * name and, when no name is found, a local IPv4 address. Most methods first ask the instant
 * runtime whether the call should be handed to $ipChange, and if so they return that result
 * without running their own body.
 */
package com.selrovel.protocol.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.ProcessUtils;
import com.alibaba.doraemon.utils.PrefUtils;
import com.alibaba.doraemon.utils.StorageUtils;
import com.alibaba.wireless.security.aopsdk.replace.android.os.Build;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.selrovel.protocol.Config;
import com.selrovel.protocol.android.Edges;
import com.selrovel.protocol.android.IExternalExtension;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.log.TraceLogger;
import com.selrovel.protocol.network.Network;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import unnamed.CastRegistry;

public class AndroidUtils {

    /**
     * Cached default preferences store named "lwp". It is volatile so that a value set by
     * getDefaultPrefs on one thread is seen by others. It is filled lazily and stays null if
     * PrefUtils throws, so later calls try again.
     */
    private static volatile SharedPreferences prefs;
    /**
     * Captured once at class load. It seeds the Random in getDeviceId, so within one process that
     * draw always gives the same two-digit number.
     */
    private static final long startTime = System.currentTimeMillis();

    /**
     * Hook checked at the start of most methods. When AndroidInstantRuntime.support returns true
     * for a method's key, the arguments are boxed into an Object array, ipc$dispatch handles the
     * call, and the local body is skipped.
     */
    private static transient IpChange $ipChange;

    /**
     * Created by onNetworkState only when the reported state's type is WIFI.
     */
    public static class WifiStateMarker {

        public WifiStateMarker(Network.State state) {
            SystemClock.elapsedRealtime();
        }
    }

    /**
     * A null state or any type other than WIFI falls through with no effect.
     */
    public static void onNetworkState(Network.State state) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-994354073")) {
            ipChange.ipc$dispatch("-994354073", new Object[]{state});
            return;
        }
        if (state != null && state.type == Network.Type.WIFI) {
            new WifiStateMarker(state);
        }
    }

    /**
     * Opens the "lwp" preferences through PrefUtils with the given context and the flag true. Any
     * exception is printed and turned into null, so callers must null-check. getGlobalPrefs calls
     * this with a null context.
     */
    private static SharedPreferences getPrefs(Context context) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "861009948")) {
            return (SharedPreferences) ipChange.ipc$dispatch("861009948", new Object[]{context});
        }
        try {
            return PrefUtils.getSharedPreferences(context, "lwp", true);
        } catch (Exception e4) {
            e4.printStackTrace();
            return null;
        }
    }

    /**
     * Treats null, the empty string and one fixed sentinel string as invalid. Any other value,
     * including whitespace only, counts as valid.
     */
    public static boolean isInvalidId(String id) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1523251475")) {
            return ((Boolean) ipChange.ipc$dispatch("-1523251475", new Object[]{id})).booleanValue();
        }
        return TextUtils.isEmpty(id) || "ffffffffFFFdidFFFfffffff".equals(id);
    }

    /**
     * Set only by init. Until then getContext returns null, and the helpers that fall back to it
     * (network checks, getAppVersion, getMetaData) take their no-context path.
     */
    private static Context appContext;

    public static Context getContext() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1293201462")) {
            return (Context) ipChange.ipc$dispatch("1293201462", new Object[0]);
        }
        return appContext;
    }

    /**
     * A null input gives null. URLEncoder encodes form data, so a space becomes "+": for example
     * "Pixel 7" becomes "Pixel+7". If UTF-8 were reported unsupported, the raw input would come
     * back unchanged.
     */
    public static String urlEncode(String str) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-88446119")) {
            return (String) ipChange.ipc$dispatch("-88446119", new Object[]{str});
        } else if (str == null) {
            return null;
        } else {
            try {
                return URLEncoder.encode(str, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return str;
            }
        }
    }

    /**
     * Path of the lwp folder next to the app's files directory, set by init. The Edges cache files
     * are built inside it, so init must run before saveEdges, loadEdges or clearEdges.
     */
    private static String lwpDir;

    /**
     * Steps run in order: store the context, open the default prefs, then derive and create the
     * directory. For example, a files dir "/data/data/pkg/files" gives lwpDir
     * "/data/data/pkg/lwp". Creation goes through a wrapper and any Throwable is only logged. The
     * path is assigned before the mkdir call, so lwpDir is set even if creating the folder fails.
     */
    public static void init(Context context) {

        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "156248908")) {
            ipChange.ipc$dispatch("156248908", new Object[]{context});
            return;
        }
        appContext = context;
        getDefaultPrefs();
        try {
            lwpDir = context.getFilesDir().getParent() + "/lwp";
            com.alibaba.wireless.security.aopsdk.replace.java.io.File.mkdir(new File(lwpDir));
        } catch (Throwable t) {
            TraceLogger.e("Failed to create lwp directory!");
        }
    }

    /**
     * Reads the id that setUid saved under "l_u". If that value is null or empty, it falls back to
     * Config._UID.
     */
    public static String getUid() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1502594905")) {
            return (String) ipChange.ipc$dispatch("-1502594905", new Object[0]);
        }
        String uid = getString("l_u");
        return StringUtils.isEmpty(uid) ? Config._UID : uid;
    }

    /**
     * Each of the three mode checks compares the current Doraemon running mode with one mode
     * constant. isDebugOrRc combines the first two.
     */
    public static boolean isDebug() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2119224445")) {
            return ((Boolean) ipChange.ipc$dispatch("2119224445", new Object[0])).booleanValue();
        }
        return Doraemon.getRunningMode() == Doraemon.MODE_DEBUG;
    }

    public static boolean isRC() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "249954033")) {
            return ((Boolean) ipChange.ipc$dispatch("249954033", new Object[0])).booleanValue();
        }
        return Doraemon.getRunningMode() == Doraemon.MODE_GRAY;
    }

    public static boolean isRelease() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1136278665")) {
            return ((Boolean) ipChange.ipc$dispatch("1136278665", new Object[0])).booleanValue();
        }
        return Doraemon.getRunningMode() == Doraemon.MODE_RELEASE;
    }

    /**
     * Built on the first getUserAgent call and then reused for the life of the process.
     */
    private static String userAgent = null;

    /**
     * Any Throwable raised while building the string is passed on unchanged through rethrow. This
     * lets checked exceptions escape without a throws clause.
     */
    public static String getUserAgent() {
        try {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1291243992")) {
                return (String) ipChange.ipc$dispatch("-1291243992", new Object[0]);
            } else if (userAgent == null) {
                // Example: release "13", brand "google", model "Pixel 7", locale en_US and version
                // "1.2.0" give "Android/13 (google Pixel+7;en_US) App/1.2.0". Brand and model are
                // URL-encoded so that spaces inside them become "+".
                userAgent = "Android/" + Build.VERSION.getRELEASE() + " (" + urlEncode(android.os.Build.BRAND) + " " + urlEncode(Build.getMODEL()) + ";" + Locale.getDefault().toString() + ") App/" + getAppVersion();
            }
            return userAgent;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returned when no context is set or the package lookup throws. It is public and mutable, so
     * callers can change the fallback.
     */
    public static String defaultVersionName = "0.0.0";

    /**
     * Asks PackageManager for this package's info on every call, with no caching. Any Throwable,
     * including an unknown package name, gives the default.
     */
    public static String getAppVersion() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1079893079")) {
            return (String) ipChange.ipc$dispatch("-1079893079", new Object[0]);
        } else if (appContext == null) {
            return defaultVersionName;
        } else {
            try {
                return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            } catch (Throwable th) {
                return defaultVersionName;
            }
        }
    }

    /**
     * Opens the "lwp" store on the first call that succeeds. If that throws, prefs stays null and
     * the next call tries again. Two threads may both open it on first use; the volatile field
     * keeps the last assignment.
     */
    private static SharedPreferences getDefaultPrefs() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1790905974")) {
            return (SharedPreferences) ipChange.ipc$dispatch("-1790905974", new Object[0]);
        } else if (prefs == null) {
            try {
                prefs = PrefUtils.getSharedPreferences("lwp");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return prefs;
    }

    /**
     * Goes through getPrefs with a null context. getPrefs already returns null on failure, and
     * this wraps it in a second catch.
     */
    private static SharedPreferences getGlobalPrefs() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-158101975")) {
            return (SharedPreferences) ipChange.ipc$dispatch("-158101975", new Object[0]);
        }
        try {
            return getPrefs(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Does nothing unless isDebug is true. In debug mode it records the current stack now, then
     * throws on the main thread, so the crash surfaces there whichever thread called.
     */
    public static void throwExceptionWhenInDebug(final String... messages) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1947889736")) {
            ipChange.ipc$dispatch("1947889736", new Object[]{messages});
        } else if (isDebug()) {
            // Created here rather than inside run, so the recorded trace shows the calling code
            // and not the Handler dispatch.
            final Throwable stack = new Throwable();
            runOnMainThread(new Runnable() {
                private static transient IpChange $ipChange;

                public void run() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1772797236")) {
                        ipChange.ipc$dispatch("1772797236", new Object[]{this});
                        return;
                    }
                    // Messages are joined with no separator, and a null array leaves only the
                    // newline before the trace. For example, ("bad", "id") gives "badid\n"
                    // followed by the captured stack.
                    StringBuilder sb = new StringBuilder();
                    if (messages != null) {
                        for (String msg : messages) {
                            sb.append(msg);
                        }
                    }
                    sb.append("\n");
                    throw new RuntimeException(sb.toString() + StringUtils.getStackTraceAsString(stack));
                }
            });
        }
    }

    /**
     * Feeds 16 random bytes into a name-based UUID and keeps its upper 64 bits. Long.toHexString
     * drops leading zeros, so the result is 1 to 16 lowercase hex characters.
     */
    public static String generateRandomId() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1524266913")) {
            return (String) ipChange.ipc$dispatch("1524266913", new Object[0]);
        }
        Random random = new Random();
        byte[] buf = new byte[16];
        random.nextBytes(buf);
        return Long.toHexString(UUID.nameUUIDFromBytes(buf).getMostSignificantBits());
    }

    /**
     * A null or empty id is ignored, and the stored and config values stay as they were. Otherwise
     * both Config fields are updated before the id is saved under "l_u". getUid then returns it in
     * this process and after a restart.
     */
    public static void setUid(String uid) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "733659528")) {
            ipChange.ipc$dispatch("733659528", new Object[]{uid});
        } else if (!TextUtils.isEmpty(uid)) {
            Config.uid = uid;
            Config._UID = uid;
            putString("l_u", Config.uid);
        }
    }

    /**
     * Stored as its decimal string, for example 42 as "42". getLong parses it back.
     */
    public static void putLong(String key, long value) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1829313145")) {
            ipChange.ipc$dispatch("1829313145", new Object[]{key, Long.valueOf(value)});
        } else {
            putString(key, String.valueOf(value));
        }
    }

    /**
     * Wraps the single pair for savePrefs, so an empty or null value removes the key. Any
     * Throwable is swallowed, and callers get no sign of failure.
     */
    public static void putString(String key, String value) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-67520620")) {
            ipChange.ipc$dispatch("-67520620", new Object[]{key, value});
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        try {
            savePrefs(params);
        } catch (Throwable th) {
        }
    }

    /**
     * In-memory cache for getDeviceId. Once set, it is returned without reading preferences.
     */
    private static String deviceId = null;

    /**
     * Lookup order: memory cache, then the "d_i" preference, else generate a new id, save it and
     * cache it. Because the new id is saved, the same value comes back after restarts as long as
     * the preferences survive.
     */
    public static String getDeviceId() {
        try {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1946968739")) {
                return (String) ipChange.ipc$dispatch("1946968739", new Object[0]);
            } else if (deviceId != null) {
                return deviceId;
            } else {
                deviceId = getString("d_i");
                if (deviceId != null) {
                    return deviceId;
                }
                // Last 7 digits of the time, 6 chars of the model and a 2-digit number, Base64-encoded
                StringBuilder builder = new StringBuilder();
                String stimestamp = Long.toString(System.currentTimeMillis());
                // Keeps the last 7 digits of the millisecond clock. For example, a reading ending
                // in ...4567890 adds "4567890".
                builder.append(stimestamp.substring(stimestamp.length() - 7));
                String smodel = Build.getMODEL().trim();
                // Models shorter than 6 characters are padded on the right with '0', so "A10"
                // becomes "A10000". Longer models are cut to their first 6 characters.
                while (smodel.length() < 6) {
                    smodel = smodel + "0";
                }
                builder.append(smodel.substring(0, 6));
                // Seeded with startTime, so the value is fixed for the process. A single-digit
                // result gets a trailing '0', so 7 becomes "70". The text is 15 characters long
                // before encoding.
                String srandom = Integer.toString(new Random(startTime).nextInt(100));
                while (srandom.length() < 2) {
                    srandom = srandom + "0";
                }
                builder.append(srandom);
                // Flag 2 is Base64.NO_WRAP, so the id has no line breaks. An all-ASCII
                // 15-character input encodes to 20 characters.
                deviceId = Base64.encodeToString(builder.toString().getBytes(), 2);
                putString("d_i", deviceId);
                return deviceId;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A null settings object is ignored. The main process and other processes use separate file
     * names, so they do not overwrite each other's cache. The object is serialized with the "p"
     * serializer. A null or empty result leaves any existing file untouched. Errors are logged and
     * never thrown.
     */
    public static void saveEdges(Edges settings) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1955608540")) {
            ipChange.ipc$dispatch("-1955608540", new Object[]{settings});
        } else if (settings != null) {
            OutputStream out = null;
            String fileName = isMainProcess() ? "aladdin" : "aladdin_push";
            try {
                File file = new File(lwpDir, fileName);
                // The parent folder is created only when the file itself is absent. The mkdirs
                // result is only logged.
                if (!file.exists()) {
                    File parent = file.getParentFile();
                    boolean mkdirs = com.alibaba.wireless.security.aopsdk.replace.java.io.File.mkdirs(parent);
                    TraceLogger.i("[Edges] parent %s, success %s", parent.getPath(), Boolean.valueOf(mkdirs));
                }
                byte[] bytes = CastRegistry.getSerializer("p").cast(settings, true);
                if (bytes != null && bytes.length > 0) {
                    out = new FileOutputStream(file);
                    out.write(bytes);
                    out.flush();
                    TraceLogger.i("[Edges] save edges to cache success, length %d", Integer.valueOf(bytes.length));
                }
            } catch (Throwable e2) {
                TraceLogger.e("[Edges] save edges to cache failed", e2);
            } finally {
                // The stream is closed on both success and failure, and close errors are ignored.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Context-based check through ProcessUtils. The no-argument isMainProcess below asks Doraemon
     * instead, and that one is what picks the Edges cache file name.
     */
    public static boolean isMainProcess2(Context context) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1923056179")) {
            return ((Boolean) ipChange.ipc$dispatch("-1923056179", new Object[]{context})).booleanValue();
        }
        return ProcessUtils.isMainProcess(context);
    }

    public static boolean isMainProcess() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "134842426")) {
            return ((Boolean) ipChange.ipc$dispatch("134842426", new Object[0])).booleanValue();
        }
        return Doraemon.isMainProcess();
    }

    /**
     * Writes every entry through one editor and ends with apply, which writes to disk in the
     * background. Empty or null values remove their key: {"a":"1","b":""} stores a and deletes b.
     * If the store cannot be opened, or any exception occurs, the whole map is dropped silently.
     */
    public static void savePrefs(Map<String, String> data) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "752797957")) {
            ipChange.ipc$dispatch("752797957", new Object[]{data});
            return;
        }
        getDefaultPrefs();
        if (prefs != null) {
            try {
                SharedPreferences.Editor edit = prefs.edit();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (TextUtils.isEmpty(value)) {
                        edit.remove(key);
                    } else {
                        edit.putString(key, value);
                    }
                }
                edit.apply();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Uses the passed context's application context, or appContext when the argument is null.
     * Returns true only when an active network exists and reports isAvailable. It tests
     * availability, while isNetworkConnected2 tests isConnected. Any failure gives false.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1229954482")) {
            return ((Boolean) ipChange.ipc$dispatch("-1229954482", new Object[]{ctx})).booleanValue();
        }
        if (ctx == null) {
            ctx = appContext;
        } else {
            ctx = ctx.getApplicationContext();
        }
        if (ctx == null) {
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService("connectivity");
            if (cm == null) {
                return false;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isAvailable()) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Reads the same per-process file that saveEdges writes and deserializes it with the "p"
     * serializer. A missing or empty file gives null. A read or parse failure is logged and also
     * gives null, so callers cannot tell these cases apart.
     */
    public static Edges loadEdges() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-759600239")) {
            return (Edges) ipChange.ipc$dispatch("-759600239", new Object[0]);
        }
        Edges settings = null;
        InputStream in = null;
        String fileName = isMainProcess() ? "aladdin" : "aladdin_push";
        try {
            File file = new File(lwpDir, fileName);
            if (file.exists()) {
                in = new FileInputStream(file);
                byte[] bytes = IOUtils.toByteArray(in);
                if (bytes != null && bytes.length > 0) {
                    settings = (Edges) CastRegistry.getSerializer("p").cast(bytes, Edges.class);
                    TraceLogger.i("[getEdges] load edges items, length %d", Integer.valueOf(bytes.length));
                }
            }
            return settings;
        } catch (Throwable th) {
            TraceLogger.e("[getEdges] load edges from cache failed", th);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                }
            }
        }
    }

    /**
     * Reads the decimal string saved by putLong, using "0" when the key is absent. A value that
     * does not parse, or a null, gives 0: "42" gives 42 and "abc" gives 0.
     */
    public static long getLong(String key) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "514804798")) {
            return ((Long) ipChange.ipc$dispatch("514804798", new Object[]{key})).longValue();
        }
        try {
            return Long.valueOf(getStringOrDefault(key, "0")).longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Walks the current stack from the innermost frame outward. From the first frame whose text
     * starts with "$Proxy", it appends that frame and every outer one, one per line. With no such
     * frame the result is empty.
     */
    public static String getProxyStackTrace() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1312916000")) {
            return (String) ipChange.ipc$dispatch("1312916000", new Object[0]);
        }
        Throwable throwable = new Throwable().fillInStackTrace();
        StringBuffer sb = new StringBuffer();
        try {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            if (stackTrace != null && stackTrace.length > 0) {
                boolean isProxy = false;
                for (int i = 0; i < stackTrace.length; i++) {
                    String stackTraceString = stackTrace[i].toString();
                    if (stackTraceString.startsWith("$Proxy")) {
                        isProxy = true;
                    }
                    if (isProxy) {
                        sb.append(stackTraceString);
                        sb.append("\n");
                    }
                }
            }
        } catch (Exception e) {
        }
        return sb.toString();
    }

    /**
     * Deletes only the current process's cache file. It logs success even when no file existed.
     */
    public static void clearEdges() {
        try {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-135967199")) {
                ipChange.ipc$dispatch("-135967199", new Object[0]);
                return;
            }
            String fileName = isMainProcess() ? "aladdin" : "aladdin_push";
            try {
                File file = new File(lwpDir, fileName);
                if (file.exists()) {
                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(file);
                }
                TraceLogger.i("[Edges] clear edges cache success,");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same context handling as isNetworkAvailable, but the active network must report isConnected.
     * Failures give false. isNetworkConnected calls this with null so that appContext is used.
     */
    public static boolean isNetworkConnected2(Context ctx) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-536852785")) {
            return ((Boolean) ipChange.ipc$dispatch("-536852785", new Object[]{ctx})).booleanValue();
        }
        if (ctx == null) {
            ctx = appContext;
        } else {
            ctx = ctx.getApplicationContext();
        }
        if (ctx == null) {
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService("connectivity");
            if (cm == null) {
                return false;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Returns null when the key is absent or the store cannot be opened.
     */
    public static String getString(String key) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-692679083")) {
            return (String) ipChange.ipc$dispatch("-692679083", new Object[]{key});
        }
        return getStringOrDefault(key, null);
    }

    /**
     * Opens the store on first need and returns the default if it is still unavailable. A read
     * that throws, for example on a non-string value, returns null rather than the default.
     */
    public static String getStringOrDefault(String key, String defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1707593355")) {
            return (String) ipChange.ipc$dispatch("1707593355", new Object[]{key, defaultValue});
        } else if (prefs == null) {
            getDefaultPrefs();
            if (prefs == null) {
                return defaultValue;
            }
        }
        try {
            return prefs.getString(key, defaultValue);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * When global is true, it reads the store that getPrefs opens with a null context; otherwise
     * it reads the cached default store. A null store gives the default, and an exception gives
     * null.
     */
    public static String getStringFromPrefs(String key, String defaultValue, boolean global) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-160421951")) {
            return (String) ipChange.ipc$dispatch("-160421951", new Object[]{key, defaultValue, Boolean.valueOf(global)});
        }
        SharedPreferences sp = global ? getGlobalPrefs() : getDefaultPrefs();
        if (sp == null) {
            return defaultValue;
        }
        try {
            return sp.getString(key, defaultValue);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the lite state, which carries only the type. Wi-Fi active while NetworkMonitor reports
     * the given network usable gives DUAL, and Wi-Fi alone gives WIFI. Any other type except NONE
     * gives CELLULAR, and NONE gives NONE. For example, an active mobile network gives CELLULAR
     * whatever supportWifi is.
     */
    public static Network.EnvType getEnvType(Context context, android.net.Network networkAvailable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "847253576")) {
            return (Network.EnvType) ipChange.ipc$dispatch("847253576", new Object[]{context, networkAvailable});
        }
        Network.State state = getNetworkState(context, true);
        boolean nowUseWifi = state.type == Network.Type.WIFI;
        boolean nowUsePhone = true;
        boolean supportWifi = NetworkMonitor.isNetworkAvailable(context, networkAvailable);
        if (nowUseWifi || state.type == Network.Type.NONE) {
            nowUsePhone = false;
        }
        if (nowUseWifi) {
            if (supportWifi) {
                return Network.EnvType.DUAL;
            }
            return Network.EnvType.WIFI;
        } else if (nowUsePhone) {
            return Network.EnvType.CELLULAR;
        } else {
            return Network.EnvType.NONE;
        }
    }

    /**
     * Full lookup, not lite, of the currently active network.
     */
    public static Network.State getNetworkState(Context ctx) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1599036235")) {
            return (Network.State) ipChange.ipc$dispatch("-1599036235", new Object[]{ctx});
        }
        return getNetworkState(ctx, false);
    }

    /**
     * Builds a full-detail state from NetworkInfo supplied by the caller instead of asking
     * ConnectivityManager.
     */
    public static Network.State getNetworkState(Context ctx, NetworkInfo info) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-912663796")) {
            return (Network.State) ipChange.ipc$dispatch("-912663796", new Object[]{ctx, info});
        }
        return buildNetworkState(ctx, info, false, true);
    }

    /**
     * With lite true, buildNetworkState skips the SSID, operator and IP lookups and fills in only
     * type and connected.
     */
    public static Network.State getNetworkState(Context ctx, boolean lite) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1998137039")) {
            return (Network.State) ipChange.ipc$dispatch("1998137039", new Object[]{ctx, Boolean.valueOf(lite)});
        }
        return getNetworkState(ctx, lite, true);
    }

    /**
     * Falls back to appContext when ctx is null. With no context at all, it returns a NONE state
     * named "dd_unknown".
     */
    public static Network.State getNetworkState(Context ctx, boolean lite, boolean info) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1841358837")) {
            return (Network.State) ipChange.ipc$dispatch("1841358837", new Object[]{ctx, Boolean.valueOf(lite), Boolean.valueOf(info)});
        }
        Network.State state = new Network.State(Network.Type.NONE, "dd_unknown");
        if (ctx == null) {
            ctx = appContext;
        } else {
            ctx = ctx.getApplicationContext();
        }
        if (ctx == null) {
            return state;
        }
        try {
            // If the connectivity service is absent, calling it on null throws, and the catch
            // returns the default state. A null active network is passed on and gives a
            // disconnected NONE state.
            return buildNetworkState(ctx, ((ConnectivityManager) ctx.getSystemService("connectivity")).getActiveNetworkInfo(), lite, info);
        } catch (Throwable th) {
            return state;
        }
    }

    /**
     * connected simply reflects whether an active NetworkInfo exists. Exceptions inside the lookup
     * are swallowed, and whatever fields were set by then are kept. Afterwards, any detected type
     * with an empty name is given "dd_unknown".
     */
    private static Network.State buildNetworkState(Context ctx, NetworkInfo active, boolean lite, boolean info) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "20309132")) {
            return (Network.State) ipChange.ipc$dispatch("20309132", new Object[]{ctx, active, Boolean.valueOf(lite), Boolean.valueOf(info)});
        }
        Network.State state = new Network.State(Network.Type.NONE, "dd_unknown");
        if (ctx == null) {
            ctx = appContext;
        } else {
            ctx = ctx.getApplicationContext();
        }
        if (ctx == null) {
            return state;
        }
        state.connected = active != null;
        try {
            if (active != null) {
                // Every other active type is read through TelephonyManager as a mobile network.
                if (ConnectivityManager.TYPE_WIFI == active.getType()) {
                    state.type = Network.Type.WIFI;
                    if (!lite) {
                        WifiInfo wifiInfo = null;
                        // Below Android 12 (S), connection info comes from WifiManager. From S on,
                        // it is taken from the transport info of the first network whose
                        // capabilities include transport 1, which is TRANSPORT_WIFI.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
                            WifiManager wifiManager = (WifiManager) ctx.getApplicationContext().getSystemService("wifi");
                            if (wifiManager != null) {
                                wifiInfo = com.alibaba.wireless.security.aopsdk.replace.android.net.wifi.WifiManager.getConnectionInfo(wifiManager);
                            }
                        } else {
                            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService("connectivity");
                            for (android.net.Network network : cm.getAllNetworks()) {
                                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                                if (networkCapabilities != null && networkCapabilities.hasTransport(1)) {
                                    TransportInfo transportInfo = networkCapabilities.getTransportInfo();
                                    if (transportInfo instanceof WifiInfo) {
                                        wifiInfo = (WifiInfo) transportInfo;
                                        break;
                                    }
                                }
                            }
                        }
                        if (wifiInfo != null) {
                            state.name = com.alibaba.wireless.security.aopsdk.replace.android.net.wifi.WifiInfo.getSSID(wifiInfo);
                            // When the platform hides the SSID it reports "<unknown ssid>", so the
                            // active NetworkInfo's extra info is used instead.
                            if (TextUtils.equals("<unknown ssid>", state.name)) {
                                state.name = active.getExtraInfo();
                            }
                        }
                        // The IPv4 address is looked up only when no usable name was found;
                        // otherwise ipAddress is left unset.
                        if (StringUtils.isEmpty(state.name) || TextUtils.equals("dd_unknown", state.name)) {
                            state.ipAddress = getIpAddress(true);
                        }
                    }
                } else {
                    TelephonyManager tm = (TelephonyManager) ctx.getSystemService("phone");
                    // For example, a getNetworkType() result of 13 maps to "4G", which is then
                    // parsed into the Network.Type.
                    state.type = Network.Type.parse(getNetworkGeneration(tm.getNetworkType()));
                    if (!lite) {
                        state.name = getSimOperator(tm);
                        if (StringUtils.isEmpty(state.name)) {
                            state.ipAddress = getIpAddress(false);
                        }
                    }
                }
            }
        } catch (Throwable th) {
        }
        // A NONE state keeps its initial name. Any detected type with an empty name is given the
        // placeholder, so callers never see an empty name there.
        if (state.type != Network.Type.NONE && StringUtils.isEmpty(state.name)) {
            state.name = "dd_unknown";
        }
        return state;
    }

    /**
     * Scans the network interfaces. With isWifi true it looks only at names containing "wlan";
     * with false, only at non-empty names without "wlan". Returns the first non-loopback IPv4
     * address of the first matching interface that has one, in the order the system lists them.
     * Returns "" when none is found or on any error.
     */
    private static String getIpAddress(boolean isWifi) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1767429075")) {
            return (String) ipChange.ipc$dispatch("-1767429075", new Object[]{Boolean.valueOf(isWifi)});
        }
        try {
            Enumeration<NetworkInterface> intfEnumeration = NetworkInterface.getNetworkInterfaces();
            if (intfEnumeration != null) {
                while (intfEnumeration.hasMoreElements()) {
                    NetworkInterface intf = intfEnumeration.nextElement();
                    if (intf != null) {
                        String name = intf.getName();
                        // The negated test skips every interface that is not of the wanted kind.
                        // Interfaces with empty names are skipped either way.
                        if (!(isWifi ? !TextUtils.isEmpty(name) && name.contains("wlan") : !TextUtils.isEmpty(name) && !name.contains("wlan"))) {
                            continue;
                        } else {
                            Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                            while (enumIpAddr.hasMoreElements()) {
                                InetAddress inetAddress = enumIpAddr.nextElement();
                                if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                                    return com.alibaba.wireless.security.aopsdk.replace.java.net.InetAddress.getHostAddress(inetAddress);
                                }
                            }
                            continue;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Prefers the operator reported by the external extension when one is registered and the value
     * is non-empty; in debug or RC mode that value is also logged. Otherwise it reads the operator
     * from TelephonyManager.
     */
    private static String getSimOperator(TelephonyManager tm) throws Throwable {
        String sim;
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-229098212")) {
            return (String) ipChange.ipc$dispatch("-229098212", new Object[]{tm});
        }
        IExternalExtension extension = LWP.getExternalExtension();
        if (extension != null) {
            boolean isDebug = isDebugOrRc();
            if (isDebug) {
                sim = extension.getSimOperator();
                Log.e("LWP_CON", "innerGetSimOperator: simOperator = " + sim);
            } else {
                sim = extension.getSimOperator();
            }
            if (!TextUtils.isEmpty(sim)) {
                return sim;
            }
        }
        return com.alibaba.wireless.security.aopsdk.replace.android.telephony.TelephonyManager.getSimOperator(tm);
    }

    /**
     * Maps TelephonyManager network type codes to generation labels. Codes not listed, including 0
     * and 19, become "xG_" followed by the code: 0 gives "xG_0", while 20 gives "5G".
     */
    public static String getNetworkGeneration(int networkType) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "887615454")) {
            return (String) ipChange.ipc$dispatch("887615454", new Object[]{Integer.valueOf(networkType)});
        }
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
                return "3G";
            case 13:
            case 18:
                return "4G";
            case 19:
            default:
                return "xG_" + networkType;
            case 20:
                return "5G";
        }
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA. An empty key or no context gives null. No bundle,
     * no such key, a non-string value or an unknown package also give null.
     */
    public static String getMetaData(Context ctx, String key) {
        Context ctx2;
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "527431151")) {
            return (String) ipChange.ipc$dispatch("527431151", new Object[]{ctx, key});
        } else if (StringUtils.isEmpty(key)) {
            return null;
        } else {
            if (ctx != null) {
                ctx2 = ctx;
            } else {
                ctx2 = appContext;
            }
            if (ctx2 == null) {
                return null;
            }
            try {
                android.os.Bundle metaData = ctx2.getPackageManager().getApplicationInfo(ctx2.getPackageName(), 128).metaData;
                return metaData == null ? null : metaData.getString(key);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    /**
     * Adds up the character counts of header names and of every value, skipping entries with a
     * null key or null list. For example, {"Host":["a.b"]} gives 4 + 3 = 7. It counts characters,
     * not bytes, and adds nothing for separators.
     */
    public static int getTotalLength(Map<String, List<String>> headers) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1597269815")) {
            return ((Integer) ipChange.ipc$dispatch("1597269815", new Object[]{headers})).intValue();
        }
        int ret = 0;
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if (!(header == null || header.getKey() == null || header.getValue() == null)) {
                    ret += header.getKey().length();
                    for (String h : header.getValue()) {
                        ret += h.length();
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Big-endian encoding of the low 16 bits; higher bits are dropped. 0x1234 gives {0x12, 0x34},
     * and 65537 gives {0x00, 0x01}.
     */
    public static byte[] intToTwoBytes(int value) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1785917254")) {
            return (byte[]) ipChange.ipc$dispatch("-1785917254", new Object[]{Integer.valueOf(value)});
        }
        byte[] buf = new byte[2];
        buf[0] = (byte) (value >>> 8);
        buf[1] = (byte) value;
        return buf;
    }

    /**
     * Passes appContext, which init sets, to StorageUtils.
     */
    public static String getCacheDir() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1925296731")) {
            return (String) ipChange.ipc$dispatch("-1925296731", new Object[0]);
        }
        return StorageUtils.getInternalCacheDir(appContext, "gaea", "lwp", StorageUtils.FileType.OTHER);
    }

    public static boolean isNetworkConnected() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1754598265")) {
            return ((Boolean) ipChange.ipc$dispatch("-1754598265", new Object[0])).booleanValue();
        }
        return isNetworkConnected2((Context) null);
    }

    /**
     * bytesToHex masks each nibble to 0..15, so only the first 16 entries, '0' to 'f', are ever
     * used.
     */
    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

    /**
     * Writes two lowercase characters per byte, high nibble first: {0x0A, (byte) 0xFF} gives
     * "0aff". A null array throws when its length is read.
     */
    public static String bytesToHex(byte[] data) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "921262840")) {
            return (String) ipChange.ipc$dispatch("921262840", new Object[]{data});
        }
        char[] out = new char[(data.length * 2)];
        int pos = 0;
        for (byte b : data) {
            int lowPos = pos + 1;
            // The & 15 after the signed shift removes the sign-extended bits, so (byte) 0xFF gives
            // index 15 rather than a negative index.
            out[pos] = hexDigits[(b >> 4) & 15];
            pos = lowPos + 1;
            out[lowPos] = hexDigits[b & 15];
        }
        return new String(out);
    }

    public static String getLwpDir() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1713945818")) {
            return (String) ipChange.ipc$dispatch("-1713945818", new Object[0]);
        }
        return lwpDir;
    }

    /**
     * Runs the task immediately when already on the main thread. Otherwise it posts the task to
     * the main looper, so the task runs later and the caller returns first.
     */
    private static void runOnMainThread(Runnable task) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1806115297")) {
            ipChange.ipc$dispatch("-1806115297", new Object[]{task});
        } else if (isOnUiThread()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * For a positive range the result lies in [0, range), truncated toward zero: a random 0.57
     * with range 10 gives 5. A range of 0 always gives 0.
     */
    public static long randomLong(long range) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "80014519")) {
            return ((Long) ipChange.ipc$dispatch("80014519", new Object[]{Long.valueOf(range)})).longValue();
        }
        return (long) (Math.random() * ((double) range));
    }

    /**
     * Both ends are included: min 3 and max 5 give nextInt(3) + 3, so 3, 4 or 5. max must be at
     * least min, or nextInt receives a non-positive bound and throws IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1814517196")) {
            return ((Integer) ipChange.ipc$dispatch("-1814517196", new Object[]{Integer.valueOf(min), Integer.valueOf(max)})).intValue();
        }
        return new Random().nextInt((max - min) + 1) + min;
    }

    public static boolean isDebugOrRc() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1555172759")) {
            return ((Boolean) ipChange.ipc$dispatch("-1555172759", new Object[0])).booleanValue();
        }
        return isDebug() || isRC();
    }

    /**
     * True for API level 23 (M) and below.
     */
    public static boolean isOldApiLevel() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1572747263")) {
            return ((Boolean) ipChange.ipc$dispatch("1572747263", new Object[0])).booleanValue();
        }
        return android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M;
    }

    public static boolean isOnUiThread() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1936304187")) {
            return ((Boolean) ipChange.ipc$dispatch("-1936304187", new Object[0])).booleanValue();
        }
        // Compares the main looper's thread with the calling thread by identity.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static boolean isSamsungRom() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1988209044")) {
            return ((Boolean) ipChange.ipc$dispatch("-1988209044", new Object[0])).booleanValue();
        }
        try {
            // The brand match ignores case.
            return "samsung".equalsIgnoreCase(android.os.Build.BRAND);
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isOppoRom() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1552172512")) {
            return ((Boolean) ipChange.ipc$dispatch("1552172512", new Object[0])).booleanValue();
        }
        boolean ret = false;
        try {
            String brand = android.os.Build.BRAND;
            // True for the brands "oppo" or "realme" in any case; any other brand returns false.
            if (!"oppo".equalsIgnoreCase(brand)) {
                if (!"realme".equalsIgnoreCase(brand)) {
                    return false;
                }
            }
            ret = true;
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * Rethrows a checked throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Each call site infers T as an unchecked type, and the cast disappears at runtime, so the
        // same throwable is thrown unchanged. The declared return type lets callers write "throw
        // rethrow(x)", which tells the compiler that path ends there.
        throw (T) thrown;
    }
}
