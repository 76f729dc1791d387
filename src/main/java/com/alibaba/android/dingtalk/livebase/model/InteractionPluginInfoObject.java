package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * An interaction plugin of a live, named in the user's language and in English.
 */
public class InteractionPluginInfoObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public String pluginName;
    public String pluginNameEn;
}
