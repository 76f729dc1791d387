// Stand-in for the MCS live RTC engine's error listener (device/engine: plain stand-in): the
// errors the engine reports while a session runs.
package com.alibaba.android.mcslive.error;

import unnamed.LiveError;

public interface ErrorListener {
    void onError(LiveError error);
}
