/*
 * Supplies the list image preloader with items and requests for feed posts. getPreloadItems looks
 * up the post at a list position. A type-2 post becomes one item per photo; any other post becomes
 * a single item that carries the whole post. getPreloadRequest then turns each item into an image
 * request through PreloadRequestFactory and tags it with the circle business type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPhotoObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.doraemon.image.ImageDrawableRequest;
import com.alibaba.doraemon.impl.image.ListPreLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预加载框提供者
 */
public class PostPreloadProvider implements ListPreLoader.PreloadModelProvider<PostPreloadProvider.PreloadItem> {

    public PostDataSource dataSource;

    public PreloadRequestFactory requestFactory;

    public PostPreloadProvider(PostDataSource dataSource) {
        this.dataSource = dataSource;
        this.requestFactory = new PreloadRequestFactory();
    }

    /**
     * Photo items carry the post id, the photo, its position and the total count, but leave post
     * null. For example, the second of three photos gets photoIndex 1 and photoCount 3.
     */
    public final PostPreloadProvider.PreloadItem createPreloadItem(@NonNull SNPhotoObject photo, @NonNull SNPostObject post, int index, int count) {
        PreloadItem preloadItem = new PreloadItem();
        preloadItem.photoIndex = index;
        preloadItem.postId = post.postId;
        preloadItem.photo = photo;
        preloadItem.photoCount = count;
        return preloadItem;
    }

    @Nullable
    @Override
    public ImageDrawableRequest getPreloadRequest(@NonNull PreloadItem preloadItem) {
        // A null item or a null factory yields no request, and null is returned.
        ImageDrawableRequest request = (preloadItem == null || this.requestFactory == null) ? null :
                this.requestFactory.createRequest(preloadItem);
        if (request != null) {
            request.setImageBizType("circle");
        }
        return request;
    }

    @NonNull
    @Override
    public List<PreloadItem> getPreloadItems(int index) {
        List<PostPreloadProvider.PreloadItem> preloadItems = new ArrayList<>();
        // A missing data source or post gives an empty list, not null, as the @NonNull return
        // requires.
        if (this.dataSource == null) {
            return preloadItems;
        }

        final SNPostObject post = this.dataSource.getItem(index);
        if (post == null) {
            return preloadItems;
        }

        if (post.obtainContentType() == 2) { // 图片类型
            final List<SNPhotoObject> photoObjects = PostUtils.getPhotos(post);
            // A type-2 post with no photos also returns the empty list.
            if (photoObjects != null && photoObjects.size() > 0) {
                preloadItems = new ArrayList<>();
                int count = photoObjects.size();
                for(int i = 0; i < photoObjects.size(); ++i) {
                    preloadItems.add(this.createPreloadItem(photoObjects.get(i), post, i, count));
                }
            }
        } else {
            preloadItems = new ArrayList<>();
            // Items for other post types set only post; photo, postId, photoIndex and photoCount
            // keep their default values.
            PreloadItem preloadItem = new PreloadItem();
            preloadItem.post = post;
            preloadItems.add(preloadItem);
        }

        return preloadItems;
    }

    public static class PreloadItem {
        public SNPhotoObject photo;
        public long postId;
        public int photoIndex;
        public int photoCount;
        public SNPostObject post;
    }
}
