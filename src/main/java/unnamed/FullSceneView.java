/*
 * Supplies the full-screen scene's layout, type and landscape-only flag to LiveSceneView, and sets
 * up its functions plugin. The toolbar gets a single item, the "more" function, tinted with the
 * comment text color, and clicks go to the listener from getMenuListener(). The plugin is then
 * added over the scene's container with wrap-content size.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.android.avbase.scene.ILiveSceneViewController;
import com.alibaba.android.avbase.scene.LiveSceneViewType;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.functions.FunctionsPlugin;

import java.util.Collections;

/** The live room in landscape full screen: the toolbar's "more" button over the video. */
public class FullSceneView extends LiveSceneView {

    public FullSceneView(Activity activity, View rootView, ViewGroup parentContainer, ILiveSceneViewController controller, ILiveScene scene) {
        super(activity, rootView, parentContainer, controller, scene);
    }

    @Override
    public int getLayoutId() {
        return LiveLayouts.live_full_scene_view;
    }

    @Override
    public LiveSceneViewType getType() {
        return LiveSceneViewType.TYPE_FULL;
    }

    @Override
    public boolean isLandscapeOnly() {
        return true;
    }

    @Override
    public void initFunctionsPlugin(PluginManager pluginManager) {
        // Apart from the items and listener set below, the config keeps its field defaults:
        // portrait true, full screen false, and not anchor or group owner.
        FunctionsConfig config = new FunctionsConfig();
        FunctionsPlugin.MoreMenuFunction more = FunctionsPlugin.MoreMenuFunction.FUNCTION_MORE;
        // setMenuItems copies the entries into the config's own list, so the fixed-size singleton
        // list is only read here.
        config.setMenuItems(Collections.singletonList(new com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuItemData(
                more.tag, more.title, more.iconFontText, ResourceUtils.getColor(LiveColors.comment_text_color))));
        config.setMenuListener(getMenuListener());
        // The plugin sits in the scene's container at its own wrapped size rather than filling it.
        addPlugin(pluginManager, FunctionsPlugin.class, new FunctionsPlugin(activity, container,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), config));
    }
}
