package unnamed;

import com.alibaba.dingtalk.cspace.favorite.viewmodel.FavViewModel;

import java.util.List;

/** A favorites search for the screen: its view models, and whether the search has more. */
public class FavoriteSearchViewResult {
    public final boolean hasMore;
    public List<FavViewModel> viewModels;

    public FavoriteSearchViewResult(FavoriteSearchResult result) {
        hasMore = result != null && result.hasMore;
    }

    public void setViewModels(List<FavViewModel> viewModels) {
        this.viewModels = viewModels;
    }
}
