package unnamed;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPhotoObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;

import java.util.List;

/** Reading circle posts. */
public final class PostUtils {

    private PostUtils() {
    }

    /** The post's photos; null for none. */
    public static List<SNPhotoObject> getPhotos(SNPostObject post) {
        return post == null ? null : post.photos;
    }
}
