package unnamed;

import com.alibaba.android.dingtalkbase.widgets.VoiceModeManager;
import com.alibaba.doraemon.Doraemon;

/** Where the app plays voice messages: the user's choice that VoiceModeManager keeps. */
public final class AudioPlayModeHelper {

    private AudioPlayModeHelper() {
    }

    public static VoiceModeManager.VoiceMode getVoiceMode() {
        return VoiceModeManager.getVoiceMode(Doraemon.getContext());
    }

    public static void setVoiceMode(VoiceModeManager.VoiceMode mode) {
        VoiceModeManager.setVoiceMode(Doraemon.getContext(), mode);
    }
}
