// Stand-in for the mozi RTC SDK's developer overlay of frame statistics over a render (a
// renderer): the overlay is never enabled here, so renders show their own view.
package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.android.mozisdk.mozi.client.McsClientInterface;
import com.alibaba.android.mozisdk.mozi.client.McsStream;
import com.alibaba.android.mozisdk.mozi.client.render.McsRender;
import com.alibaba.android.mozisdk.mozi.client.render.RenderType;

import owt.conference.api.VideoFrameType;

public class VideoMonitorOverlay implements McsRender.VideoMonitorListener {

    public static boolean isEnabled(McsClientInterface client) {
        return false;
    }

    public static void setInUse(McsClientInterface client, boolean inUse) {
    }

    public static VideoMonitorOverlay create(Context context, McsClientInterface client) {
        return new VideoMonitorOverlay();
    }

    public static View wrapView(View view, VideoMonitorOverlay overlay) {
        return view;
    }

    @Override public void onNewFrame(McsStream stream, RenderType renderType, VideoFrameType frameType) {
    }

    @Override public void onNewFrameRendered(McsStream stream, RenderType renderType, VideoFrameType frameType) {
    }

    @Override public void onFrameSizeChange(McsStream stream, RenderType renderType, int width, int height) {
    }

    @Override public void startMonitoring(McsStream stream, RenderType renderType) {
    }

    @Override public void stopMonitoring(McsStream stream, RenderType renderType) {
    }
}
