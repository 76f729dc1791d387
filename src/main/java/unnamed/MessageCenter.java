package unnamed;

import com.alibaba.android.avbase.base.notify.IDataChangedListener;
import com.alibaba.android.avbase.powermsg.msg.PowerMessage;

/** Hands each power message the push channel delivers to the listeners of the live screens. */
public final class MessageCenter {
    public static final MessageCenter instance = new MessageCenter();

    private final ObserverList<PowerMessage> listeners = new ObserverList<>();

    private MessageCenter() {
    }

    public void addListener(IDataChangedListener<PowerMessage> listener) {
        listeners.add(listener);
    }

    public void removeListener(IDataChangedListener<PowerMessage> listener) {
        listeners.remove(listener);
    }

    /** Called by the push channel with a message that arrived. */
    public void dispatch(PowerMessage message) {
        listeners.dispatch(message);
    }
}
