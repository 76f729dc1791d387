package unnamed;

import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.laiwang.photokit.browser.PhotoObject;

/** Hands a photo the browser copies from a local file to the IM module, as a downloaded one is. */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static void handleLocalPath(String path) {
        PhotoObject photo = new PhotoObject();
        photo.url = path;
        IMInterface.getInstance().copyPhotoToClipboard(Doraemon.getContext(), photo);
    }
}
