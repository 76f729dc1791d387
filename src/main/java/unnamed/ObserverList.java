/*
 * Keeps listeners for one value, each at most once, and calls them in the order they were added
 * whenever dispatch receives a value.
 */
package unnamed;

import com.alibaba.android.avbase.base.notify.IDataChangedListener;

import java.util.concurrent.CopyOnWriteArrayList;

/** Observers of one value, told each time it is set. */
public class ObserverList<T> {
    /**
     * Copy-on-write: dispatch walks a snapshot, so a listener added or removed during a dispatch
     * does not change that round.
     */
    private final CopyOnWriteArrayList<IDataChangedListener<T>> observers = new CopyOnWriteArrayList<>();

    public void add(IDataChangedListener<T> observer) {
        // Adding the same listener twice still gives one call per dispatch.
        observers.addIfAbsent(observer);
    }

    public void remove(IDataChangedListener<T> observer) {
        observers.remove(observer);
    }

    public void dispatch(T value) {
        for (IDataChangedListener<T> observer : observers) {
            observer.onDataChanged(value);
        }
    }
}
