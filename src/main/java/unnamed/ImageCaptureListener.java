package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taobao.taopai.media.ImageDescription;
import com.taobao.taopai.media.TimedImage;

/**
 * Callback pair: subclasses receive configuration changes and captured images, and the second
 * argument of each may be null.
 */
public abstract class ImageCaptureListener
{
	/**
	 * Called when the configuration of the image has changed.
	 */
	public abstract void onImageConfigured(
			@NonNull final ImageDescription description,
			@Nullable final Object context);

	/**
	 * Called when an image has been captured.
	 *
	 * @param image
	 * 			a captured image
	 */
	public abstract void onImageCaptured(
			@NonNull final TimedImage<?> image,
			@Nullable final Object processedImpl);
}
