/*
 * A single shared list of red-dot observers. addObserver ignores null and any observer already
 * present (checked by equals). Removing an absent or null observer changes nothing.
 */
package unnamed;

import com.alibaba.android.dingtalk.personalbase.observer.IPersonalObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The observers of the personal module's red dots, each held once until it is removed. */
public class PersonalObserverRegistry {
    private static final PersonalObserverRegistry INSTANCE = new PersonalObserverRegistry();
    /**
     * Copy-on-write: each add or remove copies the list, so a reader iterating it keeps a fixed
     * snapshot.
     */
    private final List<IPersonalObserver> observers = new CopyOnWriteArrayList<>();

    public static PersonalObserverRegistry getInstance() {
        return INSTANCE;
    }

    public void addObserver(IPersonalObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(IPersonalObserver observer) {
        observers.remove(observer);
    }
}
