package unnamed;

import com.alibaba.laiwang.photokit.browser.PhotoObject;
import com.alibaba.laiwang.photokit.utils.ImageUtils;

/** Where a photo of the browser lies on the device. */
public final class PhotoPathUtils {

    private PhotoPathUtils() {
    }

    /** The photo's local file, or null when it is remote or its file is gone. */
    public static String getLocalPath(PhotoObject photo) {
        return photo == null ? null : ImageUtils.getFilePath(photo.url);
    }
}
