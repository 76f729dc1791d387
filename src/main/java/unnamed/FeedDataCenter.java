package unnamed;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The posts each circle page (its key) holds per category: a first page replaces them, a later one
 * is added; each category's load state (0 none, 1 loading, 2 submission loaded, 3 loaded); pages
 * that show a category are told when its posts change. Main thread only.
 */
public final class FeedDataCenter {

    public interface FeedObserver {
        void onFeedChanged(List<ContentObject> posts, boolean noMore);
    }

    private static final FeedDataCenter INSTANCE = new FeedDataCenter();
    private final Map<String, List<ContentObject>> feeds = new HashMap<>();
    private final Map<String, Integer> states = new HashMap<>();
    private final Map<String, FeedObserver> observers = new HashMap<>();

    public static FeedDataCenter getInstance() {
        return INSTANCE;
    }

    private static String key(int pageKey, String categoryId) {
        return pageKey + "/" + categoryId;
    }

    public void onFeedLoaded(int pageKey, String categoryId, List<ContentObject> posts, boolean isFirst, boolean noMore) {
        String k = key(pageKey, categoryId);
        List<ContentObject> list = feeds.get(k);
        if (list == null || isFirst) {
            list = new ArrayList<>();
            feeds.put(k, list);
        }
        if (posts != null) {
            list.addAll(posts);
        }
        FeedObserver o = observers.get(k);
        if (o != null) {
            o.onFeedChanged(list, noMore);
        }
    }

    public void setLoadState(int pageKey, String categoryId, int state) {
        states.put(key(pageKey, categoryId), state);
    }

    public int getLoadState(int pageKey, String categoryId) {
        Integer s = states.get(key(pageKey, categoryId));
        return s == null ? 0 : s;
    }

    public void setObserver(int pageKey, String categoryId, FeedObserver observer) {
        observers.put(key(pageKey, categoryId), observer);
    }

    /** Drops all a page holds. */
    public void release(int pageKey) {
        String prefix = pageKey + "/";
        feeds.keySet().removeIf(k -> k.startsWith(prefix));
        states.keySet().removeIf(k -> k.startsWith(prefix));
        observers.keySet().removeIf(k -> k.startsWith(prefix));
    }
}
