/*
 * Holds a rich-text image for the editor. The Android ImageSpan superclass draws the bitmap, and
 * the same RTImage is returned by all three getters, so it serves as the image, the span value and
 * the media reference alike. Callers set the upload state through the update methods: failure,
 * progress and the send-original flag. Pending is never stored; it is worked out from the media id
 * and the failure flag on each call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTMedia;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan;

/**
 * An image in a rich edit text, drawn from its bitmap, with its upload state: pending while it has
 * no media id and its upload has not failed.
 */
public class ImageSpan extends android.text.style.ImageSpan implements RTSpan<RTImage>, RichImageSpan, MediaReferenceSpan {

    /**
     * May be null; hasImage and isPending check for that before reading it.
     */
    private final RTImage image;
    private final boolean saved;
    private boolean uploadFail;
    private long uploadProgress;
    private boolean sendOrigin;

    public ImageSpan(RTImage image, Bitmap bitmap, boolean saved) {
        // Reads the application from AppContextHolder, so that holder must be set up before any
        // span is built.
        super(AppContextHolder.getInstance().getApplication(), bitmap);
        this.image = image;
        this.saved = saved;
    }

    @Override
    public RTImage getImage() {
        return image;
    }

    @Override
    public RTImage getValue() {
        return image;
    }

    @Override
    public RTMedia getMedia() {
        return image;
    }

    public boolean hasImage() {
        return image != null;
    }

    public boolean isSaved() {
        return saved;
    }

    public boolean isPending() {
        // Example: an image with an empty media id and no failure is pending; setting a media id
        // or calling updateUploadFail(true) makes it not pending.
        return image != null && TextUtils.isEmpty(image.getMediaId()) && !uploadFail;
    }

    public boolean isFailed() {
        return uploadFail;
    }

    public void updateUploadFail(boolean uploadFail) {
        this.uploadFail = uploadFail;
    }

    public void updateUploadProgress(long uploadProgress) {
        // Stored as given; no range is checked.
        this.uploadProgress = uploadProgress;
    }

    public long getUploadProgress() {
        return uploadProgress;
    }

    public void updateSendOrigin(boolean sendOrigin) {
        this.sendOrigin = sendOrigin;
    }

    public boolean isSendOrigin() {
        return sendOrigin;
    }
}
