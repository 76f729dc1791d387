package com.alibaba.lightapp.runtime.immerse;

import android.app.Activity;

/** A page of the runtime's immersive container, ready to be placed in a host's view. */
public interface IImmerseCtnrDelegate {
    /** Puts the page into the host's container view under the tag. */
    void commmitView(Activity activity, int containerId, String tag);
}
