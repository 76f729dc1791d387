package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.wukong.im.Conversation;

/**
 * An item of a chat's settings menu: the settings page gives it its context (the page and the
 * chat), asks it for its view and has it refresh when the chat changes.
 */
public abstract class MenuPlugin {

    /** What the settings page shows the item in. */
    public static class PluginContext {
        public final Activity activity;
        public final Conversation conversation;

        public PluginContext(Activity activity, Conversation conversation) {
            this.activity = activity;
            this.conversation = conversation;
        }
    }

    public PluginContext pluginContext;
    public View rootView;

    public abstract int getLayoutResId();

    public abstract View createView();

    /** The chat changed: the item updates what it shows. */
    public void refreshView() {
    }

    /** Inflates the item's layout, in the page when there is one, as rootView. */
    protected void inflateView(int layoutResId) {
        android.content.Context context = pluginContext != null && pluginContext.activity != null
                ? pluginContext.activity : Doraemon.getContext();
        rootView = LayoutInflater.from(context).inflate(layoutResId, null);
    }
}
