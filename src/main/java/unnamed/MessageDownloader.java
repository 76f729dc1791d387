/*
 * Base for downloading a list's attachments: subclasses give the directory, file type and per-file
 * handling. They call advance() for each handled message and onError() on failure. execute() only
 * stores the callback, so it must come before the last advance(). The synchronized methods and the
 * done flag let the callback fire at most once.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.base.model.FileType;
import com.alibaba.android.dingtalkim.base.model.MediaDownloadResult;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Downloads the attachments of a list of messages: each handled message calls advance(), and when
 * all have been handled the callback gets the results; the first error ends the download.
 */
public abstract class MessageDownloader {

    public final List<Message> messages;
    /**
     * Synchronized because results may be added from download threads. advance() hands the
     * callback a copy.
     */
    public final List<MediaDownloadResult> downloadResults = Collections.synchronizedList(new ArrayList<>());
    private Callback<List<MediaDownloadResult>> callback;
    private int handled;
    private boolean done;

    public MessageDownloader(List<Message> messages) {
        this.messages = messages;
    }

    public abstract String getDownloadDir();

    public abstract FileType getFileType();

    public abstract void onFileDownloaded(@NonNull Message message, String path);

    public void execute(Callback<List<MediaDownloadResult>> callback) {
        this.callback = callback;
    }

    public synchronized void advance() {
        // For 3 messages, the third call makes handled 3, which is not below 3, so success fires.
        // With an empty list the first call completes. A null list never completes.
        if (done || messages == null || ++handled < messages.size()) {
            return;
        }
        done = true;
        CallbackUtils.onSuccess(callback, new ArrayList<>(downloadResults));
    }

    public synchronized void onError(String code, String reason) {
        // After success or an earlier error, later errors are dropped. An error also stops any
        // later advance() from reporting.
        if (done) {
            return;
        }
        done = true;
        CallbackUtils.onException(callback, code, reason);
    }
}
