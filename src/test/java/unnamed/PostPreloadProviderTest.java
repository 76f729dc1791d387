/*
 * Builds a photo post, a video post and an empty post behind an index lookup that returns null
 * past the end. It then checks which preload items PostPreloadProvider derives per index and which
 * request URL each item maps to.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPhotoObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The circle list's preloading: each photo of a photo post, the cover of another post. */
@RunWith(RobolectricTestRunner.class)
public class PostPreloadProviderTest {

    /**
     * Only url is set, as the provider's requests are compared through that field alone.
     */
    private static SNPhotoObject photo(String url) {
        SNPhotoObject photo = new SNPhotoObject();
        photo.url = url;
        return photo;
    }

    @Test
    public void preloadsThePhotosOrTheCoverOfEachPost() {
        SNPostObject photos = new SNPostObject();
        photos.postId = 11;
        photos.contentType = 2;
        photos.photos = List.of(photo("https://img.example/1.jpg"), photo("https://img.example/2.jpg"));
        SNPostObject video = new SNPostObject();
        video.contentType = 3;
        video.coverUrl = "https://img.example/cover.jpg";
        List<SNPostObject> posts = List.of(photos, video, new SNPostObject());
        // The lookup gives null from index 3 on, which the provider treats as past the list's end.
        PostPreloadProvider provider = new PostPreloadProvider(i -> i < posts.size() ? posts.get(i) : null);

        List<PostPreloadProvider.PreloadItem> items = provider.getPreloadItems(0);
        List<String> urls = new ArrayList<>();
        for (PostPreloadProvider.PreloadItem item : items) {
            // Flattens each item to postId/photoIndex/photoCount plus URL, so every field is
            // checked in one list comparison; post 11 gives 11/0/2 and 11/1/2.
            urls.add(item.postId + "/" + item.photoIndex + "/" + item.photoCount + " " + provider.getPreloadRequest(item).url);
        }
        assertEquals(List.of("11/0/2 https://img.example/1.jpg", "11/1/2 https://img.example/2.jpg"), urls);
        // The video post (contentType 3) yields one item whose request uses coverUrl.
        assertEquals("https://img.example/cover.jpg", provider.getPreloadRequest(provider.getPreloadItems(1).get(0)).url);

        // A post with nothing to show loads nothing; past the list's end there is no item.
        assertNull(provider.getPreloadRequest(provider.getPreloadItems(2).get(0)));
        // A null post gives an empty list, whereas index 2 still yields one item whose request is
        // null.
        assertEquals(List.of(), provider.getPreloadItems(3));
    }
}
