package com.alibaba.android.dingtalkbase.widgets.richedit.api.media;

/**
 * An image in a rich edit text: its size as shown, its display mode (ImageStyle's NORMAL_MODE or
 * LARGE_MODE), the url it is read from once uploaded, and the upload's progress.
 */
public interface RTImage extends RTMedia {

    String getImageUrl();

    int getWidth();

    void setWidth(int width);

    int getHeight();

    void setHeight(int height);

    int getImageMode();

    void setImageMode(int imageMode);

    boolean isUploadFail();

    long getUploadProgress();

    void setUploadProgress(long uploadProgress);

    /**
     * True when the image is to be sent as the original file, not compressed.
     */
    boolean sendOrigin();
}
