package unnamed;

import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleInfo;
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleService;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.teleconf.mozi.biz.subtitle.setting.TeleSubtitleSettingContainerFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Live subtitles of a conference: the languages offered, and the user's choices, kept as their own
 * settings for the next conference; whether the panel's guide was shown in a conference.
 */
public final class SubtitleSessionHelper {

    private static final Set<String> GUIDE_SHOWN = new HashSet<>();

    private SubtitleSessionHelper() {
    }

    /** Opens the subtitle language sheet. */
    public static void show(FragmentManager manager) {
        TeleSubtitleSettingContainerFragment.show(manager);
    }

    private static SubtitleService service(IConfSession session) {
        return session == null ? null : session.getAPI(SubtitleService.class);
    }

    /** The own user turns subtitles off. */
    public static void leave(IConfSession session) {
        SubtitleService service = service(session);
        if (service != null) {
            service.leaveSubtitle();
        }
    }

    /** Subtitles end for the own user (the trial is over): off, and the guide shows again. */
    public static void reset(IConfSession session) {
        leave(session);
        setGuideShown(session, false);
    }

    public static boolean isBilingual(IConfSession session) {
        SubtitleService service = service(session);
        return service != null && service.isBilingual();
    }

    public static synchronized boolean isGuideShown(IConfSession session) {
        return session != null && GUIDE_SHOWN.contains(session.getConfId());
    }

    public static synchronized void setGuideShown(IConfSession session, boolean shown) {
        if (session != null) {
            if (shown) {
                GUIDE_SHOWN.add(session.getConfId());
            } else {
                GUIDE_SHOWN.remove(session.getConfId());
            }
        }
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
        SubtitleService service = service(session);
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
