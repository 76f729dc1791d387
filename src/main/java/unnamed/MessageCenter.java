package unnamed;

import com.alibaba.android.avbase.base.notify.IDataChangedListener;
import com.alibaba.android.avbase.powermsg.msg.PowerMessage;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each power message the push channel delivers to the listeners of the live screens. */
public final class MessageCenter {
    public static final MessageCenter instance = new MessageCenter();

    private final CopyOnWriteArrayList<IDataChangedListener<PowerMessage>> listeners = new CopyOnWriteArrayList<>();

    private MessageCenter() {
    }

    public void addListener(IDataChangedListener<PowerMessage> listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(IDataChangedListener<PowerMessage> listener) {
        listeners.remove(listener);
    }

    /** Called by the push channel with a message that arrived. */
    public void dispatch(PowerMessage message) {
        for (IDataChangedListener<PowerMessage> listener : listeners) {
            listener.onDataChanged(message);
        }
    }
}
