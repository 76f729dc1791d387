package unnamed;

import android.Manifest;
import android.os.Build;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

/** The photo browser's checks of where a photo comes from, and the permissions saving one needs. */
public final class PhotoBrowserUtils {

    private PhotoBrowserUtils() {
    }

    public static boolean isMessage(Object object) {
        return object instanceof Message;
    }

    /** The message's image, or null when it carries none. */
    public static MessageContent.MediaContent getImageContent(Message message) {
        MessageContent content = message.messageContent();
        return content instanceof MessageContent.MediaContent && content.type() == MessageContent.TYPE_IMAGE
                ? (MessageContent.MediaContent) content : null;
    }

    public static String[] getStoragePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
