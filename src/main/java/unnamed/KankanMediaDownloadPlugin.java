/*
 * Registers a plugin under the key "realm_is_kankan_media_downloadable" and reports that same
 * string as its config id, with a config built from a builder given no options. Each method first
 * passes its key to AndroidInstantRuntime.support and, when that returns true, runs the
 * ipc$dispatch result instead of its own body.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

@RegisterPlugin("realm_is_kankan_media_downloadable")
public class KankanMediaDownloadPlugin extends BaseFpPlugin {
    private static transient IpChange $ipChange;

    public KankanMediaDownloadPlugin() {
    }

    @Override
    public FpConfig getFpConfig() {
        IpChange ipChange = $ipChange;
        // The fallback config comes from FpConfigBuilder with no setter called, so any settings
        // come from the builder's defaults.
        return AndroidInstantRuntime.support(ipChange, "-1218287959") ? (FpConfig) ipChange.ipc$dispatch("-1218287959", new Object[]{this}) : new FpConfigBuilder().build();
    }

    @Override
    public String getFpConfigId() {
        IpChange ipChange = $ipChange;
        // Returns the same string as the @RegisterPlugin value, so a change to one must be made in
        // both places.
        return AndroidInstantRuntime.support(ipChange, "2026709019") ? (String) ipChange.ipc$dispatch("2026709019", new Object[]{this}) : "realm_is_kankan_media_downloadable";
    }
}
