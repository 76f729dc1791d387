package unnamed;

import com.alibaba.dingtalk.cspace.favorite.viewmodel.FavViewModel;

import java.util.HashMap;
import java.util.List;

/** The answers of the favorites calls; each call answers through one of them. */
public interface FavoriteCallback {
    void onListLoaded(List<FavViewModel> viewModels, HashMap<Long, Long> ids);

    void onSearchLoaded(FavoriteSearchViewResult result, HashMap<Long, Long> ids);

    void onFavoriteLoaded(FavViewModel viewModel);

    void onDeleted(boolean deleted);
}
