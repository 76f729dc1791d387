package unnamed;

import com.alibaba.alimei.fav.FavoriteApi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The favorites API of a space, one per space id. */
public final class FavoriteApiProvider {
    private static final Map<String, FavoriteApi> APIS = new ConcurrentHashMap<>();

    private FavoriteApiProvider() {
    }

    public static FavoriteApi getApi(String spaceId) {
        return APIS.computeIfAbsent(String.valueOf(spaceId), FavoriteApi::new);
    }
}
