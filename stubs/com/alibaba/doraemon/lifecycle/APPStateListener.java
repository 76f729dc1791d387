// Stand-in for the Doraemon base SDK's app foreground/background listener.
package com.alibaba.doraemon.lifecycle;

public interface APPStateListener {

    void onEnterBackground();

    void onEnterForeground();
}
