package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.SubtitleInfoObject;

/**
 * Live subtitles: the user's bilingual choice and the notice of a failed subtitle request.
 */
public final class SubtitleUtils {

    private SubtitleUtils() {
    }

    /** Keeps whether the user reads subtitles with the original line, as their own setting. */
    public static void updateBilingualState(boolean bilingual) {
        RemoteUserConfig.updateString("subtitle_bilingual", String.valueOf(bilingual), null);
    }

    public static void showError(ApiError error) {
        ConfToastManager.getInstance().commonStringNotify(error == null ? null : error.getMessage());
    }

    /** Subtitles switched on for a new live. */
    public static SubtitleInfoObject create(LiveInfoObject liveInfo) {
        SubtitleInfoObject info = new SubtitleInfoObject();
        info.enableSubtitle = true;
        info.useAISubtitle = true;
        return info;
    }
}
