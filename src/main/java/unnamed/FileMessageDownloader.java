/*
 * Downloads the attachments of file messages into a cache directory and records one
 * MediaDownloadResult for each file that is saved. execute hands the callback to the base class
 * and then walks the message list. A null entry is passed over with advance(). Each other entry
 * goes to downloadFileMessage, which starts a FileDownloaderTask. The task's listener records the
 * saved file through onFileDownloaded and then calls advance(); a failure, a cancel or a missing
 * file reports through onError. The messages list and the downloadResults list come from the base
 * class.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkbase.tools.FileDownloaderTask;
import com.alibaba.android.dingtalkim.base.model.FileType;
import com.alibaba.android.dingtalkim.base.model.MediaDownloadResult;
import com.alibaba.doraemon.utils.StorageUtils;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 文件消息下载
 * <br/>
 */
public class FileMessageDownloader extends MessageDownloader {

    /**
     * 获取下载保存目录
     *
     * @return 保存目录
     */
    @Override
    public String getDownloadDir() {
        // The trailing separator lets the result serve directly as a directory prefix. The path is
        // rebuilt on every call, so downloadFileMessage looks it up twice for each message.
        return StorageUtils.getExternalCacheDir(ResourceUtils.getContext(), "im", "FileMsgDownloader",
                StorageUtils.FileType.MULTIMEDIA) + File.separator;
    }

    /**
     * 文件类型
     *
     * @return 文件类型
     */
    @Override
    public FileType getFileType() {
        return FileType.FILE;
    }

    @Override
    public void execute(Callback<List<MediaDownloadResult>> callback) {
        // This runs before the empty check, so the base class receives the callback even when this
        // method fails straight away.
        super.execute(callback);
        // A list that CollectionUtils reports empty fails at once with code "408" and no download task
        // is created.
        if (CollectionUtils.isEmpty(messages)) { // 文件消息数组为空
            ImLogger.debug("FileMsgDownloader", "file messages is null");
            CallbackUtils.onException(callback, "408", "file messages is null");
            return;
        }

        // A download is started for each non-null message in turn from inside this loop, without
        // waiting for earlier downloads to finish.
        for (Message message:messages) {
            if (message == null) { // 文件消息为空
                advance();
                continue; // 加入下一个文件消息下载任务
            }
            downloadFileMessage(message);
        }
    }

    /**
     * 下载文件消息
     * @param message 文件消息
     */
    public final void downloadFileMessage(@NonNull final Message message) {
        // Content that is not FileContent reports "408" through onError and starts no task, and
        // the loop in execute goes on to the next message.
        if (!(message.messageContent() instanceof MessageContent.FileContent)) { // 消息类型不满足
            ImLogger.debug("FileMsgDownloader", "message content is not file");
            onError("408", "message content is not file");
            return;
        }

        // The directory is created only when it is missing; if mkdirs fails, the message fails
        // with "408" before any network work.
        File file = new File(getDownloadDir());
        if (!file.exists()) { // 创建下载保存目录
            if (!file.mkdirs()) { // 创建目录失败
                onError("408", "mkdirs failed");
                return;
            }
        }


        // The cast holds because of the instanceof check at the top of the method.
        MessageContent.FileContent fileContent = (MessageContent.FileContent) message.messageContent();
        FileDownloaderTask fileDownloaderTask = new FileDownloaderTask(new FileDownloaderTask.DownloadTaskListener() {
            @Override
            public void onDownloadBegin(long totalSize, String storePath) {
                // 下载开始回调
            }

            @Override
            public void onDownloading(int percent, long currentSize) {
                // 下载进度回调
            }

            // A result is recorded only when the file really exists at storeDirPath/fileName.
            // advance() comes after onFileDownloaded, so the result is already in downloadResults
            // when the base class moves on.
            @Override
            public void onDownloadFinished(String storeDirPath, String fileName) {
                // 下载完成回调
                File newFile = new File(storeDirPath, fileName);
                if (newFile.exists()) {
                    onFileDownloaded(message, newFile.getPath());
                    // 下载保存下一个文件消息
                    advance();
                } else {
                    // 文件不存在
                    onError("408", "file not exist");
                }
            }

            // The numeric error code is turned into a string so that it matches the string codes
            // such as "408" used elsewhere.
            @Override
            public void onDownloadError(FileDownloaderTask.DownloaderError error) {
                // 下载出错回调
                onError(Long.toString(error.getErrorCode()), error.getMessage());
            }

            @Override
            public void onTaskStart() {
                // task start
            }

            @Override
            public void onDownloadCancel() {
                // 下载取消回调
                onError("408", "download file cancel");
            }
        });

        // The same auth map is passed as both of the last two arguments of startDownload.
        Map<String, String> authParams = MessageAuthHelper.buildAuthParams(message, fileContent.getAuthCode(), message.extension());
        // The message's file name is cut down to its last path segment, so the saved file lands
        // directly in the download directory.
        fileDownloaderTask.startDownload(fileContent.url(), getDownloadDir(), toLocalFileName(fileContent.fileName()), authParams, authParams);
    }

    /**
     * 取文件名的最后一段作为本地保存文件名
     *
     * @param fileName 消息中的文件名
     * @return 本地保存文件名
     */
    private static String toLocalFileName(String fileName) {
        // A null name stays null. The cut starts after whichever separator comes last: for
        // "a/b\\c.txt", lastIndexOf('/') is 1 and lastIndexOf('\\') is 3, so substring(4) gives
        // "c.txt". A name with no separator gives -1+1=0 and is kept whole, and "dir/" becomes "".
        if (fileName == null) {
            return null;
        }
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        // A bare "." or ".." would name the current or parent directory, so it gets a "_" prefix:
        // "../.." ends as ".." and becomes "_..".
        if (".".equals(name) || "..".equals(name)) {
            return "_" + name;
        }
        return name;
    }

    /**
     * 文件消息下载成功
     *
     * @param message 文件消息
     * @param path 保存文件路径
     */
    @Override
    public void onFileDownloaded(@NonNull Message message, String path) {
        MediaDownloadResult result = new MediaDownloadResult();
        // url is filled only for MediaContent; for any other content it keeps the default of
        // MediaDownloadResult.
        if (message.messageContent() instanceof MessageContent.MediaContent) { // 更新消息附件的文件链接
            result.url = ((MessageContent.MediaContent) message.messageContent()).url();
        }
        result.filePath = path;
        result.mid = message.messageId();
        result.fileType = getFileType();

        // Results are added as each download finishes, so their order follows completion and not
        // the order of the message list.
        downloadResults.add(result);
    }

    /**
     * FileMessageDownloader 构造函数
     *
     * @param messages 待下载文件消息
     */
    public FileMessageDownloader(List<Message> messages) {
        // The base class keeps the list as the messages field that execute iterates.
        super(messages);
    }


}
