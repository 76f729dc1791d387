/*
 * Adds raw-config holding to PersonalInterfaceImpl: the config given to setRawConfig is kept in a
 * field and returned unchanged by getRawConfig.
 */
package com.alibaba.android.dingtalk.personal;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;

public class PersonalInterfaceImpl$$Impl extends PersonalInterfaceImpl implements RawConfigHolder {
    public RawConfig rawConfig;

    @Override
    public RawConfig getRawConfig() {
        return rawConfig;
    }

    @Override
    public void setRawConfig(RawConfig config) {
        rawConfig = config;
    }
}
