package unnamed;

import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.event.IEventListener;
import com.alibaba.android.avbase.scene.ILiveScene;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The plugins of a live room's scene, one of each class: a plugin added is created at once and hears
 * the scene's events until it is removed, when it is destroyed.
 */
public class PluginManager implements IEventListener {
    private final ILiveScene scene;
    private final Map<Class<? extends LivePlugin>, LivePlugin> plugins = new LinkedHashMap<>();

    public PluginManager(ILiveScene scene) {
        this.scene = scene;
        scene.addListener(this);
    }

    public ILiveScene getScene() {
        return scene;
    }

    /** Adds the plugin under its class, replacing (and destroying) one added before. */
    public <T extends LivePlugin> void addPlugin(Class<T> key, T plugin) {
        removePlugin(key);
        plugins.put(key, plugin);
        plugin.attach(this);
        plugin.onCreate();
    }

    public <T extends LivePlugin> T getPlugin(Class<T> key) {
        return key.cast(plugins.get(key));
    }

    public void removePlugin(Class<? extends LivePlugin> key) {
        LivePlugin plugin = plugins.remove(key);
        if (plugin != null) {
            plugin.onDestroy();
        }
    }

    public void removeAll() {
        for (Class<? extends LivePlugin> key : new ArrayList<>(plugins.keySet())) {
            removePlugin(key);
        }
    }

    @Override
    public void onEvent(Event event, Object data) {
        for (LivePlugin plugin : new ArrayList<>(plugins.values())) {
            plugin.onEvent(event, data);
        }
    }
}
