package unnamed;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The replay page's pending hint tasks, cancelled when the page goes. */
public class ReplayState {
    public final List<Runnable> pending = new ArrayList<>();
    /** Where the gesture hints show, once the first gesture made it. */
    public TextView hintView;
}
