/*
 * Decides whether this device is blacklisted, using a JSON object read from remote config. The
 * JSON is keyed by device model with spaces removed. The value under that key is compared,
 * ignoring case, with the device brand and OS release joined by a pipe, also without spaces. A
 * missing config, a missing key or bad JSON all give false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.wireless.security.aopsdk.replace.android.os.Build;
import com.alisports.ai.common.log.TraceManager;

import org.json.JSONException;
import org.json.JSONObject;

public class BlacklistChecker {
    
    public static boolean isDeviceBlacklisted() {
        String blacklist = GaeaConfigInterface.getInstance().getString("im", "aisports_mnn_device_blacklist_android", "");
        if (TextUtils.isEmpty(blacklist)) {
            TraceManager.getInst().trace("tag-gray", "aisports_mnn_device_blacklist_android value is null");
            return false;
        }
        String model = Build.getMODEL();
        if (!TextUtils.isEmpty(model)) {
            model = model.replaceAll(" ", "");
        }

        String brand = android.os.Build.BRAND;
        String version = Build.VERSION.getRELEASE();

        // For example, brand "Foo Bar" and release "10" give "FooBar|10".
        String brandVersion = (brand + "|" + version).replaceAll(" ", "");
        TraceManager.getInst().trace("tag-gray", "device model=" + model + " brand=" + brand + " version=" + version);
        try {
            JSONObject json = new JSONObject(blacklist);
            // getString throws JSONException when the model key is absent, which reaches the catch
            // below and returns false.
            String value = json.getString(model);
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            if (value.equalsIgnoreCase(brandVersion)) {
                TraceManager.getInst().trace("tag-gray", "device not supported");
                return true;
            }
        } catch (JSONException e) {
            // Malformed config JSON also ends up returning false.
            e.printStackTrace();
        }
        return false;
    }
}
