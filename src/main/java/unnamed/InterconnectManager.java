/*
 * One shared instance with no state. loadExtension reads the user's network straight from the
 * profile and reports to the listener before it returns. getConfig reads and parses the config
 * JSON again on each call, then wraps the domain's entry.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.user.api.SimpleEventListener;
import com.alibaba.android.user.interconnect.model.IInterconnectConfig;
import com.alibaba.android.user.interconnect.model.InterconnectExtensionModel;

import org.json.JSONObject;

/**
 * Users of connected networks: a profile names its network in its extension map
 * ("interconnect_domain", "interconnect_org_name"); the look of each network's badge comes from
 * the config "interconnect_configs", a JSON object keyed by domain.
 */
public class InterconnectManager {
    private static final InterconnectManager INSTANCE = new InterconnectManager();

    public static InterconnectManager getInstance() {
        return INSTANCE;
    }

    /** Gives the user's network, or null for a user of this network. */
    public void loadExtension(UserProfileExtensionObject user, SimpleEventListener<InterconnectExtensionModel> listener) {
        if (user == null) {
            // A null user is reported through onException with code "-1". The listener is called
            // on every path, so it must not be null.
            listener.onException("-1", "no user");
            return;
        }
        String domain = user.extensionMap != null ? user.extensionMap.get("interconnect_domain") : null;
        // A missing extension map or an empty domain marks a user of this network. That is
        // reported as a null model through onDataReceived, not as an error.
        if (TextUtils.isEmpty(domain)) {
            listener.onDataReceived(null);
            return;
        }
        InterconnectExtensionModel model = new InterconnectExtensionModel();
        model.domain = domain;
        // Only the domain is required; orgName is null when the key is missing.
        model.orgName = user.extensionMap.get("interconnect_org_name");
        listener.onDataReceived(model);
    }

    public IInterconnectConfig getConfig(String domain) {
        String json = GaeaConfigInterface.getInstance().getConfigValue("contact", "interconnect_configs", null);
        // TextUtils.isEmpty covers both the null default and empty text, as well as a missing
        // domain.
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(domain)) {
            return null;
        }
        try {
            // Gives null when the domain key is missing or its value is not an object. For
            // example, {"a.com":"x"} with domain "a.com" gives null.
            final JSONObject o = new JSONObject(json).optJSONObject(domain);
            if (o == null) {
                return null;
            }
            return new IInterconnectConfig() {
                @Override
                public String getColor() {
                    // Without a "color" field this gives "#3296FA". getIcon and getName fall back
                    // to "", the default of org.json's one-argument optString.
                    return o.optString("color", "#3296FA");
                }

                @Override
                public String getIcon() {
                    return o.optString("icon");
                }

                @Override
                public String getName() {
                    return o.optString("name");
                }
            };
        } catch (Exception e) {
            // JSON that cannot be parsed throws from the JSONObject constructor and ends here as
            // null, the same result as a missing entry.
            return null;
        }
    }
}
