// Stand-in for the Taopai media SDK's captured image with its capture time.
package com.taobao.taopai.media;

public class TimedImage<T> {

    public final T image;
    public final long timestampUs;

    public TimedImage(T image, long timestampUs) {
        this.image = image;
        this.timestampUs = timestampUs;
    }
}
