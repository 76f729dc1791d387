/*
 * Builds the portrait-mode live room on top of LiveSceneView. It picks one of three layouts from
 * the useSimpleLayout and useNewLayout flags and places overlays (marquees, barrage, centered
 * bars, top hints) by adding up dimension resources and the status-bar height. It also adds the
 * rotate-screen, more-live and functions plugins to the scene's PluginManager. The bottom panel
 * margin is shared state: quick comment events choose one of two preset margins, but once
 * onBottomInsetChanged sets bottomMarginAdjusted, new presets are only stored until
 * resetBottomMargin applies them again. For videos flagged as landscape, onLayoutChanged posts a
 * resize that puts a 16:9 video container's bottom edge at the middle of the content view.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.android.avbase.scene.ILiveSceneViewController;
import com.alibaba.android.avbase.scene.LiveSceneViewType;
import com.alibaba.android.avbase.scene.LiveType;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.functions.FunctionsPlugin;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive.MoreLivePlugin;
import com.alibaba.android.dingtalk.live.ui.morelive.MoreLiveDialogFragment;
import com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuItemData;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.teleconf.layout.LayoutControllerStore;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖屏模式视图
 */

public class PortraitLiveView extends LiveSceneView {

    /** 默认底部间距 */
    public static final int BOTTOM_MARGIN_DEFAULT = DisplayUtils2.dp2px(null, 86f);

    /** 有评论时设置的底部间距 */
    public static final int BOTTOM_MARGIN_WITH_COMMENT = DisplayUtils2.dp2px(null, 118f);

    /**
     * Checked at the top of most methods: when AndroidInstantRuntime.support accepts the method's
     * key, the call is forwarded to ipc$dispatch with this and the arguments, and the method's own
     * body is skipped.
     */
    private static transient /* synthetic */ IpChange $ipChange;

    /** 当前底部间距 */
    public int bottomMargin = BOTTOM_MARGIN_DEFAULT;

    /** 是否被主动调整了底部间距 */
    public boolean bottomMarginAdjusted = false;

    /**
     * useNewLayout, rootView and activity come from the superclass constructor, so they can only
     * be read after super returns.
     */
    public PortraitLiveView(Activity context, View rootView, ViewGroup parentContainer, ILiveSceneViewController controller, ILiveScene scene) {
        super(context, rootView, parentContainer, controller, scene);
        AppLogger2.info("[PortraitView]: ", "constructor");
        // New layout: the top-right container's top margin is the portrait status-bar offset
        // dimension minus MARGIN_NORMAL plus the real status-bar height, so it always clears the
        // status bar. Old layout: the bottom action container is hidden instead.
        if (useNewLayout) {
            View topRightContainer = this.rootView.findViewById(LiveIds.layout_top_right_container);
            if (topRightContainer != null && topRightContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topRightContainer.getLayoutParams();
                lp.topMargin = ResourceUtils.getDimenPx(activity, LiveDimens.live_top_margin_to_status_bar_portrait) - DimenRes.MARGIN_NORMAL + KeyboardUtils.getStatusBarHeight(activity);
                lp.rightMargin = DimenRes.MARGIN_NORMAL;
                topRightContainer.setLayoutParams(lp);
            }
        } else {
            ((LinearLayout) this.rootView.findViewById(LiveIds.bottom_action_container)).setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-867938632")) {
            return (int) ipChange.ipc$dispatch("-867938632", new Object[]{this});
        }
        // useSimpleLayout is checked first, so it wins when both flags are set; the v3 layout is
        // used only when neither flag is set.
        if (useSimpleLayout) {
            return LiveLayouts.live_portrait_view_241219;
        }
        if (useNewLayout) {
            return LiveLayouts.live_portrait_view_1209;
        }
        return LiveLayouts.live_portrait_view_v3;
    }

    @Override
    public LiveSceneViewType getType() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "316030671")) {
            return (LiveSceneViewType) ipChange.ipc$dispatch("316030671", new Object[]{this});
        }
        return LiveSceneViewType.TYPE_PORTRAIT;
    }

    @Override
    public boolean isLandscapeOnly() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-521275349")) {
            return ((Boolean) ipChange.ipc$dispatch("-521275349", new Object[]{this})).booleanValue();
        }
        // This view allows portrait orientation, so it never reports landscape-only.
        return false;
    }

    @Override
    public boolean isSplitScreen() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1594633519")) {
            return ((Boolean) ipChange.ipc$dispatch("-1594633519", new Object[]{this})).booleanValue();
        }
        // Because this returns false, initFunctionsPlugin always asks the menu for full screen.
        return false;
    }

    /**
     * 初始化plugins
     */
    @Override
    public void initPlugins() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "442782850")) {
            ipChange.ipc$dispatch("442782850", new Object[]{this});
            return;
        }
        // Without a PluginManager nothing is added, not even the superclass plugins. The rotate
        // plugin only appears for landscape videos, and the live-list plugin only once live detail
        // allows it.
        PluginManager pluginManager = scene.getPluginManager();
        if (pluginManager == null) {
            return;
        }
        super.initPlugins();
        initRotateScreenPlugin(pluginManager);
        initLiveListPlugin(pluginManager);
    }

    @Override
    public boolean initQuickCommentPlugin(PluginManager pluginManager) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1118453211")) {
            return ((Boolean) ipChange.ipc$dispatch("1118453211", new Object[]{this, pluginManager})).booleanValue();
        }
        // When the superclass reports the quick comment plugin was added, the larger comment
        // margin is chosen; it is applied only if the margin was not adjusted by a bottom inset.
        boolean added = super.initQuickCommentPlugin(pluginManager);
        if (added) {
            setBottomMarginForComment(true);
        }
        return added;
    }

    @Override
    public void onEvent(Event event, Object userData) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-551070075")) {
            ipChange.ipc$dispatch("-551070075", new Object[]{this, event, userData});
            return;
        }
        // The superclass handles every event first; the branches below only add portrait-specific
        // reactions.
        super.onEvent(event, userData);
        if (event == Event.UI_ROOM_CLICK_MORE_LIVE) {
            showMoreLiveDialog();
        } else if (event == Event.DATA_GET_LIVE_DETAIL) {
            if (scene != null && scene.getPluginManager() != null) {
                // Live detail can arrive after initPlugins ran, so the live-list plugin is tried
                // again here. initMoreLivePlugin returns early when MoreLivePlugin already exists,
                // so repeated detail events add no duplicate.
                initLiveListPlugin(scene.getPluginManager());
            }
        } else if (event == Event.UI_QUICK_COMMENT_VISIBILITY_UPDATE) {
            if (userData instanceof Boolean) {
                // The comment margin is used only when the bar becomes visible and at least one
                // quick comment exists; userData that is not a Boolean leaves the margin
                // unchanged.
                setBottomMarginForComment(((Boolean) userData) && !CollectionUtils.isEmpty(getLiveData().getQuickComments()));
            }
        } else if (event == Event.DATA_QUICK_COMMENT_UPDATE) {
            // 评论更新
            setBottomMarginForComment(getLiveData().isQuickCommentShown() && !CollectionUtils.isEmpty(getLiveData().getQuickComments()));
        }
    }

    /**
     * 处理底部vb弹起时width/height信息
     *
     * @param bottomLayoutHeight 底部布局高度
     */
    @Override
    public void onBottomInsetChanged(int bottomLayoutHeight) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "348005315")) {
            ipChange.ipc$dispatch("348005315", new Object[]{this, Integer.valueOf(bottomLayoutHeight)});
            return;
        }
        // The new bottom margin is the inset height plus 70dp; for example, a 300px inset at
        // density 3 gives 300 + 210 = 510px. Setting bottomMarginAdjusted afterwards stops
        // setBottomMarginForComment from overwriting this until resetBottomMargin runs. The cast
        // requires bottomPanel to sit in a RelativeLayout.
        if (bottomPanel == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomPanel.getLayoutParams();
        if (lp != null) {
            lp.bottomMargin = bottomLayoutHeight + DisplayUtils2.dp2px(activity, 70f);// 叠加代表底部距离
            bottomPanel.setLayoutParams(lp);
            updateLayout();
            bottomMarginAdjusted = true;
        }
    }

    /**
     * 初始化免版权计时轮播的参数
     */
    @Override
    public FrameLayout.LayoutParams createCopyrightMarqueeParams() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "368752257")) {
            return (FrameLayout.LayoutParams) ipChange.ipc$dispatch("368752257", new Object[]{this});
        }
        // The marquee is as tall as its dimension and spans the width minus the same horizontal
        // margin on each side. Its top margin stacks the status bar, the title's top margin, the
        // title height and the gap to the title, so it sits just under the room title.
        int h = ResourceUtils.getDimenPx(activity, LiveDimens.live_copyright_marquee_height);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        layoutParams.leftMargin = layoutParams.rightMargin = ResourceUtils.getDimenPx(activity, LiveDimens.live_copyright_marquee_margin_horizontal_portrait);
        layoutParams.topMargin = KeyboardUtils.getStatusBarHeight(activity) + ResourceUtils.getDimenPx(
            activity, LiveDimens.live_room_title_margin_top_portrait) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_room_title_widget_height) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_copyright_marquee_to_title_margin_top);
        return layoutParams;
    }

    /**
     * 初始化随机轮播的参数
     */
    @Override
    public FrameLayout.LayoutParams createRandomMarqueeParams() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-977095839")) {
            return (FrameLayout.LayoutParams) ipChange.ipc$dispatch("-977095839", new Object[]{this});
        }
        FrameLayout.LayoutParams floatLivePluginLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        floatLivePluginLP.topMargin = KeyboardUtils.getStatusBarHeight(activity) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_room_title_margin_top_portrait) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_room_title_widget_height) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_copyright_marquee_to_title_margin_top) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_copyright_marquee_height) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_random_marquee_margin_vertical);
        floatLivePluginLP.bottomMargin = ResourceUtils.getDimenPx(activity, LiveDimens.live_room_bottom_container_margin_bottom_portrait) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_room_comment_entry_height) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_room_quick_comment_margin_bottom) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_room_quick_comment_height) +
            ResourceUtils.getDimenPx(activity, LiveDimens.live_random_marquee_margin_vertical);
        return floatLivePluginLP;
    }

    @Override
    public ViewGroup.LayoutParams createBarrageParams() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1140473625")) {
            return (ViewGroup.LayoutParams) ipChange.ipc$dispatch("-1140473625", new Object[]{this});
        }
        // The barrage is as wide as the video plus start and end padding, BAR_HEIGHT tall, 76dp
        // above the bottom and inset by MARGIN_LEFT.
        int width = getBarrageWidth();
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, DimenRes.BAR_HEIGHT);
        layoutParams.bottomMargin = DisplayUtils2.dp2px(activity, 76f);
        layoutParams.leftMargin = DimenRes.MARGIN_LEFT;
        return layoutParams;
    }

    @Override
    public int getCommentBottomOffset() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-64889681")) {
            return ((Integer) ipChange.ipc$dispatch("-64889681", new Object[]{this})).intValue();
        }
        // Landscape videos use an 18dp offset; all other videos use 76dp.
        if (getLiveData().isLandscapeVideo()) {//竖屏横放, 自带添加评论的view的margin
            return DisplayUtils2.dp2px(null, 18f);
        }
        return DisplayUtils2.dp2px(null, 76f);
    }

    @Override
    public int getTopHintMargin() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2087589852")) {
            return ((Integer) ipChange.ipc$dispatch("-2087589852", new Object[]{this})).intValue();
        }
        // For a landscape video with a measured root, the hint margin is half the root height
        // minus a 16:9 video height minus 52dp. For example, 1080x2340 at density 3 gives 1170 -
        // 607 - 156 = 407px, which puts the hint above the video placed by updateVideoViewSize. An
        // unmeasured root, or a video that is not landscape, gets the dimension default.
        if (getLiveData().isLandscapeVideo()) {
            int width = rootView.getWidth();
            int height = rootView.getHeight();
            if (width > 0 && height > 0) {
                int videoHeight = width * 9 / 16;
                int screenMiddle = height / 2;
                return screenMiddle - videoHeight - DisplayUtils2.dp2px(activity, 52f);
            }
            // 获取宽高失败, 使用默认值
            return ResourceUtils.getDimen(LiveDimens.live_top_hint_margin_portrait);
        }
        return ResourceUtils.getDimen(LiveDimens.live_top_hint_margin_portrait);
    }

    /**
     * 竖屏固定居中
     */
    @Override
    public LinearLayout.LayoutParams createCenteredParams() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "92490889")) {
            return (LinearLayout.LayoutParams) ipChange.ipc$dispatch("92490889", new Object[]{this});
        }
        // The width matches getVideoWidth, so centered bars line up with the video width.
        int width = getVideoWidth();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, DimenRes.BAR_HEIGHT);
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    @Override
    public void resetBottomMargin() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "134189887")) {
            ipChange.ipc$dispatch("134189887", new Object[]{this});
            return;
        }
        // Clearing the flag first is required, because updateBottomMargin then applies whichever
        // preset the last quick comment state chose, replacing the inset-based margin.
        bottomMarginAdjusted = false;
        updateBottomMargin();
    }

    @Override
    public void initFunctionsPlugin(PluginManager pluginManager) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1658636499")) {
            ipChange.ipc$dispatch("1658636499", new Object[]{this, pluginManager});
            return;
        }
        // The old layout puts share/export before More, giving two items; the new layout has only
        // More, because the bottom tool box hosts the menu.
        FunctionsConfig menuManager = new FunctionsConfig();
        List<FunctionMenuItemData> items = new ArrayList<>(2);
        if (!useNewLayout) {
            FunctionsPlugin.MoreMenuFunction shareExportFunction = FunctionsPlugin.MoreMenuFunction.FUNCTION_SHARE_EXPORT;
            items.add(new FunctionMenuItemData(shareExportFunction.tag, shareExportFunction.title, shareExportFunction.iconFontText, ResourceUtils.getColor(LiveColors.comment_text_color)));
        }
        FunctionsPlugin.MoreMenuFunction moreFunction = FunctionsPlugin.MoreMenuFunction.FUNCTION_MORE;
        items.add(new FunctionMenuItemData(moreFunction.tag, moreFunction.title, moreFunction.iconFontText, ResourceUtils.getColor(LiveColors.comment_text_color)));
        menuManager.setMenuItems(items);
        menuManager.setFullScreen(!isSplitScreen());
        menuManager.setMenuListener(getMenuListener());
        // The new layout centers a square plugin, as wide as the tool box dimension, inside
        // layout_tool_box. If that container is missing, an assertion fails and no functions
        // plugin is added.
        if (useNewLayout) {
            int boxSize = ResourceUtils.getDimenPx(activity, LiveDimens.live_room_bottom_tool_box_width);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(boxSize, boxSize);
            lp.gravity = Gravity.CENTER;
            FrameLayout toolBoxContainer = (FrameLayout) rootView.findViewById(LiveIds.layout_tool_box);
            if (toolBoxContainer == null) {
                AssertUtils.assertTrue(false, "[ERROR] toolBoxContainer not found");
            } else {
                addPlugin(pluginManager, FunctionsPlugin.class,
                    new FunctionsPlugin(activity, toolBoxContainer, lp, menuManager));
            }
        } else {
            // The old layout pins the menu to the container's top-right, using the same top-margin
            // formula as the constructor's top-right container.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.topMargin = ResourceUtils.getDimen(LiveDimens.live_top_margin_to_status_bar_portrait)
                - DimenRes.MARGIN_NORMAL + KeyboardUtils.getStatusBarHeight(activity);
            lp.rightMargin = DimenRes.MARGIN_NORMAL;
            addPlugin(pluginManager, FunctionsPlugin.class,
                new FunctionsPlugin(activity, container, lp, menuManager));
        }
    }

    /**
     * 外部有地方设置了评论块的margin
     *
     * @param hasComments 是否有评论
     */
    @Deprecated
    public void setBottomMarginForComment(boolean hasComments) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-805419454")) {
            ipChange.ipc$dispatch("-805419454", new Object[]{this, Boolean.valueOf(hasComments)});
            return;
        }
        // Stores 118dp when comments exist and 86dp otherwise. The value is pushed to the panel
        // only while no bottom inset has taken over the margin.
        if (hasComments) {
            bottomMargin = BOTTOM_MARGIN_WITH_COMMENT;
        } else {
            bottomMargin = BOTTOM_MARGIN_DEFAULT;
        }
        if (!bottomMarginAdjusted) {
            updateBottomMargin();
        }
    }

    /**
     * 将当前底部间距应用到底部面板
     */
    public final void updateBottomMargin() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1784693878")) {
            ipChange.ipc$dispatch("-1784693878", new Object[]{this});
            return;
        }
        // Does nothing when there is no bottomPanel or it has no layout params; otherwise it
        // assumes RelativeLayout params.
        if (bottomPanel == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomPanel.getLayoutParams();
        if (lp != null) {
            lp.bottomMargin = bottomMargin;
            bottomPanel.setLayoutParams(lp);
        }
    }

    /**
     * Reads contentView's current size, which can still be 0 if layout has not happened;
     * updateVideoViewSize handles that case.
     */
    private void resizeVideoView() {
        int width = contentView.getWidth();
        int height = contentView.getHeight();
        updateVideoViewSize(width, height);
    }

    /**
     * 根据屏幕宽高和video的宽高, 调整video的位置
     *
     * @param width  屏幕宽度
     * @param height 屏幕高度
     */
    public final void updateVideoViewSize(int width, int height) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2077913523")) {
            ipChange.ipc$dispatch("-2077913523", new Object[]{this, Integer.valueOf(width), Integer.valueOf(height)});
            return;
        }
        // Only landscape videos in a FrameLayout are moved. With a measured size, for example
        // 1080x2340, the container becomes 607px tall with a 1170px bottom margin at BOTTOM
        // gravity, so it spans 563 to 1170 and its bottom edge is the screen middle. Without a
        // size it is pinned 195dp from the top. The params are reapplied in every case.
        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        if (getLiveData().isLandscapeVideo() && params instanceof FrameLayout.LayoutParams) {//竖屏横放, 使video居中
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) params;
            if (width > 0 && height > 0) {//宽高有可能为0
                int videoHeight = width * 9 / 16;
                p.height = videoHeight;
                int bottomMargin = height / 2;
                p.bottomMargin = bottomMargin;
                p.gravity = Gravity.BOTTOM;
            } else {
                p.gravity = Gravity.TOP;
                int topMargin = DisplayUtils2.dp2px(activity, 195f);
                p.topMargin = topMargin;
            }
        }
        videoContainer.setLayoutParams(params);
    }

    /**
     * 直播间大小刷新
     */
    @Override
    public void onLayoutChanged() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1316131905")) {
            ipChange.ipc$dispatch("1316131905", new Object[]{this});
            return;
        }
        super.onLayoutChanged();
        // On tablets or pad layouts the video is not resized, so only the superclass reacts to the
        // change.
        if (KeyboardUtils.isTablet(activity) || LayoutControllerStore.getController(activity).getLayoutSize().isPadLayoutType()) {
            AppLogger2.info("PortraitView-changeVideoViewSize: tablet");
            return;
        }
        // Posting waits until the current layout pass is done, so contentView reports its new
        // size.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                resizeVideoView();
            }
        });
    }

    public final int getVideoWidth() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1748367003")) {
            return ((Integer) ipChange.ipc$dispatch("-1748367003", new Object[]{this})).intValue();
        }
        // The result is the screen width minus VIDEO_HORIZONTAL_MARGIN, capped at
        // MAX_CONTENT_WIDTH; the second width source is used only when the first gives zero or
        // less.
        int screenWidth = KeyboardUtils.getScreenWidth(activity);
        // Falls back to DisplayUtils2 when the first source reports no width.
        if (screenWidth <= 0) {
            screenWidth = DisplayUtils2.getScreenWidth(activity);
        }
        int videoWidth = screenWidth - LiveDimenConstants.VIDEO_HORIZONTAL_MARGIN;
        return Math.min(LiveSceneView.MAX_CONTENT_WIDTH, videoWidth);
    }

    public final int getBarrageWidth() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1790523017")) {
            return ((Integer) ipChange.ipc$dispatch("-1790523017", new Object[]{this})).intValue();
        }
        return DimenRes.PADDING_START + DimenRes.PADDING_END + getVideoWidth();
    }

    /**
     * 获取宽高最大值（横竖屏都要用）
     */
    public final int getScreenHeight() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1345368220")) {
            return ((Integer) ipChange.ipc$dispatch("1345368220", new Object[]{this})).intValue();
        }
        // Returns the longer display side whatever the orientation, for example 2340 for
        // 1080x2340, and 0 when no display metrics are available.
        DisplayMetrics dm = KeyboardUtils.getDisplayMetrics(activity);
        if (dm == null) {
            AppLogger2.info("PortraitView-getScreenHeight displayMetrics = 0");
            return 0;
        }
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    /**
     * 竖屏横放时添加，自动旋转屏幕插件
     *
     * @param pluginManager 插件管理器
     */
    public final void initRotateScreenPlugin(PluginManager pluginManager) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-573890535")) {
            ipChange.ipc$dispatch("-573890535", new Object[]{this, pluginManager});
            return;
        }
        // Only landscape videos get the rotate button.
        if (!getLiveData().isLandscapeVideo()) {
            return;
        }

        final int screenHeight = getScreenHeight();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The button is placed half the long screen side minus 40dp from the top, for example 1170
        // - 120 = 1050px at density 3, near the middle of the video. The 390dp fallback is used
        // when the height is 0.
        if (screenHeight > 0) {
            lp.topMargin = screenHeight / 2 - DisplayUtils2.dp2px(activity, 40f);
        } else {
            lp.topMargin = DisplayUtils2.dp2px(activity, 390f);
        }

        // 平板上改为垂直居中
        if (KeyboardUtils.isTablet(activity)) {
            lp.topMargin = 0;
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            AppLogger2.info("PortraitView-initRotateScreenPlugin: tablet");
        }

        lp.rightMargin = DimenRes.MARGIN_RIGHT;
        addPlugin(pluginManager, RotateScreenPlugin.class, new RotateScreenPlugin(rootView, lp));
    }

    /**
     * 初始化更多直播插件
     *
     * @param pluginManager 插件管理器
     */
    public final void initLiveListPlugin(@NonNull PluginManager pluginManager) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "73437030")) {
            ipChange.ipc$dispatch("73437030", new Object[]{this, pluginManager});
            return;
        }

        // Requires a non-empty play UUID and loaded live detail whose liveInfo enables the
        // live-list tab; otherwise it returns and waits for a later DATA_GET_LIVE_DETAIL.
        if (TextUtils.isEmpty(getLiveData().getLivePlayUuid())) {
            return;
        }

        if (getLiveData() == null || getLiveData().getLiveDetail() == null
            || getLiveData().getLiveDetail().liveInfo == null
            || !getLiveData().getLiveDetail().liveInfo.showLiveListTab) {
            return;
        }
        initMoreLivePlugin(pluginManager);
    }

    /**
     * 开启主播关联时不展示“更多直播”菜单
     *
     * @param pluginManager 插件管理器
     */
    public final void initMoreLivePlugin(PluginManager pluginManager) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "453711269")) {
            ipChange.ipc$dispatch("453711269", new Object[]{this, pluginManager});
            return;
        }

        // The plugin is skipped when an org ID is set and anchor relation is enabled in the room's
        // custom extension.
        if (!TextUtils.isEmpty(getLiveData().getOrgId())
            && getLiveData().getRoomCustomExtension() != null
            && getLiveData().getRoomCustomExtension().anchorViewExtension != null
            && getLiveData().getRoomCustomExtension().anchorViewExtension.enableAnchorRelation) {
            return;
        }

        // Guards against a second MoreLivePlugin when this runs from both initPlugins and the
        // detail event.
        if (pluginManager.getPlugin(MoreLivePlugin.class) != null) {
            return;
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.rightMargin = 0;
        // The entry sits at the container's top-right edge, 54dp below the status bar.
        lp.topMargin = KeyboardUtils.getStatusBarHeight(activity) + DisplayUtils2.dp2px(activity, 54f);
        addPlugin(pluginManager, MoreLivePlugin.class,
            new MoreLivePlugin(container, lp));
    }

    /**
     * 点击更多直播
     */
    public final void showMoreLiveDialog() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-853919566")) {
            ipChange.ipc$dispatch("-853919566", new Object[]{this});
            return;
        }

        // The dialog needs liveInfo, and it needs a DingtalkBaseActivity to get its support
        // FragmentManager; without either, the click is ignored.
        if (getLiveData() == null || getLiveData().getLiveDetail() == null || getLiveData().getLiveDetail().liveInfo == null) {
            return;
        }

        if (!(activity instanceof DingtalkBaseActivity)) {
            return;
        }

        DingtalkBaseActivity baseActivity = (DingtalkBaseActivity)activity;
        MoreLiveDialogFragment fragment = MoreLiveDialogFragment.newInstance(getLiveData().getLiveDetail().liveInfo, false);
        fragment.setClickLiveListener(new MoreLiveDialogFragment.ClickLiveListener() {

            // The anonymous listener has its own dispatcher, checked the same way as the outer
            // class's.
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void nav2PlayLive(@NonNull String liveUuid) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "493429574")) {
                    ipChange.ipc$dispatch("493429574", new Object[]{this, liveUuid});
                    return;
                }
            }

            @Override
            public void nav2Replay(@NonNull LiveInfoObject liveInfo) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "263648759")) {
                    ipChange.ipc$dispatch("263648759", new Object[]{this, liveInfo});
                    return;
                }
                // Acts only while the activity is alive. It opens the landscape player with replay
                // animation disabled, the chosen liveInfo and the public live type. It then calls
                // finishPLive and passes 0 to overridePendingTransition so no transition animation
                // plays.
                if (DisplayUtils2.isActivityAlive(activity)) {
                    LiveNavigator.openLandscapeVideoPlayer(activity, liveInfo, intent -> {
                        intent.putExtra("intent_extra_replay_disable_anim", true);
                        intent.putExtra("intent_extra_live_info", liveInfo);
                        intent.putExtra("type", LiveType.PUBLIC_LIVE.value());
                        return intent;
                    });
                    finishPLive();
                    activity.overridePendingTransition(0, 0);
                }
            }
        });

        fragment.show(baseActivity.getSupportFragmentManager(), "MoreLiveListDialogFragment");
    }

}
