package unnamed;

import com.alibaba.alimei.fav.model.FavoriteModel;

import java.util.List;

/** The favorites a search found, and whether more remain beyond them. */
public class FavoriteSearchResult {
    public List<FavoriteModel> favorites;
    public boolean hasMore;

    public List<FavoriteModel> getFavorites() {
        return favorites;
    }
}
