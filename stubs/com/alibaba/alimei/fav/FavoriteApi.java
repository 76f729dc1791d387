// Stand-in for the mail SDK's favorites API and its server: each space's favorites kept
// in-process, newest first. Adds, deletes and searches (by words in the title or summary, and by
// type) answer from them; an unknown favorite is refused. No server is reachable, so sync,
// save and load-more only keep the sync key they are given (clearSyncKey drops it).
package com.alibaba.alimei.fav;

import com.alibaba.alimei.fav.model.FavoriteModel;
import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.FavoriteSearchResult;

public class FavoriteApi {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final String spaceId;
    private final List<FavoriteModel> favorites = new CopyOnWriteArrayList<>();
    private volatile String syncKey;

    public FavoriteApi(String spaceId) {
        this.spaceId = spaceId;
    }

    public void addFavorite(int type, String content, String title, String summary, SDKListener<FavoriteModel> listener) {
        FavoriteModel model = new FavoriteModel(NEXT_ID.getAndIncrement(), type, content, title, summary, System.currentTimeMillis());
        favorites.add(0, model);
        listener.onSuccess(model);
    }

    public void getFavoriteList(SDKListener<List<FavoriteModel>> listener) {
        listener.onSuccess(new ArrayList<>(favorites));
    }

    public void getFavorite(long id, SDKListener<FavoriteModel> listener) {
        for (FavoriteModel model : favorites) {
            if (model.getId() == id) {
                listener.onSuccess(model);
                return;
            }
        }
        listener.onException(new AlimeiSdkException(SDKError.Unknown, 404, "favorite not found"));
    }

    public void deleteFavorite(long id, SDKListener<Boolean> listener) {
        for (FavoriteModel model : favorites) {
            if (model.getId() == id) {
                listener.onSuccess(favorites.remove(model));
                return;
            }
        }
        listener.onSuccess(false);
    }

    public void deleteAllFavorite(SDKListener<Integer> listener) {
        int count = favorites.size();
        favorites.clear();
        listener.onSuccess(count);
    }

    public void getFavoriteSpaceId(SDKListener<String> listener) {
        listener.onSuccess(spaceId);
    }

    public void searchFavoriteFromLocal(String keyword, List<String> types, SDKListener<FavoriteSearchResult> listener) {
        listener.onSuccess(search(keyword, types, 0, Integer.MAX_VALUE));
    }

    public void searchFavoriteFromServer(String keyword, String cursor, List<String> types, int offset, int size, SDKListener<FavoriteSearchResult> listener) {
        listener.onSuccess(search(keyword, types, offset, size));
    }

    private FavoriteSearchResult search(String keyword, List<String> types, int offset, int size) {
        List<FavoriteModel> found = new ArrayList<>();
        for (FavoriteModel model : favorites) {
            boolean typeMatches = types == null || types.isEmpty() || types.contains(String.valueOf(model.getType()));
            boolean wordMatches = keyword == null || contains(model.getTitle(), keyword) || contains(model.getSummary(), keyword);
            if (typeMatches && wordMatches) {
                found.add(model);
            }
        }
        FavoriteSearchResult result = new FavoriteSearchResult();
        int from = Math.min(Math.max(offset, 0), found.size());
        result.favorites = new ArrayList<>(found.subList(from, (int) Math.min((long) from + size, found.size())));
        result.hasMore = from + result.favorites.size() < found.size();
        return result;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase().contains(keyword.toLowerCase());
    }

    public void loadMore(String syncKey, String cursor) {
        this.syncKey = syncKey;
    }

    public void syncFavorite(String syncKey) {
        this.syncKey = syncKey;
    }

    public void save2Server(String syncKey) {
        this.syncKey = syncKey;
    }

    public void clearSyncKey(SDKListener<SDKListener.NoResult> listener) {
        syncKey = null;
        listener.onSuccess(new SDKListener.NoResult());
    }
}
