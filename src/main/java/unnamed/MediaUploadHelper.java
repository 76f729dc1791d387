package unnamed;

import com.alibaba.wukong.upload.UploadListener;
import com.alibaba.wukong.upload.UploadParams;

/** Starts a media file's upload before its message is sent, so the send finds it on the media server. */
public final class MediaUploadHelper {
    private MediaUploadHelper() {
    }

    /** Uploads path for bizType (scene names the caller in the log); auth asks for a signed-in user. */
    public static void preUpload(final String path, String bizType, final String scene, boolean auth) {
        UploadParams params = new UploadParams();
        params.setFilePath(path);
        params.setBizType(bizType);
        params.setAuthType(auth ? UploadParams.AuthType.ONLY_LOGIN_AUTH : UploadParams.AuthType.NO_AUTH);
        UploadManager.getInstance().doUploadFile(params, new UploadListener<UploadResponse>() {
            @Override
            public void onSuccess(UploadResponse result) {
                ImLogger.d("MediaUploadHelper", scene, " pre-uploaded ", path);
            }

            @Override
            public void onProgress(long total, long sent, int progress) {
            }

            @Override
            public void onException(int errorCode, String reason) {
                ImLogger.d("MediaUploadHelper", scene, " pre-upload failed ", errorCode, " ", reason);
            }
        });
    }
}
