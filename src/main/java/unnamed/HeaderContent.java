package unnamed;

import android.view.View;

/** The content a personal page's header shows beside its avatar. */
public interface HeaderContent {
    View getView();
}
