package unnamed;

import com.alibaba.android.dingtalkbase.video.IVideoEncoder;

/** Where encode jobs report: which message's video the encoder finished, and each job's outcome, written to the IM log. */
public final class VideoEncodeManager {
    private static final VideoEncodeManager INSTANCE = new VideoEncodeManager();

    public static VideoEncodeManager getInstance() {
        return INSTANCE;
    }

    public void notifyMessageId(long messageId) {
        ImLogger.info("VideoEncodeManager", "encoder finished message ", messageId);
    }

    public void onEncodeComplete(IVideoEncoder encoder, boolean success) {
        ImLogger.info("VideoEncodeManager", "encode complete, success=", success);
    }
}
