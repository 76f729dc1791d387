// Stand-in for the mozi RTC SDK's render kinds (a renderer).
package com.alibaba.android.mozisdk.mozi.client.render;

public enum RenderType {
    MCS_RENDER
}
