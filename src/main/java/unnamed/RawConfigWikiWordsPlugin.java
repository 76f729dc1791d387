/*
 * Wiki-words text style plugin that also acts as a RawConfigHolder, returning from getRawConfig
 * whatever setRawConfig last stored.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.dingtalk.android.mobanplugin.message.textstyle.WikiWordsTextStylePlugin;

/**
 * Raw Config를 가져올 수 있는 WikiWordsPlugin 확장
 */
public class RawConfigWikiWordsPlugin extends WikiWordsTextStylePlugin implements RawConfigHolder {

    /**
     * This field is public and stays null until it is set, so getRawConfig may return null.
     */
    public RawConfig rawConfig;

    @Override
    public RawConfig getRawConfig() {
        return rawConfig;
    }

    @Override
    public void setRawConfig(RawConfig rawConfig) {
        this.rawConfig = rawConfig;
    }
}
