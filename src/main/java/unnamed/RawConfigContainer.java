/*
 * Holds one RawConfig in a public field and exposes it through the RawConfigHolder getter and
 * setter, with no validation; the value is null until set.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;

public class RawConfigContainer extends BaseRawConfigHolder implements RawConfigHolder {
    public RawConfig rawConfig;

    public RawConfigContainer() {
    }

    @Override
    public RawConfig getRawConfig() {
        return this.rawConfig;
    }

    @Override
    public void setRawConfig(RawConfig rawConfig) {
        this.rawConfig = rawConfig;
    }
}
