package unnamed;

import static org.junit.Assert.assertEquals;

import com.taobao.taopai.media.ImageDescription;
import com.taobao.taopai.media.TimedImage;

import org.junit.Test;

/** J-U1-59 (capture callback holder): a capture hands the listener its image configuration, then each image, with or without the second argument. */
public class ImageCaptureListenerTest {

    @Test
    public void listenerHearsConfigurationThenImages() {
        final StringBuilder heard = new StringBuilder();
        ImageCaptureListener listener = new ImageCaptureListener() {
            @Override
            public void onImageConfigured(ImageDescription description, Object context) {
                heard.append("config ").append(description.width).append('x').append(description.height).append(';');
            }

            @Override
            public void onImageCaptured(TimedImage<?> image, Object processedImpl) {
                heard.append("image@").append(image.timestampUs).append(processedImpl == null ? "" : "+").append(';');
            }
        };
        listener.onImageConfigured(new ImageDescription(1280, 720, 35), null);
        TimedImage<byte[]> frame = new TimedImage<>(new byte[4], 33_000L);
        listener.onImageCaptured(frame, null);
        listener.onImageCaptured(frame, new Object());
        assertEquals("config 1280x720;image@33000;image@33000+;", heard.toString());
        assertEquals(4, frame.image.length);
    }
}
