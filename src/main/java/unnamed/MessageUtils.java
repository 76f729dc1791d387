package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import java.util.Locale;
import java.util.Map;

/**
 * What kind of message a message is, from its content and extensions. A cloud-drive file is sent
 * as a file message whose content names the file in the drive ("spaceId", "fileId", "fileType").
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    /** The md5 of the picture a media message carries; null for no message, another kind, or a picture that cannot be read. */
    public static String getPicMd5(Message message) {
        if (message == null || !(message.messageContent() instanceof MessageContent.MediaContent)) {
            return null;
        }
        String url = UrlUtils.normalizeUrl(((MessageContent.MediaContent) message.messageContent()).url());
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return ImageMd5Utils.md5(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** A message that carries an action of a business (opened by its "biz_custom_action_url"). */
    public static boolean isCustomActionMessage(Message message) {
        return message != null && !TextUtils.isEmpty(message.extension("biz_custom_action_url"));
    }

    /** A link card. */
    public static boolean isLinkedMessage(Message message) {
        return message != null && message.messageContent() instanceof MessageContent.LinkedContent;
    }

    /** A file of the cloud drive. */
    public static boolean isSpaceFileMessage(Message message) {
        if (message == null || !(message.messageContent() instanceof MessageContent.FileContent)) {
            return false;
        }
        return !TextUtils.isEmpty(message.messageContent().extension().get("spaceId"));
    }

    /** The drive file a file message carries; null for any other message. */
    public static SpaceDo getSpaceDo(Message message) {
        if (!isSpaceFileMessage(message)) {
            return null;
        }
        MessageContent.FileContent content = (MessageContent.FileContent) message.messageContent();
        Map<String, String> extension = content.extension();
        SpaceDo space = new SpaceDo();
        space.spaceId = extension.get("spaceId");
        space.fileId = extension.get("fileId");
        space.fileType = extension.get("fileType");
        if (TextUtils.isEmpty(space.fileType) && content.fileName() != null && content.fileName().lastIndexOf('.') >= 0) {
            space.fileType = content.fileName().substring(content.fileName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        }
        space.fileSize = content.size();
        space.orgId = extension.get("orgId");
        return space;
    }
}
