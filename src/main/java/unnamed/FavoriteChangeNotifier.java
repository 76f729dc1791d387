package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the registered observers that the favorites changed (one was added or deleted). */
public final class FavoriteChangeNotifier {
    private static final FavoriteChangeNotifier INSTANCE = new FavoriteChangeNotifier();
    private final List<Runnable> observers = new CopyOnWriteArrayList<>();

    public static FavoriteChangeNotifier getInstance() {
        return INSTANCE;
    }

    public void register(Runnable observer) {
        observers.add(observer);
    }

    public void notifyChanged() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
