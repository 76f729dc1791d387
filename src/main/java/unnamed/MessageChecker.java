package unnamed;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import java.util.Locale;

/** What kind of message a message is, from its content. */
public final class MessageChecker {

    private static final String[] AUDIO_FILE_SUFFIXES = {".mp3", ".m4a", ".amr", ".aac", ".wav", ".ogg"};

    private MessageChecker() {
    }

    private static int type(Message message) {
        MessageContent content = message == null ? null : message.messageContent();
        return content == null ? 0 : content.type();
    }

    /** A text the signed-in user sent, which may be rewritten in place. */
    public static boolean isUpdatableMessage(Message message) {
        return type(message) == MessageContent.TYPE_TEXT
                && message.senderId() == UserEngineInterface.getInstance().getCurrentUid();
    }

    /** A voice note recorded in the chat. */
    public static boolean isVoiceMessage(Message message) {
        return type(message) == MessageContent.TYPE_AUDIO;
    }

    /** An audio file sent as a file. */
    public static boolean isAudioMessage(Message message) {
        if (!(message != null && message.messageContent() instanceof MessageContent.FileContent)) {
            return false;
        }
        String name = ((MessageContent.FileContent) message.messageContent()).fileName();
        if (name == null) {
            return false;
        }
        name = name.toLowerCase(Locale.ROOT);
        for (String suffix : AUDIO_FILE_SUFFIXES) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
