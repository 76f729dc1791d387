package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.mozisdk.conf.IConfSession;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A part attached to a conference session for as long as the session lasts: onAttach joins it to
 * the session, onDetach takes it off, and find gives a session's attached component of a type.
 */
public abstract class SessionComponent {
    private static final Map<IConfSession, List<SessionComponent>> ATTACHED = new WeakHashMap<>();

    public IConfSession session;

    public void onAttach(@NonNull IConfSession session) {
        this.session = session;
        synchronized (ATTACHED) {
            List<SessionComponent> list = ATTACHED.get(session);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                ATTACHED.put(session, list);
            }
            list.add(this);
        }
    }

    public void onDetach() {
        synchronized (ATTACHED) {
            List<SessionComponent> list = ATTACHED.get(session);
            if (list != null) {
                list.remove(this);
            }
        }
    }

    /** The component of the type attached to the session, or null. */
    public static <T extends SessionComponent> T find(IConfSession session, Class<T> type) {
        synchronized (ATTACHED) {
            List<SessionComponent> list = ATTACHED.get(session);
            if (list != null) {
                for (SessionComponent c : list) {
                    if (type.isInstance(c)) {
                        return type.cast(c);
                    }
                }
            }
        }
        return null;
    }
}
