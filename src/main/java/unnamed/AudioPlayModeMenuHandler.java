/*
 * Chat-menu handler that stores the voice-message play mode picked from a menu: handle maps the
 * picked item's id to earpiece or speaker and saves it through AudioPlayModeHelper.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.widgets.VoiceModeManager;
import com.alibaba.android.dingtalkim.menu.ChatMenuHandler;
import com.alibaba.android.dingtalkim.menu.ChatMenusGenerator;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

/** Switches where voice messages play, to the side the picked item names. */
public class AudioPlayModeMenuHandler implements ChatMenuHandler {

    @Override
    public void handle(Context context, Conversation conversation, Message message, long id, MenuActionContext menuActionContext, ConfigItemBase configItemBase) {
        // Only the switchToEarpiece id selects Earpiece; every other id falls through to Speaker.
        VoiceModeManager.VoiceMode mode = id == ChatMenusGenerator.Menus.switchToEarpiece.id
                ? VoiceModeManager.VoiceMode.Earpiece : VoiceModeManager.VoiceMode.Speaker;
        AudioPlayModeHelper.setVoiceMode(mode);
    }
}
