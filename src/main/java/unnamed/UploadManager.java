/*
 * Runs each upload on the WKManager executor. It checks the file, then sign-in, then the context,
 * stores the file through MediaServer under a cache folder per business type, and posts the
 * listener's callbacks to the UI thread. The single instance holds no fields, so concurrent
 * uploads share no state.
 */
package unnamed;

import android.content.Context;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.upload.UploadListener;
import com.alibaba.wukong.upload.UploadParams;
import com.selrovel.protocol.media.MediaId;
import com.selrovel.protocol.media.MediaServer;

import java.io.File;

/**
 * Uploads files to the media server off the main thread and reports progress and the result on
 * it. Errors: 400 without a readable file, 401 when the upload needs a signed-in user and there
 * is none, 500 when the server could not store the file.
 */
public final class UploadManager {

    private static final UploadManager INSTANCE = new UploadManager();

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void doUploadFile(final UploadParams params, final UploadListener<UploadResponse> listener) {
        // Returns at once; the checks and the store run on the executor thread.
        WKManager.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                upload(params, listener);
            }
        });
    }

    private void upload(UploadParams params, final UploadListener<UploadResponse> listener) {
        // A null params or path gives a null file, so the first check reports 400 before params is
        // read again.
        final File file = params == null || params.getFilePath() == null ? null : new File(params.getFilePath());
        if (file == null || !file.isFile() || !file.canRead()) {
            fail(listener, 400, "no file to upload");
            return;
        }
        // The file is checked before sign-in, so a missing file reports 400 even for a signed-out
        // user; NO_AUTH uploads skip the sign-in check.
        if (params.getAuthType() != UploadParams.AuthType.NO_AUTH && !AuthService.getInstance().isLogin()) {
            fail(listener, 401, "sign in to upload");
            return;
        }
        Context context = Doraemon.getContext();
        if (context == null) {
            fail(listener, 500, "media store unavailable");
            return;
        }
        final long total = file.length();
        try {
            // Files land under the app cache in media-server/<biz>, for example
            // media-server/default when no business type is set.
            String biz = params.getBizType() == null ? "default" : params.getBizType();
            MediaId id = MediaServer.store(file, new File(context.getCacheDir(), "media-server/" + biz));
            final UploadResponse response = new UploadResponse(id.getUrl(), id.getId());
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        // Progress is reported once, as total of total at 100, and only after the
                        // store has finished.
                        listener.onProgress(total, total, 100);
                        listener.onSuccess(response);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure in storing or building the response reports 500 with the exception's
            // message, or the text "null" when it has none.
            fail(listener, 500, String.valueOf(e.getMessage()));
        }
    }

    private static void fail(final UploadListener<UploadResponse> listener, final int code, final String reason) {
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onException(code, reason);
                }
            }
        });
    }
}
