package unnamed;

import com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuItemData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A live room's toolbar: its functions in order, whether they sit without spacing, and whether it shows. */
public class FunctionMenuData {
    private final List<FunctionMenuItemData> items;
    private final boolean compact;
    private final Visibility visibility = new Visibility();

    public FunctionMenuData(List<FunctionMenuItemData> items, boolean compact) {
        this.items = items;
        this.compact = compact;
    }

    public List<FunctionMenuItemData> getItems() {
        return items;
    }

    public boolean isCompact() {
        return compact;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /** Whether the toolbar shows; an observer hears each value set after it came. */
    public static class Visibility {
        private final List<Consumer<Boolean>> observers = new ArrayList<>();

        public void observe(Consumer<Boolean> observer) {
            observers.add(observer);
        }

        public void setValue(Boolean visible) {
            for (Consumer<Boolean> observer : new ArrayList<>(observers)) {
                observer.accept(visible);
            }
        }
    }
}
