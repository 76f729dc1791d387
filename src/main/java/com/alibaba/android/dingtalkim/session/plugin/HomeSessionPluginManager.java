package com.alibaba.android.dingtalkim.session.plugin;

import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.dingtalk.im.openservice.extensionpoint.EpSessionListWatermark;

import java.util.List;

/** The session home's plugins, from the plugin framework: the watermark over the list. */
public class HomeSessionPluginManager {

    /** What the home's plugins may call back; the home gives one to its manager. */
    public static class PluginCallback {
    }

    public final PluginCallback callback;

    public HomeSessionPluginManager(PluginCallback callback) {
        this.callback = callback;
    }

    /** The first watermark plugin the framework holds, else null. */
    public EpSessionListWatermark getWatermark() {
        List<EpSessionListWatermark> plugins = PluginFramework.getInstance().getPlugins(EpSessionListWatermark.class);
        return plugins.isEmpty() ? null : plugins.get(0);
    }
}
