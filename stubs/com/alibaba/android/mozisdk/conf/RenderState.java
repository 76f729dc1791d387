// Stand-in for the mozi RTC SDK's render state (an engine): where a video render stands.
package com.alibaba.android.mozisdk.conf;

public enum RenderState {
    Prepared, Rendering, Released
}
