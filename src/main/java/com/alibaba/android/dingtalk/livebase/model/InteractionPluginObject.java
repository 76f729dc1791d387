package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;
import java.util.List;

/**
 * The interaction plugins of a live.
 */
public class InteractionPluginObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<InteractionPluginInfoObject> pluginList;
}
