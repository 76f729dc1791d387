/*
 * Chat-menu action: when the chosen config item is an EmotionMessageContent carrying a text
 * emotion, it sends that emotion through EmotionMessageSender for the given message, with the
 * item's extra.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkim.menu.ChatMenuHandler;
import com.alibaba.android.dingtalkim.topic.object.TextEmotionObject;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

public class TextEmotionMenuHandler implements ChatMenuHandler {
    public TextEmotionMenuHandler() {
    }

    @Override
    public void handle(Context context, Conversation conversation, Message message, long id, MenuActionContext menuActionContext, ConfigItemBase configItemBase) {
        // A null context, another item type or a missing textEmotion all do nothing; conversation,
        // id and menuActionContext are never read.
        if (context != null && configItemBase instanceof EmotionMessageContent) {
            TextEmotionObject textEmotionObject = ((EmotionMessageContent)configItemBase).textEmotion;
            if (textEmotionObject == null) {
                return;
            }

            EmotionMessageSender.sendTextEmotion(message, textEmotionObject, false, configItemBase.extra, null);
        }

    }
}
