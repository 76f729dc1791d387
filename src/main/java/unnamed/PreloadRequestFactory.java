package unnamed;

import android.text.TextUtils;

import com.alibaba.doraemon.image.ImageDrawableRequest;

/** Makes the image request of a circle list's preload item: its photo, else its post's cover. */
public class PreloadRequestFactory {

    /** Null when the item has no image to load. */
    public ImageDrawableRequest createRequest(PostPreloadProvider.PreloadItem item) {
        String url = item.photo != null ? item.photo.url : item.post != null ? item.post.coverUrl : null;
        return TextUtils.isEmpty(url) ? null : new ImageDrawableRequest(url);
    }
}
