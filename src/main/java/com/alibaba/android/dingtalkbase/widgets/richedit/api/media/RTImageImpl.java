/*
 * Holds the state of one image placed in a rich edit text: the local path fixed at construction,
 * the media ids set together after upload, and width, height, mode, position and upload fields
 * that callers set and read. getImageUrl turns a media id into a readable http url on each call
 * rather than storing it.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.api.media;

import android.text.TextUtils;

import com.alibaba.doraemon.impl.MediaIdManagerWrapper;

import java.io.File;

/**
 * An image of a rich edit text: the local file it shows, the media ids it has once uploaded, its
 * size, display mode and upload state.
 */
public class RTImageImpl implements RTImage {

    /**
     * Fixed version id for Java serialization, which this class takes on through RTMedia.
     */
    private static final long serialVersionUID = 1L;

    private final String filePath;
    private String mediaId;
    private String authMediaId;
    /**
     * Stays -1 until setPosition places the image in the text.
     */
    private int position = -1;
    private boolean saved;
    private int width;
    private int height;
    private int imageMode;
    private boolean uploadFail;
    private long uploadProgress;
    private boolean sendOrigin;

    public RTImageImpl(String filePath, int width) {
        this.filePath = filePath;
        this.width = width;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public boolean exists() {
        // An empty or null path counts as missing without touching the file system.
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    @Override
    public String getMediaId() {
        return mediaId;
    }

    @Override
    public String getAuthMediaId() {
        return authMediaId;
    }

    @Override
    public void setMediaInfo(String mediaId, String authMediaId) {
        // Both ids are set in one call, so authMediaId is always the one given with the current
        // mediaId.
        this.mediaId = mediaId;
        this.authMediaId = authMediaId;
    }

    /** The url the uploaded image is read from; none before the upload. */
    @Override
    public String getImageUrl() {
        // Null, empty or plain url values come back unchanged, so the result is the stored id
        // itself unless it is a media id uri.
        if (TextUtils.isEmpty(mediaId) || !MediaIdManagerWrapper.isMediaIdUri(mediaId)) {
            return mediaId;
        }
        try {
            return MediaIdManagerWrapper.transferToHttpUrl(mediaId);
        } catch (Exception e) {
            return mediaId;
        }
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean isSaved() {
        return saved;
    }

    @Override
    public void setIsSaved(boolean saved) {
        this.saved = saved;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getImageMode() {
        return imageMode;
    }

    @Override
    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }

    @Override
    public boolean isUploadFail() {
        return uploadFail;
    }

    @Override
    public long getUploadProgress() {
        return uploadProgress;
    }

    @Override
    public void setUploadProgress(long uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    @Override
    public boolean sendOrigin() {
        return sendOrigin;
    }

    public void setSendOrigin(boolean sendOrigin) {
        this.sendOrigin = sendOrigin;
    }
}
