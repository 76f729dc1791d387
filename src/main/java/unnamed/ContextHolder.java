/*
 * Holds a context and an owning Behavior through weak references, so the getters return null if
 * either was never set or has been collected, and creates a JSON extras object on first use.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.lang.ref.WeakReference;

public class ContextHolder {

    public WeakReference<Context> contextRef;
    public JSONObject extras;
    public WeakReference<Behavior> ownerRef;

    public ContextHolder() {
    }

    public Behavior getOwner() {
        return ownerRef == null ? null : ownerRef.get();
    }

    public JSONObject getExtras() {
        if (null == extras) {
            this.extras = new JSONObject();
        }
        return extras;
    }

    public Context getContext() {
        return contextRef == null ? null : contextRef.get();
    }

    public void setOwner(Behavior behavior) {
        this.ownerRef = new WeakReference<>(behavior);
    }


    public void setContext(Context con) {
        this.contextRef = new WeakReference<>(con);
    }
}
