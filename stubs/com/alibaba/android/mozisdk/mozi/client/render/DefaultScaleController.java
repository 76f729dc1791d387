// Stand-in for the mozi RTC SDK's default scale controller (a renderer): the same two scale types
// whatever the stream and whether it is active.
package com.alibaba.android.mozisdk.mozi.client.render;

import com.alibaba.android.mozisdk.mozi.client.RtcStream;

public class DefaultScaleController implements RtcRender.ScaleController {
    private final RtcRender.ScaleType match;
    private final RtcRender.ScaleType misMatch;

    public DefaultScaleController(RtcRender.ScaleType match, RtcRender.ScaleType misMatch) {
        this.match = match;
        this.misMatch = misMatch;
    }

    @Override
    public RtcRender.ScaleType getMatchScaleType(RtcStream stream, boolean active) {
        return match;
    }

    @Override
    public RtcRender.ScaleType getMisMatchScaleType(RtcStream stream, boolean active) {
        return misMatch;
    }
}
