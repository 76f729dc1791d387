package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.event.IEventListener;
import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.android.avbase.scene.ILiveSceneView;
import com.alibaba.android.avbase.scene.ILiveSceneViewController;
import com.alibaba.android.avbase.scene.LiveSceneViewType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A live room's view over its video (portrait or full screen): its layout, laid into the page's
 * scene container (hidden until shown), and the plugins it adds to the scene, which it removes
 * again when it goes. The scene's events reach it while it shows.
 */
public abstract class LiveSceneView implements ILiveSceneView, IEventListener {
    /** The widest the room's content gets (on tablets), in pixels. */
    public static final int MAX_CONTENT_WIDTH = DisplayUtils2.dp2px(null, 600f);

    public final Activity activity;
    public final ILiveSceneViewController controller;
    public final ILiveScene scene;
    public final boolean useNewLayout = DebugSwitch.isNewLayoutEnabled();
    public final boolean useSimpleLayout = LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_simple_layout_android");
    public final View rootView;
    public final View contentView;
    public final ViewGroup container;
    /** The video's frame in the page. */
    public final View videoContainer;
    /** The comments' panel at the bottom; not in this slice's layouts. */
    public View bottomPanel;
    private final Set<Class<? extends LivePlugin>> addedPlugins = new LinkedHashSet<>();
    private boolean screenLocked;

    public LiveSceneView(Activity activity, View rootView, ViewGroup parentContainer, ILiveSceneViewController controller, ILiveScene scene) {
        this.activity = activity;
        this.controller = controller;
        this.scene = scene;
        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), parentContainer, false);
        contentView.setVisibility(View.GONE);
        parentContainer.addView(contentView);
        this.rootView = rootView == null ? contentView : rootView;
        container = (ViewGroup) contentView;
        videoContainer = this.rootView.findViewById(LiveIds.live_video_view_container);
    }

    public abstract int getLayoutId();

    public boolean isLandscapeOnly() {
        return false;
    }

    public boolean isSplitScreen() {
        return false;
    }

    public PlayerData getLiveData() {
        return scene.getData();
    }

    @Override
    public void show() {
        contentView.setVisibility(View.VISIBLE);
        scene.addListener(this);
        initPlugins();
        onLayoutChanged();
    }

    @Override
    public void destroy() {
        scene.removeListener(this);
        PluginManager pluginManager = scene.getPluginManager();
        if (pluginManager != null) {
            for (Class<? extends LivePlugin> key : addedPlugins) {
                pluginManager.removePlugin(key);
            }
        }
        addedPlugins.clear();
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    public void initPlugins() {
        PluginManager pluginManager = scene.getPluginManager();
        if (pluginManager == null) {
            return;
        }
        initFunctionsPlugin(pluginManager);
        initQuickCommentPlugin(pluginManager);
    }

    public abstract void initFunctionsPlugin(PluginManager pluginManager);

    /** Adds the quick comments bar; it is not in this slice, so nothing is added. */
    public boolean initQuickCommentPlugin(PluginManager pluginManager) {
        return false;
    }

    public <T extends LivePlugin> void addPlugin(PluginManager pluginManager, Class<T> key, T plugin) {
        pluginManager.addPlugin(key, plugin);
        addedPlugins.add(key);
    }

    /** What a click on the toolbar asks: the functions plugin handles the items itself, so it is logged. */
    public FunctionsConfig.MenuListener getMenuListener() {
        return id -> AppLogger2.log("[LiveSceneView] ", "menu click ", id);
    }

    @Override
    public void onEvent(Event event, Object data) {
    }

    public void onBottomInsetChanged(int bottomLayoutHeight) {
    }

    public FrameLayout.LayoutParams createCopyrightMarqueeParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public FrameLayout.LayoutParams createRandomMarqueeParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public ViewGroup.LayoutParams createBarrageParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LinearLayout.LayoutParams createCenteredParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getCommentBottomOffset() {
        return 0;
    }

    public int getTopHintMargin() {
        return ResourceUtils.getDimen(LiveDimens.live_top_hint_margin_portrait);
    }

    public void resetBottomMargin() {
    }

    /** The page's size changed (rotation, split screen): the room lays itself out again. */
    public void onLayoutChanged() {
        updateLayout();
    }

    public void updateLayout() {
        contentView.requestLayout();
    }

    @Override
    public boolean isBlockScreenRotation() {
        return screenLocked;
    }

    @Override
    public void onScreenLockStateChanged(boolean locked) {
        screenLocked = locked;
    }

    /** Back from full screen goes to portrait; back from portrait leaves the room. */
    @Override
    public boolean onBackPressed() {
        if (isLandscapeOnly()) {
            controller.trySwitchSceneViewType(LiveSceneViewType.TYPE_PORTRAIT);
            return true;
        }
        finishPLive();
        return true;
    }

    @Override
    public void onSceneViewChanged(LiveSceneViewType type) {
        onLayoutChanged();
    }

    /** A clear screen leaves the video alone: the room's controls hide. */
    @Override
    public void onClearScreen(boolean clear) {
        contentView.setVisibility(clear ? View.INVISIBLE : View.VISIBLE);
    }

    /** Leaves the public live's room. */
    public void finishPLive() {
        if (DisplayUtils2.isActivityAlive(activity)) {
            activity.finish();
        }
    }
}
