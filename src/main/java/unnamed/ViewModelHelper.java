/*
 * Looks up a fragment's view model by class through the fragment's own store.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Gets a fragment's view model of a class. */
public final class ViewModelHelper {
    public static final ViewModelHelper instance = new ViewModelHelper();

    public <T extends ViewModel> T get(Fragment fragment, Class<T> modelClass) {
        // A fresh provider each call still returns the model already stored for this fragment and
        // class.
        return new ViewModelProvider(fragment).get(modelClass);
    }
}
