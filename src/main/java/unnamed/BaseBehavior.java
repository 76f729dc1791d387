package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.mozisdk.conf.IConfSession;

/**
 * A behaviour of the running conference: it starts with its session (init) and ends with it
 * (destroy); after destroy it ignores the session's events.
 */
public abstract class BaseBehavior {

    private volatile boolean destroyed;

    public void init(@NonNull IConfSession session) {
        destroyed = false;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
