package unnamed;

import com.alibaba.alimei.db.datasource.impl.CMailDatasourceCenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The mail SDK's services: the accounts on the device and the event center its tasks report to. */
public final class SdkServiceCenter {
    private static final EventCenter EVENT_CENTER = new EventCenter();

    private SdkServiceCenter() {
    }

    public static CMailDatasourceCenter.AccountApi getAccountApi() {
        return CMailDatasourceCenter.getInstance().getAccountApi();
    }

    public static EventCenter getEventCenter() {
        return EVENT_CENTER;
    }

    /** Hands each event posted to the listeners registered at that time. */
    public static final class EventCenter {
        public interface EventListener {
            void onEvent(Object event);
        }

        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

        public void registerEventListener(EventListener listener) {
            listeners.add(listener);
        }

        public void unregisterEventListener(EventListener listener) {
            listeners.remove(listener);
        }

        public void postEventMessage(Object event) {
            for (EventListener listener : listeners) {
                listener.onEvent(event);
            }
        }
    }
}
