package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.dingtalkbase.ut.exposure.ExposureListener;
import com.ut.mini.UTAnalytics;
import com.ut.mini.UTHitBuilders;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Records what was shown on screen, once per id. A registered listener is asked after the
 * current layout pass (on the main thread): if it still names an id (its view is shown and bound
 * to the same data) that was not recorded before, its ExposureObject is sent to analytics as a
 * custom event of its page.
 */
public class ExposureManager {

    private static final ExposureManager INSTANCE = new ExposureManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ExposureListener> pending = new ArrayList<>();
    private final Set<String> exposedIds = new HashSet<>();
    private boolean scheduled;

    public static ExposureManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(ExposureListener listener) {
        if (listener == null) {
            return;
        }
        pending.add(listener);
        if (!scheduled) {
            scheduled = true;
            handler.post(this::expose);
        }
    }

    private void expose() {
        List<ExposureListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(pending);
            pending.clear();
            scheduled = false;
        }
        ExposureContext context = new ExposureContext(System.currentTimeMillis());
        for (ExposureListener listener : listeners) {
            String id = listener.getId();
            if (id == null) {
                continue;
            }
            synchronized (this) {
                if (!exposedIds.add(id)) {
                    continue;
                }
            }
            ExposureObject object = listener.getExposureObject(context);
            if (object == null) {
                continue;
            }
            UTHitBuilders.UTCustomHitBuilder hit = new UTHitBuilders.UTCustomHitBuilder(object.getEvent());
            hit.setEventPage(object.getPage());
            for (Map.Entry<String, String> e : object.getParams().entrySet()) {
                hit.setProperty(e.getKey(), e.getValue());
            }
            UTAnalytics.getInstance().getDefaultTracker().send(hit.build());
        }
    }
}
