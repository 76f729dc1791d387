/*
 * Adds a chat-menu entry to audio and voice messages that switches playback between speaker and
 * earpiece, plus the handler behind it. getMenuItem offers whichever mode is not in use now, and
 * getMenuHandler gives a new AudioPlayModeMenuHandler for item ids 63 or 64.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkbase.widgets.VoiceModeManager;
import com.alibaba.android.dingtalkim.menu.ChatMenuHandler;
import com.alibaba.android.dingtalkim.menu.ChatMenusGenerator;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

@RegisterPlugin("im_chat_menu_audio_play_mode")
public class AudioPlayModeMenuPlugin extends BaseChatMenuPlugin {
    @Override
    public ChatMenuItem getMenuItem(@NonNull Activity activity, @NonNull Conversation conversation, @NonNull Message message) {
        ChatMenuItem menuItem = null;
        // Any other kind of message gets null.
        if (MessageChecker.isAudioMessage(message) || MessageChecker.isVoiceMessage(message)) {
            // In Speaker mode the item switches to the earpiece; in any other mode it switches to
            // the speaker.
            if (AudioPlayModeHelper.getVoiceMode() == VoiceModeManager.VoiceMode.Speaker) {
                menuItem = ChatMenusGenerator.Menus.switchToEarpiece;
            } else {
                menuItem = ChatMenusGenerator.Menus.switchToSpeaker;
            }
        }

        return menuItem;
    }

    @Override
    public ChatMenuHandler getMenuHandler(@NonNull ChatMenuItem menuItem) {
        ChatMenuHandler handler = null;
        // Any other id gets a null handler.
        if (menuItem.id == 63 || menuItem.id == 64) {
            handler = new AudioPlayModeMenuHandler();
        }

        return handler;
    }
}
