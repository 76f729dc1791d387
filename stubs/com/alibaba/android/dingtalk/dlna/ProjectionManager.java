package com.alibaba.android.dingtalk.dlna;

// Stand-in for the DLNA cast SDK's manager: no cast devices are ever found, nothing is cast.
/** The cast manager of the DLNA SDK: the play request a cast takes. */
public class ProjectionManager {

    /** What the receiving device plays. */
    public static class PlayRequest {
        public String liveId;
        public String password;
        public String playUrl;
        public int playType;
    }

    /** Hands back what was asked for. */
    public interface Callback<T> {
        void callback(T result);
    }
}
