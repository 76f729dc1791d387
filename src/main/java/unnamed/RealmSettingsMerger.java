/*
 * Resolves a setting for a mask and key from one of two sources, chosen by a merge type. Type 2
 * reads the global ThemeComponentFactory value. Type 1 reads the current organization's realm
 * config from configDataObject. The merge policy is loaded lazily on the first getSettingValue
 * call, from remote config or a bundled resource. It sets overallMergeType and the per-key
 * overrides in keyMergeTypes, which the lookups then consult.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.rimet.realm.config.IRealmSettingConfigDataObject;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;
import java.util.Map;

/**
 *  realm config setting merger
 *
 */
public class RealmSettingsMerger extends SettingProvider {
    private static transient IpChange $ipChange;

    /**
     * Source for merge type 1; while it is null, type-1 lookups return null.
     */
    public IRealmSettingConfigDataObject configDataObject = null;

    /**
     * Starts at 2, the global source, and stays there until a parsed policy supplies
     * overallMergeType.
     */
    public int overallMergeType = 2;
    /**
     * Per-key overrides of overallMergeType, filled by refreshKeyMergeTypes.
     */
    public final Map<String, Integer> keyMergeTypes = new HashMap<>();

    public static class SingletonHolder {

        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance call.
         */
        public static RealmSettingsMerger INSTANCE = new RealmSettingsMerger();

        private SingletonHolder() {

        }
    }

    private RealmSettingsMerger() {

    }

    public static RealmSettingsMerger getInstance() {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "203519474")) {
            return (RealmSettingsMerger) $ipChange2.ipc$dispatch("203519474", new Object[0]);
        }
        return SingletonHolder.INSTANCE;
    }

    public void setConfigDataObject(IRealmSettingConfigDataObject configDataObject) {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "712042755")) {
            $ipChange2.ipc$dispatch("712042755", new Object[]{this, configDataObject});
            return;
        }
        this.configDataObject = configDataObject;
    }

    @Override
    public String getSettingValue(int mask, String key) {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "-433752301")) {
            return (String) $ipChange2.ipc$dispatch("-433752301", new Object[]{this, mask, key});
        }
        // If loading fails or the policy lists no keys, the map stays empty, so every later call
        // reloads and reparses the policy.
        if (null != keyMergeTypes && keyMergeTypes.size() == 0) {
            refreshKeyMergeTypes();
        }

        int mergeType = this.overallMergeType;
        if (keyMergeTypes != null && keyMergeTypes.containsKey(key)) {
            mergeType = NumberUtils.toInt(keyMergeTypes.get(key), mergeType);
        }

        switch (mergeType) {
            case 2:
                return ThemeComponentFactory.getInstance().getSettingValue(mask, key);
            case 1:
                if (null == configDataObject) {
                    return null;
                }
                // Reads the current organization's settings for this mask. A missing key returns
                // null, with no fallback to the global value.
                Map<String, String> config = configDataObject.getSettingConfig(AppLog.getCurrentOrgId(), mask);
                if (config != null && config.containsKey(key)) {
                    return config.get(key);
                } else {
                    return null;
                }
            default:
                // An unknown merge type logs a warning and falls back to the global value.
                AppLog.w("[RealmSettingsMerge] policy value is illegal, use global data. policy value is " + mergeType);
                return ThemeComponentFactory.getInstance().getSettingValue(mask, key);
        }
    }

    public final JSONArray loadMergePolicy() {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "-27877898")) {
            return (JSONArray) $ipChange2.ipc$dispatch("-27877898", new Object[]{this});
        }
        // The remote value keyed by the app's corp id wins; the bundled resource is used only when
        // that value is empty.
        String merge_policy = GaeaConfigInterface.getInstance().getString(
                "general", "realm_config_merge_policy_" + ConfigValueReader.getString(ConfigStrings.app_corp_id), "");
        if (TextUtils.isEmpty(merge_policy)) {
            merge_policy = ResourceUtils.getString(ConfigStrings.enterprise_config_merge_policy);
        }

        try {
            JSONObject policyObj = JSON.parseObject(merge_policy);
            // Assigned before keyMergeList is read. If the field is absent, unboxing throws, the
            // catch returns null and the earlier value stays. For example,
            // {"overallMergeType":1,"keyMergeList":[{"key":"a","mergeType":2}]} sends "a" to the
            // global source and all other keys to the realm config.
            overallMergeType = policyObj.getInteger("overallMergeType");
            return policyObj.getJSONArray("keyMergeList");
        } catch (Exception e) {
            AppLog.w("[RealmSettingsMerge] parse merge policy failed " + e.getMessage());
        }
        return null;
    }

    public final void refreshKeyMergeTypes() {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "-360770542")) {
            $ipChange2.ipc$dispatch("-360770542", new Object[]{this});
            return;
        }
        JSONArray mergePolicy = loadMergePolicy();
        if (null == mergePolicy) {
            AppLog.w("[RealmSettingsMerge] merge policy is empty ");
            return;
        }
        // Cleared only after a policy loads, so a failed load keeps the earlier entries. Entries
        // with an empty key are skipped, and a repeated key keeps its last mergeType.
        keyMergeTypes.clear();
        for (int i = 0; i < mergePolicy.size(); i++) {
            JSONObject o = mergePolicy.getJSONObject(i);
            if (null != o) {
                String shipped_key = o.getString("key");
                if (!TextUtils.isEmpty(shipped_key)) {
                    keyMergeTypes.put(shipped_key, o.getInteger("mergeType"));
                }
            }

        }
    }
}
