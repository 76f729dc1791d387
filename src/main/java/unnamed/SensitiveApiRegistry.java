/*
 * Keeps a set of method signatures, and argument rules for a few of them, both filled with
 * built-in entries when the singleton is created. loadSensitiveApis can replace the set wholesale
 * from a JSON array, while this class writes the rules only in its constructor. An
 * ArgumentMatchRule checks one argument of an Invocation, turned into a string by
 * ArgumentStringifier, against its accepted strings. Flag wraps a boolean and offers shared TRUE
 * and FALSE instances.
 */
package unnamed;

import com.alibaba.wireless.security.aopsdk.Invocation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class SensitiveApiRegistry {
   
    /**
     * Created on the first getInstance call.
     */
    public static SensitiveApiRegistry instance;

    
    /**
     * A concurrent set, so lookups can run while loadSensitiveApis clears and refills it. A reader
     * during a reload may see it empty or partly filled.
     */
    public final Set<String> sensitiveApis = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Keyed by the same signature strings as sensitiveApis. The 2 is only the initial capacity;
     * the constructor adds four entries and the map grows to fit them.
     */
    public final Map<String, ArgumentMatchRule> rules=new HashMap<>(2);

    public SensitiveApiRegistry() {
        // Checks the second argument, the String key.
        rules.put("android.provider.Settings$Secure.getString(android.content.ContentResolver,java.lang.String)", new ArgumentMatchRule(1, "android_id"));
        rules.put("android.os.SystemProperties.get(java.lang.String)", new ArgumentMatchRule(0, "ro.serialno"));
        // Both getDefaultSensor overloads share a rule on their int first argument. It matches
        // when that argument stringifies to 18 or 19.
        rules.put("android.hardware.SensorManager.getDefaultSensor(int,boolean)", new ArgumentMatchRule(0, "18","19"));
        rules.put("android.hardware.SensorManager.getDefaultSensor(int)", new ArgumentMatchRule(0, "18","19"));
        // Entries appear both with parameter lists and without parentheses, such as
        // android.os.Build.getMODEL, so a lookup must build its string in exactly the same form.
        sensitiveApis.addAll(Arrays.asList(
                "android.os.Build.getMODEL",
                "android.os.Build.getPRODUCT",
                "android.telephony.TelephonyManager.getImei()",
                "android.telephony.TelephonyManager.getImei(int)",
                "android.telephony.TelephonyManager.getDeviceId()",
                "android.telephony.TelephonyManager.getDeviceId(int)",
                "android.telephony.TelephonyManager.getMeid()",
                "android.telephony.TelephonyManager.getMeid(int)",
                "android.telephony.TelephonyManager.getSubscriberId()",
                "android.net.wifi.WifiInfo.getMacAddress()",
                "java.net.NetworkInterface.getHardwareAddress()",
                "android.provider.Settings$Secure.getString(android.content.ContentResolver,java.lang.String)",
                "com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(android.content.Context)",
                "android.os.SystemProperties.get(java.lang.String)",
                "android.os.Build.getSERIAL",
                "android.os.Build.getSerial()",
                "android.telephony.TelephonyManager.getSimOperator()",
                "android.telephony.TelephonyManager.getSimOperatorName()",
                "android.bluetooth.BluetoothAdapter.getAddress()",
                "android.os.Build$VERSION.getRELEASE",
                "android.os.Build$VERSION.getRELEASE_OR_CODENAME",
                "android.util.DisplayMetrics.getwidthPixels",
                "android.util.DisplayMetrics.getheightPixels",
                "android.graphics.Point.getx",
                "android.graphics.Point.gety",
                "android.graphics.Rect.width()",
                "android.graphics.Rect.height()",
                "android.os.Build.getBRAND",
                "android.os.Build.getMANUFACTURER",
                "android.os.Build.getCPU_ABI",
                "android.telephony.TelephonyManager.getNetworkType()",
                "android.telephony.TelephonyManager.getDataNetworkType()",
                "android.location.Location.getLongitude()",
                "android.location.Location.getLatitude()",
                "android.location.Location.getAltitude()",
                "com.bun.miitmdid.interfaces.IdSupplier.getOAID()",
                "com.coolpad.deviceidsupport.IDeviceIdManager.getOAID(java.lang.String)",
                "com.heytap.openid.sdk.OpenIDSDK.getOAID(android.content.Context)",
                "com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(android.content.Context)",
                "com.meizu.flyme.openidsdk.OpenIdHelper.getOAID(android.content.Context)",
                "com.samsung.android.deviceidservice.IDeviceIdService.getOAID(java.lang.String)",
                "com.vivo.identifier.IdentifierIdClient.getOAID()",
                "com.zui.deviceidservice.IDeviceidInterface.getOAID()",
                "com.asus.msa.SupplementaryDID.IDidAidlInterface.getOAID()",
                "com.bun.miitmdid.provider.nubia.NubiaIdentityImpl.getOAID(android.content.Context)",
                "com.bun.miitmdid.provider.xiaomi.IdentifierManager.getOAID(android.content.Context)",
                "com.alibaba.openid.OpenDeviceId.getOAID(android.content.Context)"
        ));
    }

    /**
     * The unlocked null check skips the lock once instance is set. The second check inside the
     * lock stops two threads that both saw null from each building a registry.
     */
    public static SensitiveApiRegistry getInstance() {
        if (instance == null) {
            synchronized (SensitiveApiRegistry.class) {
                if (instance == null) {
                    instance = new SensitiveApiRegistry();
                }
            }
        }
        return instance;
    }
    /**
     * Matches an invocation when the argument at argIndex, turned into a string, equals one of
     * allowedValues.
     */
    public static class ArgumentMatchRule {
        public final int argIndex;
        public final String[] allowedValues;

        public ArgumentMatchRule(int argIndex, String... allowedValues) {
            this.argIndex = argIndex;
            this.allowedValues = allowedValues;
        }

        public boolean matches(Invocation invocation) {
            // Too few arguments, or a null argument, means no match rather than an exception.
            if (invocation.args.length <= argIndex) return false;
            Object arg = invocation.args[argIndex];
            if (arg == null) return false;
            boolean matched = false;
            for (String allowed : allowedValues) {
                // The comparison is exact and case-sensitive. For example, if stringify gives
                // "19", it is compared with "18" and then "19", and the loop stops at the match.
                if (ArgumentStringifier.stringify(arg).equals(allowed)) {
                    matched = true;
                    break;
                }
            }

            return matched;

        }
    }
   
    /**
     * Replaces rather than merges: the set is cleared first, so the built-in entries are dropped
     * once any list is loaded.
     */
    public void loadSensitiveApis(String jsonString) {
        try {
            // Clearing comes before parsing, so JSON text that isn't a valid array leaves the set
            // empty.
            sensitiveApis.clear();
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                String api = jsonArray.getString(i);
                sensitiveApis.add(api);
            }
        } catch (JSONException e) {
            // Parse errors are otherwise swallowed, and the stack trace is printed only when
            // DebugConfig.debug is set.
            if (DebugConfig.debug) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Immutable boolean holder. TRUE and FALSE are shared instances, but the public constructor
     * can still make new ones.
     */
    public static class Flag {
        public static final Flag TRUE = new Flag(true);
        public static final Flag FALSE = new Flag(false);
        public final boolean value;

        public Flag(boolean value) {
            this.value = value;
        }
    }
}
