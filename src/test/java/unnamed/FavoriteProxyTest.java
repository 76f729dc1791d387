/*
 * Drives the favorites proxy singleton end to end and turns every callback into a string in one
 * shared list. A single list comparison then checks both what each call answered and where the
 * change notices fell. The recorder callback writes lists as comma-joined titles, a single
 * favorite as its title plus content JSON, and a deletion as a flag. The added listener records
 * whether each add succeeded. The listed field keeps the last list answered, and the second half
 * uses it to find a favorite's id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.cspace.favorite.viewmodel.FavViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteProxyTest {

    /**
     * Entries follow the order in which the proxy calls back, and both assertions compare that
     * order exactly.
     */
    private final List<String> answers = new ArrayList<>();
    private List<FavViewModel> listed;

    private final FavoriteCallback recorder = new FavoriteCallback() {
        @Override
        public void onListLoaded(List<FavViewModel> viewModels, HashMap<Long, Long> ids) {
            // Kept so the test can later take an id from the listed favorites; a null list records
            // "no list" and would leave listed null.
            listed = viewModels;
            answers.add(viewModels == null ? "no list" : titles(viewModels));
        }

        @Override
        public void onSearchLoaded(FavoriteSearchViewResult result, HashMap<Long, Long> ids) {
            // Only the result's view models are recorded; the id map is ignored.
            answers.add("found " + titles(result.viewModels));
        }

        @Override
        public void onFavoriteLoaded(FavViewModel viewModel) {
            // The content is written as JSON so the check can see the stored text come back
            // unchanged.
            answers.add(viewModel == null ? "no favorite" : viewModel.getTitle() + " " + viewModel.getContent().toJson());
        }

        @Override
        public void onDeleted(boolean deleted) {
            answers.add("deleted " + deleted);
        }
    };

    /**
     * Joins titles with commas and no leading comma, e.g. "Team photo" then "Budget 2027" gives
     * "Team photo,Budget 2027".
     */
    private static String titles(List<FavViewModel> models) {
        StringBuilder b = new StringBuilder();
        for (FavViewModel m : models) {
            b.append(b.length() == 0 ? "" : ",").append(m.getTitle());
        }
        return b.toString();
    }

    /**
     * Listener for addFavorite; progress is ignored, so only success or failure is recorded.
     */
    private final ApiEventListener<Boolean> added = new ApiEventListener<Boolean>() {
        @Override
        public void onDataReceived(Boolean data) {
            answers.add("added");
        }

        @Override
        public void onException(String code, String reason) {
            answers.add("add failed");
        }

        @Override
        public void onProgress(Object data, int progress) {
        }
    };

    /** Favorites added through the proxy are listed newest first, found by words and type, read and deleted, each change told to the observers; an unknown favorite reads as none. */
    @Test
    public void addsListsSearchesAndDeletesFavorites() {
        FavoriteProxy proxy = FavoriteProxy.getInstance();
        // Registered before the adds, so each add's change notice appears right after its "added"
        // entry.
        FavoriteChangeNotifier.getInstance().register(() -> answers.add("changed"));
        proxy.addFavorite(new FavViewModel(1, new FavViewModel.Content("{\"text\":\"budget\"}"), "Budget 2027", "draft"), added);
        proxy.addFavorite(new FavViewModel(2, null, "Team photo", "offsite"), added);
        // The expected "Team photo,Budget 2027" puts the second add first, so the list runs newest
        // first.
        proxy.getFavoriteList(recorder);
        // The local search for "budget" with type "1" matches only Budget 2027, and the expected
        // list also has only Budget 2027 from the server search for "t".
        proxy.searchFavoriteFromLocal("budget", Arrays.asList("1"), recorder);
        proxy.searchFavoriteFromServer("t", null, null, 1, recorder);
        assertEquals(Arrays.asList("added", "changed", "added", "changed", "Team photo,Budget 2027", "found Budget 2027", "found Budget 2027"), answers);

        answers.clear();
        // Index 1 of the newest-first list is Budget 2027, the first favorite added.
        long budget = listed.get(1).getId();
        proxy.getFavoriteViewModel(budget, recorder);
        // The first delete succeeds and fires a change notice before "deleted true"; the second
        // finds nothing and answers false with no notice; the read after that answers "no
        // favorite".
        proxy.deleteFavorite(budget, recorder);
        proxy.deleteFavorite(budget, recorder);
        proxy.getFavoriteViewModel(budget, recorder);
        assertEquals(Arrays.asList("Budget 2027 {\"text\":\"budget\"}", "changed", "deleted true", "deleted false", "no favorite"), answers);
    }
}
