package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.mozisdk.conf.IConfSession;

/**
 * A service of a conference session: the engine starts it with the session and destroys it when
 * the session ends; after that it takes no more events.
 */
public abstract class BaseConfService {

    private volatile boolean destroyed;

    public void start(@NonNull Context context, @NonNull IConfSession session) {
        destroyed = false;
    }

    public void onDestroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
