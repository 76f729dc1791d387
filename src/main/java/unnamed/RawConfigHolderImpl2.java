/*
 * Holds a single RawConfig for the RawConfigHolder interface on top of ConfigHolderBase. The
 * getter returns whatever was last stored, which is null before any set.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class RawConfigHolderImpl2 extends ConfigHolderBase implements RawConfigHolder {
    /**
     * Patch hook: when AndroidInstantRuntime.support accepts a method's key, the call goes to
     * ipc$dispatch and the local body is skipped.
     */
    private static transient IpChange $ipChange;
    /**
     * Public, so it can also be assigned directly, bypassing setRawConfig.
     */
    public RawConfig rawConfig;

    @Override
    public RawConfig getRawConfig() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1809990390")) {
            return (RawConfig) ipChange.ipc$dispatch("1809990390", new Object[]{this});
        }
        return this.rawConfig;
    }

    @Override
    public void setRawConfig(RawConfig rawConfig) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "251176718")) {
            ipChange.ipc$dispatch("251176718", new Object[]{this, rawConfig});
            return;
        }
        // Stores the reference as given; no copy is made.
        this.rawConfig = rawConfig;
    }
}
