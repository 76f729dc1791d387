package unnamed;

import com.alibaba.android.mozisdk.conf.ConfInfo;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;

/** The kind of a conference session; a null session or one without its state is none of them. */
public final class ConfTypeUtils {

    private ConfTypeUtils() {
    }

    private static ConfInfo info(IConfSession session) {
        return session == null ? null : session.getConfInfo();
    }

    /** A video meeting (ConfInfo.isVideoMeeting). */
    public static boolean isVideoConf(IConfSession session) {
        ConfInfo info = info(session);
        return info != null && info.isVideoMeeting();
    }

    /** A one-to-one talk. */
    public static boolean isVideoTalk(IConfSession session) {
        ConfInfo info = info(session);
        return info != null && info.getConfType() == ConfType.VideoTalk;
    }

    /** A video conference in its audio-only scene. */
    public static boolean isAudioConf(IConfSession session) {
        ConfInfo info = info(session);
        return info != null && info.isAudioConf();
    }
}
