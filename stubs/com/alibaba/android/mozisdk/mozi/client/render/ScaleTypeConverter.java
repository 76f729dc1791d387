// Stand-in for the mozi RTC SDK's scale type converter (a renderer): the SDK's scale type as the
// WebRTC fork's scaling type of the same name.
package com.alibaba.android.mozisdk.mozi.client.render;

import org.webrtc.mozi.RendererCommon;

public final class ScaleTypeConverter {
    private ScaleTypeConverter() {
    }

    public static RendererCommon.ScalingType convert(RtcRender.ScaleType type) {
        return type == null ? null : RendererCommon.ScalingType.valueOf(type.name());
    }
}
