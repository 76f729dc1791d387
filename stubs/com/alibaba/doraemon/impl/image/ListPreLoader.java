// Stand-in for the Doraemon base SDK's list image preloader: as a list scrolls, it loads the images
// of the next rows into the image loader's cache.
package com.alibaba.doraemon.impl.image;

import android.widget.AbsListView;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageDrawableRequest;
import com.alibaba.doraemon.image.ImageMagician;

import java.util.List;

public class ListPreLoader<T> implements AbsListView.OnScrollListener {

    /** Gives the items of a row and the image request of each item. */
    public interface PreloadModelProvider<U> {
        List<U> getPreloadItems(int position);

        ImageDrawableRequest getPreloadRequest(U item);
    }

    private final PreloadModelProvider<T> provider;
    private final int maxPreload;
    private int lastEnd = -1;

    public ListPreLoader(PreloadModelProvider<T> provider, int maxPreload) {
        this.provider = provider;
        this.maxPreload = maxPreload;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
        int start = Math.max(firstVisible + visibleCount, lastEnd);
        int end = Math.min(totalCount, firstVisible + visibleCount + maxPreload);
        for (int i = start; i < end; i++) {
            List<T> items = provider.getPreloadItems(i);
            if (items == null) {
                continue;
            }
            for (T item : items) {
                ImageDrawableRequest request = provider.getPreloadRequest(item);
                if (request != null && request.url != null) {
                    ImageMagician magician = Doraemon.getArtifact("IMAGE");
                    magician.loadImageDrawable(request.url, 0, false, null, null, null);
                }
            }
        }
        lastEnd = Math.max(lastEnd, end);
    }
}
