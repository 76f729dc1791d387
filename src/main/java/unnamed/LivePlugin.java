package unnamed;

import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.event.IEventListener;
import com.alibaba.android.avbase.event.IEventPublisher;

/**
 * A part of a live room's screen (a toolbar, a button, a list) that a scene view adds to the scene's
 * PluginManager: it reads the room's data and sends and hears the room's events.
 */
public abstract class LivePlugin implements IEventListener, IEventPublisher {
    private PluginManager manager;
    private boolean destroyed;

    final void attach(PluginManager manager) {
        this.manager = manager;
    }

    public void onCreate() {
        destroyed = false;
        onInit();
    }

    /** Sets the plugin up once it is in the scene: its views, from the room's data. */
    public void onInit() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onEvent(Event event, Object data) {
    }

    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    public PlayerData getPlayerData() {
        return manager.getScene().getData();
    }

    /** The live the room shows: its data, with the app extensions of the room. */
    public PlayerData getLiveContext() {
        return getPlayerData();
    }

    /** The local camera while this user is linked in with the anchor. */
    public CameraController getCameraController() {
        return LiveManager.getInstance().getCameraController();
    }

    @Override
    public void publishEvent(Event event, Object data) {
        manager.getScene().publishEvent(event, data);
    }

    public void dispatchEvent(Event event) {
        publishEvent(event, null);
    }
}
