package com.alibaba.android.dingtalkim.plugininterface;

import unnamed.FloatWindowViewHolder;

/**
 * A plugin of the IM float window's view holder slot: it makes the view holder of the float window
 * items of its type.
 */
public interface IFloatWindowViewHolderPlugin {

    /** The item type whose view holders the plugin makes. */
    int getMatchedType();

    FloatWindowViewHolder createFloatWindowViewHolder();
}
