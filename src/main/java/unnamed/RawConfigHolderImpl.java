/*
 * Holds a single RawConfig for the RawConfigHolder interface. getRawConfig and setRawConfig read
 * and write the same public field, so assigning the field directly and calling the setter have the
 * same effect, and the getter returns null until something is set.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * Description: RawConfigHolderImpl
 */
public class RawConfigHolderImpl extends ConfigBase implements RawConfigHolder {
    private static transient IpChange $ipChange;
    public RawConfig rawConfig;

    @Override
    public RawConfig getRawConfig() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2089816451")) {
            return (RawConfig) ipChange.ipc$dispatch("2089816451", new Object[] {this});
        }
        return this.rawConfig;
    }

    @Override
    public void setRawConfig(RawConfig rawConfig) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "335850017")) {
            ipChange.ipc$dispatch("335850017", new Object[] {this, rawConfig});
            return;
        }
        this.rawConfig = rawConfig;
    }
}
