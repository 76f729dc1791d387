package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.laiwang.photokit.utils.ImageUtils;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import unnamed.MediaUrlUtil;
import unnamed.PhotoBrowserUtils;
import unnamed.VideoEncodeTask;

/**
 * The IM module: the chats and messages of the IM service's store. The store keeps a message's
 * image as its plain file (a path, a URL or a media id), so its thumbnail is that file, fetched
 * to the device when remote.
 */
@RegisterPlugin("module_im_impl")
public class IMInterfaceImpl extends IMInterface {

    @Override
    public void getEncryptImageThumb(Message message, Callback<String> callback) {
        MessageContent.MediaContent image = message == null ? null : PhotoBrowserUtils.getImageContent(message);
        if (image == null) {
            callback.onException("not_image", "the message carries no image");
            return;
        }
        ImageUtils.fetchLocalFile(MediaUrlUtil.toProxyUrl(image.url()), callback);
    }

    /** The chat's video encoder re-encodes the file at the given scale; the callback hears the new file's path. */
    @Override
    public void transcodeVideo(String path, final Callback<String> callback, double ratio) {
        VideoEncodeTask task = new VideoEncodeTask(path, null, new ApiEventListener<String>() {
            @Override
            public void onDataReceived(String out) {
                callback.onSuccess(out);
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        task.setScaleFactor(ratio);
        task.encodeVideo();
    }
}
