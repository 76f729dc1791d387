/*
 * Keeps a list of anchor data listeners and tells each of them, in the order they were added, the
 * type of each data change. A listener is held until it is removed.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.anchor.listener.IAnchorDataListener;

import java.util.ArrayList;
import java.util.List;

/** An anchor session's component telling its listeners what changed in the live's data. */
public class AnchorDataNotifier {
    private final List<IAnchorDataListener> listeners = new ArrayList<>();

    public void addDataListener(IAnchorDataListener listener) {
        // contains uses equals, so adding the same listener twice still notifies it only once per
        // change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDataListener(IAnchorDataListener listener) {
        listeners.remove(listener);
    }

    public void notifyDataChanged(IAnchorDataListener.DataChangeType type) {
        // Iterates over a copy, so a listener may add or remove listeners from inside
        // onDataChanged without a ConcurrentModificationException; such changes take effect on the
        // next notification.
        for (IAnchorDataListener listener : new ArrayList<>(listeners)) {
            listener.onDataChanged(type);
        }
    }
}
