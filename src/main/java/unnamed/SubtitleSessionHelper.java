package unnamed;

import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleInfo;
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleService;

import java.util.List;

/**
 * Live subtitles of a conference: the languages offered, and the user's choices, kept as their own
 * settings for the next conference.
 */
public final class SubtitleSessionHelper {

    private SubtitleSessionHelper() {
    }

    /** The languages the own speech may be in; null where the conference has no subtitles. */
    public static List<SubtitleInfo.Language> getSpeakLanguages(IConfSession session) {
        return hasSubtitles(session) ? SubtitleInfo.LANGUAGES : null;
    }

    /** The languages subtitles may be translated into; null where the conference has no subtitles. */
    public static List<SubtitleInfo.Language> getListenLanguages(IConfSession session) {
        return hasSubtitles(session) ? SubtitleInfo.LANGUAGES : null;
    }

    private static boolean hasSubtitles(IConfSession session) {
        SubtitleService service = session == null ? null : session.getAPI(SubtitleService.class);
        return service != null && service.isSubtitleActive();
    }

    public static void onSpeakLanguageChanged(String language) {
        RemoteUserConfig.updateString("subtitle_speak_language", language, null);
    }

    public static void onListenLanguageChanged(String language) {
        RemoteUserConfig.updateString("subtitle_listen_language", language, null);
    }

    public static void onSubscribeFailed(ApiError error) {
        SubtitleUtils.showError(error);
    }
}
