package com.alibaba.android.dingtalkbase.video;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/** One video encode job: started, cancelled, tuned (scale, original quality), its result to the listener as the output path. */
public interface IVideoEncoder {
    void cancel();

    void encodeVideo();

    boolean canDownGrade();

    void encodeVideo(double scaleFactor, int quality);

    void setVideoEncodeController(IVideoEncodeController controller);

    void setListener(ApiEventListener<String> listener);

    void setScaleFactor(double scaleFactor);

    void setSendOrigin(boolean isOrigin);
}
