package unnamed;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.event.IEventListener;
import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.wukong.Callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What every live scene shares: the session's data, the room's plugins, and the room's events,
 * each handed to every listener in the order they came.
 */
public abstract class BaseLiveScene implements ILiveScene {
    private final List<IEventListener> listeners = new CopyOnWriteArrayList<>();
    private PlayerData data;
    private PluginManager pluginManager;

    /** Called by the session that made the scene, before any view is asked for. */
    public void init(PlayerData data) {
        this.data = data;
        this.pluginManager = new PluginManager(this);
    }

    @Override
    public PlayerData getData() {
        return data;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public void addListener(IEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(IEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void publishEvent(Event event, Object data) {
        for (IEventListener listener : listeners) {
            listener.onEvent(event, data);
        }
    }

    @Override
    public void requestLiveDetail(Callback<LiveDetailObject> callback) {
        AppLogger2.log("[BaseLiveScene] ", "requestLiveDetail type=", getType());
    }

    /** Ends the room's plugins; the scene hears nothing more. */
    public void destroy() {
        if (pluginManager != null) {
            pluginManager.removeAll();
        }
        listeners.clear();
    }
}
