// Stand-in for the Taopai media SDK's description of the images a capture produces.
package com.taobao.taopai.media;

public class ImageDescription {

    public final int width;
    public final int height;
    /** An android.graphics.ImageFormat constant. */
    public final int format;

    public ImageDescription(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }
}
