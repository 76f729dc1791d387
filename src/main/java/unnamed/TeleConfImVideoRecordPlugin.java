/*
 * Registers a feature plugin under the key "tele_conf_im_video_record_enable". Unless $ipChange
 * takes over, getFpConfig builds a new config from TeleConfImVideoRecordConfigBuilder on every
 * call, and getFpConfigId returns the same key as the annotation.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

@RegisterPlugin("tele_conf_im_video_record_enable")
public class TeleConfImVideoRecordPlugin extends BaseFpPlugin {
    private static transient IpChange $ipChange;

    @Override // unnamed.BaseFpPlugin
    public FpConfig getFpConfig() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "831455849") ? (FpConfig) ipChange.ipc$dispatch("831455849", new Object[]{this}) : new TeleConfImVideoRecordConfigBuilder().build();
    }

    @Override // unnamed.BaseFpPlugin
    public String getFpConfigId() {
        IpChange ipChange = $ipChange;
        // Keeps the id equal to the @RegisterPlugin value; changing one without the other makes
        // them disagree.
        return AndroidInstantRuntime.support(ipChange, "-1444885541") ? (String) ipChange.ipc$dispatch("-1444885541", new Object[]{this}) : "tele_conf_im_video_record_enable";
    }
}
