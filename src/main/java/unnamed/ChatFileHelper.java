/*
 * For each picked Uri, in list order, sendFiles works out a display name and a byte size and gives
 * the MessageSender a file message built from them. A file: Uri is measured on disk, and any other
 * Uri is looked up through the content resolver.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.alibaba.android.dingtalkim.imtools.MessageSender;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.message.MessageBuilder;

import java.io.File;
import java.util.List;

/**
 * Sends files the user picked into a chat, one file message each.
 */
public final class ChatFileHelper {
    private ChatFileHelper() {
    }

    public static void sendFiles(Activity activity, Conversation conversation, MessageSender sender, List<Uri> uris) {
        // A null conversation, sender or list sends nothing.
        if (conversation == null || sender == null || uris == null) {
            return;
        }
        for (Uri uri : uris) {
            String name = uri.getLastPathSegment();
            // If no source gives better values, the size stays 0 and the name stays the last path
            // segment.
            long size = 0;
            if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                size = new File(uri.getPath()).length();
            } else {
                // try-with-resources closes the cursor, and a null cursor or an empty result keeps
                // the defaults.
                try (Cursor c = activity.getContentResolver().query(uri, null, null, null, null)) {
                    if (c != null && c.moveToFirst()) {
                        name = c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                        size = c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE));
                    }
                }
            }
            sender.sendMessage(MessageBuilder.buildFileMessage(uri.toString(), size, name));
        }
    }
}
