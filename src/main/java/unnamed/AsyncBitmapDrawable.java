/*
 * Loads an emoji bitmap from a file on a pooled thread and puts it into this drawable when ready,
 * racing the load against a timeout. The constructor starts the load and then posts a timeout
 * task. The load result and the timeout both run on the same handler, so whichever runs first sets
 * the final status and the other one sees it and stops. A callback set through setLoadCallback
 * gets success, or gets the status number as the error code.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;

import com.alibaba.wukong.CallbackUtils;

import java.util.concurrent.TimeUnit;

/**
 * 表情异步加载Drawable
 */
@TargetApi(Build.VERSION_CODES.N)
public class AsyncBitmapDrawable extends BitmapDrawable {

    /**
     * The timeout task and the load result are both posted to this handler, so they never run at
     * once and each sees the status the other left.
     */
    public final Handler handler = MainHandler.getInstance();

    // 1 加载中，2 已加载，3 加载失败，4 超时
    public volatile int status;

    public com.alibaba.wukong.Callback<Void> callback;
    /**
     * Acts only while the load is still in progress. Moving status to 4 makes a late result get
     * discarded.
     */
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (status == 1) {
                ImLogger.d("AsyncDrawable", "load bitmap timeout");
                status = 4;
                CallbackUtils.onException(callback, String.valueOf(status), null);
            }
        }
    };

    /**
     * Wraps a bitmap that is already decoded, so it starts as loaded and no thread or timeout is
     * started.
     */
    public AsyncBitmapDrawable(Bitmap bitmap) {
        super(bitmap);
        this.status = 2;
    }

    public AsyncBitmapDrawable(final String path) {
        // The default timeout is 1000 ms.
        this(path, TimeUnit.SECONDS.toMillis(1));
    }

    public AsyncBitmapDrawable(final String path, long timeout) {
        super((Bitmap)null);
        this.status = 1;
        ImLogger.info("AsyncDrawable", "async load emotion ", path);
        this.getLoadThread().start(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFileLoader.getBitmapFromFile(path);
                    if (bitmap != null) {
                        // The bitmap is cached even if the timeout has already fired.
                        BitmapCache.getInstance().put(path, bitmap);
                    }
                } catch (Throwable exp) {
                    ImLogger.info("AsyncDrawable", "getBitmapFromFile exception=", exp.getMessage());
                }

                final Bitmap bitmap1 = bitmap;
                AsyncBitmapDrawable.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Removing the pending timeout here keeps it from firing after the result
                        // has been applied.
                        AsyncBitmapDrawable.this.handler.removeCallbacks(AsyncBitmapDrawable.this.timeoutTask);
                        if (status == 4) {
                            ImLogger.info("AsyncDrawable", "load status timeout bitmap not used", path);
                        } else {
                            if (bitmap1 != null) {
                                try {
                                    status = 2;
                                    AsyncBitmapDrawable.this.setBitmap(bitmap1);
                                    AsyncBitmapDrawable.this.invalidateSelf();
                                    CallbackUtils.onSuccess(callback, null);
                                } catch (Throwable exp) {
                                    ImLogger.e("AsyncDrawable", "update bitmap exception", exp);
                                    status = 3;
                                    CallbackUtils.onException(callback, String.valueOf(status), null);
                                }
                            } else {
                                status = 3;
                                CallbackUtils.onException(callback, String.valueOf(status), null);
                            }
                        }
                    }
                });
            }
        });
        // The timeout is counted from construction, not from when the load thread actually begins.
        this.handler.postDelayed(this.timeoutTask, timeout);
    }

    public final com.alibaba.doraemon.threadpool.Thread getLoadThread() {
        return ThreadPool.obtainThread("AsyncDrawable", 2);
    }

    public boolean isLoaded() {
        return this.status == 2;
    }

    /**
     * Only the callback present when the result or the timeout runs is notified; a callback set
     * after that misses the outcome.
     */
    public void setLoadCallback(com.alibaba.wukong.Callback<Void> callback) {
        this.callback = callback;
    }
}
