/*
 * A frame layout that turns a card schema string into a DurboNode tree, renders it into itself,
 * and re-renders it when nodes ask for a new layout. renderCard and updateCard set the card
 * identity, UT map and viewContext, then build and render the tree; updateCard first recycles the
 * old component views. Layout requests are merged on the main handler and replayed through
 * handleDxLayoutRequest. Exposure and control-click reports go out once per uniqueId, checked
 * against two lists that all widgets on the same base activity share. Taps and long taps read
 * event data from view tags and pass it to WaveEventHelper through the owning WaveCardWidget.
 */
package com.alibaba.android.dingtalk.wave.card;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboViewContext;
import com.alibaba.android.dingtalk.wave.card.durbo.IDurboComponent;
import com.alibaba.android.dingtalk.wave.card.durbo.NativeEventHandler;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.IMiniWidget;
import com.dingtalk.nest.wave_card.WaveCardModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.DebugConfig;
import unnamed.WidgetInfo;
import unnamed.WaveCardHelper;
import unnamed.CollectionUtils;
import unnamed.JsonFieldReader;
import unnamed.MiniWidgetParam;
import unnamed.EventParam;
import unnamed.ExtraSetter;
import unnamed.DebugOverlay;
import unnamed.ErrorLogger;
import unnamed.SchemaViewIds;
import unnamed.PerfLogger;
import unnamed.DisplayUtils2;
import unnamed.ParamsProvider;
import unnamed.CardContext;
import unnamed.DurboComponentCache;
import unnamed.ImLogger;
import unnamed.TemplateInfo;
import unnamed.DebugSchemaProvider;
import unnamed.CardUTInfo;
import com.alibaba.android.dingtalk.wave.card.durbo.opt.ViewPool;

/**
 * It acts as its own schema action listener and native event delegate, so buildNode receives this
 * widget twice: once for actions and once for layout requests.
 */
public final class DurboSchemaWidget extends FrameLayout implements IDurboSchemaActionListener,
    NativeEventHandler.IDelegate, IMiniWidgetV2 {

    /**
     * Roots that buildNode adds while building; it is cleared before each build, and
     * reportPendingControls walks it in order.
     */
    public final ArrayList<DurboNode> renderedRoots = new ArrayList<>();
    /**
     * Bound to the main looper, so posted relayouts and size notifications always run on the UI
     * thread, whichever thread posts them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * It reads renderRoot and renderType when it runs, not when it is posted, so it always lays
     * out the tree that is current then.
     */
    public final Runnable relayoutTask = new Runnable() {
        @Override
        public void run() {
            // A null root means nothing has been rendered yet, or updateCard cleared it for an
            // empty schema, so the task does nothing.
            if (renderRoot != null) {
                handleDxLayoutRequest(renderRoot, renderType);
            }
        }
    };

    /**
     * Set by exposeWidget and cleared by resetExposure, or by updateCard when the uniqueId
     * changes, so each card is exposed at most once while it stays attached.
     */
    public boolean exposed;
    /**
     * Kept in step with window attach and detach; startExposure and stopExposure read it to decide
     * whether to act.
     */
    public boolean attached;
    public WaveCardWidget waveCardWidget;

    /**
     * Null until the first render; updateCard nulls it before rebuilding, and startExposure and
     * stopExposure do nothing while it is null.
     */
    public DurboNode renderRoot;

    /**
     * 是否打印渲染耗时
     */
    public boolean timingEnabled = DebugConfig.isPerfLogEnabled();
    /**
     * Only present when widgetInfo.debugMode is 1; dispatchDraw, onSizeChanged and updateOverlay
     * each check it for null.
     */
    public DebugOverlay debugOverlay;
    /**
     * Built from fresh wave params on each render or update; used as the payload for exposure and
     * merged into each control-click report.
     */
    public Map<String, String> commonUTMap;

    /**
     * 获取到 UT 相关数据
     */
    public Map<String, String> getCommonUTMap() {
        return commonUTMap;
    }

    public final OnClickListener tapListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            handleTap(v);
        }
    };
    public final OnLongClickListener longTapListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            return handleLongTap(view);
        }
    };

    /**
     * Passed to each newly built root through setDxTest.
     */
    public boolean dxTestMode;

    /**
     * Holds the fromType of the last render; isSameCard compares against it and relayoutTask
     * reuses it.
     */
    public int renderType;

    public String uniqueId;

    public long sessionId;

    /**
     * 卡片实例ID
     */
    public long cardInstanceId;

    /**
     * Created once per widget and reused across renders; each render overwrites its page name,
     * tag, source id, scale and template name.
     */
    public DurboViewContext viewContext;

    public IDurboViewSizeChangeListener sizeChangeListener;

    /**
     * When null, recycleComponents destroys every component instead of offering it for reuse.
     */
    public DurboComponentCache componentCache;

    /**
     * Each constructor creates viewContext and binds it to this widget.
     */
    public DurboSchemaWidget(@NonNull Context context) {
        super(context);
        // The same setup runs in both full constructors, because the two-argument one delegates to
        // the three-argument one.
        viewContext = new DurboViewContext();
        viewContext.setParams(ParamsProvider.get(context));
        viewContext.setMiniWidget(this);
        // Both dedupe lists must exist before any exposure, since exposeWidget and
        // reportPendingControls call contains on them without a null check.
        initExportViewList(context);
        initExportWidgetList(context);
    }

    public DurboSchemaWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DurboSchemaWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewContext = new DurboViewContext();
        viewContext.setParams(ParamsProvider.get(context));
        viewContext.setMiniWidget(this);
        initExportViewList(context);
        initExportWidgetList(context);
    }

    @Override
    public IMiniWidget.STATE getState() {
        // It always reports NEW, whatever has been rendered.
        return IMiniWidget.STATE.NEW;
    }

    @Override
    public void init(MiniWidgetParam miniWidgetParam, JSONObject jsonObject) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showErrorView(String s, boolean b, OnClickListener onClickListener) {

    }

    @Override
    public void update(MiniWidgetParam miniWidgetParam, JSONObject jsonObject) {

    }

    @Override
    public void setCallback(IMiniWidget.ICallback callback) {

    }

    @Override
    public void setExtra(Map map) {
        // The extras map is applied to this widget by ExtraSetter, not stored here.
        ExtraSetter.apply(this, map);
    }

    @Override
    public void setCardUTHelper(ICardUTHelper cardUTHelper) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
        // Removing the pending relayout first stops a queued task from rendering into a widget
        // whose components are being destroyed.
        mainHandler.removeCallbacks(relayoutTask);
        // With the cache gone, and immediately set to true, every tagged component is released and
        // then destroyed, not returned for reuse.
        componentCache = null;
        // The list is null, so the views are not collected or detached here.
        recycleComponents(this, null, null, true);
    }

    @Override
    public OnLongClickListener getOnLongActionListener() {
        return longTapListener;
    }

    @Override
    public OnClickListener getOnTapActionListener() {
        return tapListener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The overlay paints under the children, and then again on top of them after super draws
        // them.
        DebugOverlay overlay = debugOverlay;
        if (overlay != null) {
            overlay.drawBelow(canvas);
        }
        super.dispatchDraw(canvas);
        // The field is read again after the children draw, so the top pass uses whatever overlay
        // is current at that point.
        overlay = debugOverlay;
        if (overlay != null) {
            overlay.drawAbove(canvas);
        }
    }

    public final void stopExposure() {
        // The reset only happens while detached; a call made while still attached changes nothing.
        if (renderRoot == null || attached) {
            return;
        } else {
            resetExposure();
        }
    }

    public final void startExposure() {
        // Exposure needs both a rendered root and a window; onAttachedToWindow and updateCard are
        // the shown callers.
        if (renderRoot == null || !attached) {
            return;
        } else {
            exposeWidget();
        }
    }

    public final void dispatchWaveEvent(Context context, @NonNull EventParam eventParam) {
        // Without a WaveCardWidget there is no event handler or card service, so the event is
        // dropped.
        if (waveCardWidget != null) {
            CardContext cardContext = new CardContext();
            cardContext.context = context;
            cardContext.eventHandler = waveCardWidget.getEventHandler();
            cardContext.cardService = waveCardWidget.getCardService();
            cardContext.selectContactHelper = waveCardWidget.getContactHelper();
            cardContext.widget = waveCardWidget;
            // A new CardContext is built for every event, so it always carries the current
            // handler, service and contact helper.
            WaveEventHelper.dispatchEvent(uniqueId, cardInstanceId, eventParam, cardContext, null);
        }
    }

    public void setDurboDXComponentCache(DurboComponentCache recycler) {
        componentCache = recycler;
    }

    public void setDurboViewPreLoadHelper(ViewPool preLoadHelper) {
        // The view pool goes into viewContext as its event handler; this widget keeps no field for
        // it.
        viewContext.setEventHandler(preLoadHelper);
    }

    public void setWaveCardWidget(WaveCardWidget widget) {
        waveCardWidget = widget;
    }

    @Override
    public void onDXEventToDurboSchemaEvent(Context context, EventParam param) {
        dispatchWaveEvent(context, param);
    }

    public final void resetExposure() {
        // Clearing the flag lets the next exposeWidget call run again, though the shared lists
        // still stop a second report for the same uniqueId.
        if (exposed) {
            exposed = false;
        } else {
            return;
        }
    }

    public void setDXTest(boolean testMode) {
        dxTestMode = testMode;
    }

    public final void exposeWidget() {
        // The guard keeps repeated attach calls from reporting again until resetExposure or
        // updateCard clears the flag.
        if (exposed) {
            return;
        }
        exposed = true;
        // Dedupe is per page: a uniqueId already in the shared list was exposed by this or another
        // widget on the same activity, so the expose event is skipped.
        if (uniqueId != null && !exportWidgetList.contains(uniqueId)) {
            exportWidgetList.add(uniqueId);
            reportExposure(commonUTMap);
        }
        // Control reports run even when the expose report is skipped; they have their own
        // per-uniqueId dedupe list.
        reportPendingControls();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is set before startExposure, which exits early while it is false.
        attached = true;
        startExposure();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is cleared first, since stopExposure only resets while detached.
        attached = false;
        stopExposure();
    }

    /**
     * 初始化已上报控件点击的卡片列表，同一页面内共享
     */
    public final void initExportViewList(Context context) {
        // Only the base activity can hold the shared list; any other Context, a wrapper included,
        // gets a private list, so dedupe then covers only this widget.
        if (context instanceof DingtalkBaseActivity) {
            DingtalkBaseActivity activity = (DingtalkBaseActivity)context;
            // The first widget on the page creates the list and stores it under this key; later
            // widgets get the same instance back.
            exportViewList = (List<String>)activity.getProperty("dx_card_view_export_list");
            if (exportViewList == null) {
                exportViewList = new ArrayList<>();
                activity.setProperty("dx_card_view_export_list", exportViewList);
            }
        } else {
            exportViewList = new ArrayList<>();
        }
    }

    /**
     * 初始化已上报曝光的卡片列表，同一页面内共享
     */
    public final void initExportWidgetList(Context context) {
        if (context instanceof DingtalkBaseActivity) {
            DingtalkBaseActivity activity = (DingtalkBaseActivity)context;
            exportWidgetList = (List<String>)activity.getProperty("dx_card_widget_export_list");
            if (exportWidgetList == null) {
                exportWidgetList = new ArrayList<>();
                activity.setProperty("dx_card_widget_export_list", exportWidgetList);
            }
        } else {
            exportWidgetList = new ArrayList<>();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        DebugOverlay overlay = debugOverlay;
        if (overlay != null) {
            overlay.setSize(w, h);
        }
    }

    /**
     * 延迟 50ms 合并布局请求
     */
    @Override
    public void onDXRequestLayoutEvent() {
        // Any pending run is removed before a new one is posted, so a burst collapses into one
        // render 50 ms after the last request. For example, requests at 0, 20 and 40 ms give a
        // single run at about 90 ms.
        mainHandler.removeCallbacks(relayoutTask);
        mainHandler.postDelayed(relayoutTask, 50);
    }

    /**
     * Start of the current counting window in wall-clock ms; 0 means no window is open yet, and
     * updateCard sets it back to 0.
     */
    public long lastLayoutTime;
    public int layoutRequestCount;

    /**
     * 由 onDXRequestLayoutEvent() 延迟触发，回收后重新渲染
     */
    public final void handleDxLayoutRequest(DurboNode rootView, int type) {
        layoutRequestCount++;
        long currentTime = System.currentTimeMillis();
        // The first request after a reset opens the window at the current time.
        if (lastLayoutTime == 0) {
            lastLayoutTime = currentTime;
        }
        // The window is only checked when a request arrives more than 2000 ms after it opened.
        // That request is counted in the window it closes: with 9 requests, the last at 2100 ms,
        // the count is 9.
        if (lastLayoutTime > 0 && currentTime - lastLayoutTime > 2000) {
            lastLayoutTime = currentTime;
            // More than 8 requests in one window is reported as an error, tagged with the app id
            // and widget name when a WaveCardWidget is present.
            if (layoutRequestCount > 8) {
                String widgetName = "null";
                String appId = "null";
                if (waveCardWidget != null) {
                    appId = waveCardWidget.getAppId();
                    widgetName = waveCardWidget.getWidgetName();
                }
                ErrorLogger.report("innerDXRequestLayout count = " + layoutRequestCount + ",appId = " + appId
                    + ",widgetName = " + widgetName, null);
            }
            ImLogger.d("DurboSchemaWidget", "innerDXRequestLayout: uniqueId = " + uniqueId
                + ",cardId = " + cardInstanceId + ",count = " + layoutRequestCount);
            // The count restarts after each closed window, whether or not it was reported.
            layoutRequestCount = 0;
        }

        // No cache is passed here, so every tagged component is destroyed, while its view is
        // collected so it can be detached below.
        ArrayList<View> recycleViewList = new ArrayList<>();
        recycleComponents(this, null, recycleViewList, false);
        ImLogger.d("DurboSchemaWidget", "recycleViewList size = " + recycleViewList + ",mUniqueId = " + uniqueId);
        detachViews(recycleViewList);
        // The collected views are removed from their own parents first; then this frame drops its
        // direct children before the tree is rendered again.
        removeAllViews();

        // A render failure is caught here, so a bad relayout does not crash the posted task; it is
        // logged, and the card falls back through downgradeRender.
        try {
            DebugSchemaProvider.render(this, rootView, type);
        } catch (Throwable e) {
            String appId = "null";
            String widgetName = "null";
            if (waveCardWidget != null) {
                appId = waveCardWidget.getAppId();
                widgetName = waveCardWidget.getWidgetName();
                // The fallback render is only asked for when a WaveCardWidget is present;
                // otherwise the error is only logged.
                waveCardWidget.downgradeRender();
            }
            ErrorLogger.report("innerDXRequestLayout err appId = " + appId + ",widgetName = " + widgetName, e);
        }
    }

    public void setIDurboViewSizeChangeListener(IDurboViewSizeChangeListener listener) {
        sizeChangeListener = listener;
    }

    public final void updateOverlay(WidgetInfo widgetInfo, String route) {
        DebugOverlay overlay = debugOverlay;
        if (overlay != null) {
            // An existing overlay takes the new route's mode first, even if the block below then
            // drops it.
            overlay.setMode(toDisplayMode(route));
        }
        // The overlay is only created when debugMode is exactly 1; any other value, or a null
        // widgetInfo, removes it.
        if (widgetInfo != null && widgetInfo.debugMode == 1) {
            if (debugOverlay == null) {
                debugOverlay = new DebugOverlay(this);
                debugOverlay.setSize(getWidth(), getHeight());
                debugOverlay.setMode(toDisplayMode(route));
            }
        } else {
            // Dropping the reference is enough to remove it, since dispatchDraw and onSizeChanged
            // only use a non-null overlay.
            debugOverlay = null;
        }
    }

    public final int toDisplayMode(String route) {
        // A null route gives 0; "1", "2" or "4" give 2; any other string gives 3. For example, "2"
        // gives 2 and "3" gives 3.
        if (route == null) {
            return 0;
        } else if ("1".equals(route) || "2".equals(route) || "4".equals(route)) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * 是否与当前渲染的卡片、会话和渲染类型都相同
     */
    public final boolean isSameCard(String uniqueId, long sessionId, int renderType) {
        // True only when the stored uniqueId is non-null and equal, and the session and render
        // type also match. Stored ("a", 5, 1) against the call ("a", 5, 2) gives false.
        return this.uniqueId == null || !this.uniqueId.equals(uniqueId) ||
            this.sessionId != sessionId || this.renderType != renderType ? false : true;
    }

    /**
     * 卡片渲染
     */
    public void renderCard(final String uniqueId, final int fromType, int toType, final String schema, long sessionId,
        final WaveCardModel cardModel, WidgetInfo widgetInfo, String route, DurboViewContext.Callback callback,
        CardUTInfo cardUTInfo) {
        // An empty or null schema leaves the current state untouched, identity fields included.
        if (TextUtils.isEmpty(schema)) {
            return;
        }
        if (cardUTInfo != null) {
            cardUTInfo.markRenderStart();
        }
        updateOverlay(widgetInfo, route);
        // The identity is stored before building, so handlers and logs fired during the build
        // already see the new uniqueId and card id.
        this.uniqueId = uniqueId;
        this.renderType = fromType;
        this.sessionId = sessionId;
        // cardInstanceId defaults to 0 when there is no card model.
        long cardInstanceId = 0;
        if (cardModel != null) {
            cardInstanceId = cardModel.getCardInstanceId();
        }
        this.cardInstanceId = cardInstanceId;
        // The app id and widget name from the mini-widget param are merged with the wave params
        // into a new UT map, which then replaces commonUTMap whole.
        MiniWidgetParam miniWidgetParam = WaveCardHelper.buildMiniWidgetParam(cardModel, widgetInfo);
        JSONObject waveParams = WaveCardHelper.createWaveParams(cardModel, widgetInfo);
        Map<String, String> utInfo = new HashMap<>();
        WaveEventHelper.fillCardParams(waveParams, utInfo, miniWidgetParam.appId, miniWidgetParam.widgetName);
        commonUTMap = utInfo;

        // Roots from a previous build are dropped so buildNode refills the list for this schema
        // only.
        renderedRoots.clear();
        if (callback != null) {
            viewContext.setPageName(callback.getCid());
            viewContext.setTag(callback.getMid());
            viewContext.setSourceId(callback.getAtIdMapping());
        }

        // widgetInfo is read here without a null check, unlike in updateOverlay.
        viewContext.setScale(widgetInfo.scale);
        viewContext.setTemplateName(uniqueId);

        long startTime = System.nanoTime();
        // buildNode gets this widget as both action listener and layout-request delegate, plus the
        // cache and the roots list to fill.
        renderRoot =
            DebugSchemaProvider.buildNode(getContext(), schema, this, this, componentCache, renderedRoots, viewContext);
        renderRoot.setDxTest(dxTestMode);

        // Rendering lays the root out into this frame, so its measured size is ready for the
        // notification below.
        DebugSchemaProvider.render(this, renderRoot, fromType);

        // The elapsed time covers both building and rendering, in nanoseconds.
        if (timingEnabled) {
            long endTime = System.nanoTime();
            PerfLogger.log("schema render init", (endTime - startTime));
        }

        if (cardUTInfo != null) {
            cardUTInfo.markRenderEnd();
        }
        //dx渲染成功
        if (waveCardWidget != null) {
            // Success is reported after render returns without throwing.
            waveCardWidget.reportUTRenderSuccess(uniqueId, 3);
        }
        // Sizes go to the listener in dp; unlike updateCard, renderCard always notifies, even if
        // the size has not changed.
        notifySizeChanged(uniqueId, DisplayUtils2.px2dp(getContext(), renderRoot.getMeasuredWidth()),
            DisplayUtils2.px2dp(getContext(), renderRoot.getMeasuredHeight()));
    }

    /**
     * 更新卡片
     */
    public void updateCard(final String uniqueId, final int fromType, int toType, final String schema, long sessionId,
        final WaveCardModel cardModel, WidgetInfo widgetInfo, String route, DurboViewContext.Callback callback,
        CardUTInfo cardUTInfo) {
        // Same card, session and render type means nothing is redrawn and no UT marks are set.
        if (isSameCard(uniqueId, sessionId, fromType)) {
            //1.如果是同一张卡/同一个卡的相同版本/相同场景，不更新
            return;
        }
        if (cardUTInfo != null) {
            cardUTInfo.markRenderStart();
        }
        updateOverlay(widgetInfo, route);
        // A different uniqueId resets exposure, so startExposure below reports the new card; the
        // same uniqueId with a new session keeps the flag.
        if (this.uniqueId == null || !this.uniqueId.equals(uniqueId)) {
            this.exposed = false;
        }
        this.uniqueId = uniqueId;
        this.sessionId = sessionId;
        long cardInstanceId = 0;
        if (cardModel != null) {
            cardInstanceId = cardModel.getCardInstanceId();
        }
        this.cardInstanceId = cardInstanceId;
        this.renderType = fromType;

        MiniWidgetParam miniWidgetParam = WaveCardHelper.buildMiniWidgetParam(cardModel, widgetInfo);
        JSONObject waveParams = WaveCardHelper.createWaveParams(cardModel, widgetInfo);
        Map<String, String> utInfo = new HashMap<>();
        WaveEventHelper.fillCardParams(waveParams, utInfo, miniWidgetParam.appId, miniWidgetParam.widgetName);
        commonUTMap = utInfo;

        // Components are returned to the cache before their views are detached, so the cache gets
        // them while they are still tagged and in the tree.
        ArrayList<View> recycleViewList = new ArrayList<>();
        //回收 DX 视图前，同步回收组件
        recycleComponents(this, componentCache, recycleViewList, false);
        detachViews(recycleViewList);
        removeAllViews();

        // The old root's measured size is saved before the root is dropped; it is compared after
        // the new render, and it stays 0 by 0 when there was no old root.
        int width = 0;
        int height = 0;
        if (renderRoot != null) {
            width = renderRoot.getMeasuredWidth();
            height = renderRoot.getMeasuredHeight();
        }
        // The root is cleared before the empty-schema check, so an empty schema leaves a blank
        // widget, and a later relayout does nothing.
        this.renderRoot = null;
        // The counters and any queued relayout belong to the old tree, so they are reset before
        // the new one is built.
        lastLayoutTime = 0;
        layoutRequestCount = 0;
        mainHandler.removeCallbacks(relayoutTask);
        if (TextUtils.isEmpty(schema)) {
            return;
        }
        renderedRoots.clear();
        if (callback != null) {
            viewContext.setPageName(callback.getCid());
            viewContext.setTag(callback.getMid());
            viewContext.setSourceId(callback.getAtIdMapping());
        }
        viewContext.setScale(widgetInfo.scale);
        viewContext.setTemplateName(uniqueId);

        long startTime = System.nanoTime();
        renderRoot =
            DebugSchemaProvider.buildNode(getContext(), schema, this, this, componentCache, renderedRoots, viewContext);
        renderRoot.setDxTest(dxTestMode);
        DebugSchemaProvider.render(this, renderRoot, fromType);

        if (timingEnabled) {
            long endTime = System.nanoTime();
            PerfLogger.log("schema render render", (endTime - startTime));
        }

        // Exposure is tried here because the widget may already be attached, in which case
        // onAttachedToWindow will not fire again.
        startExposure();
        if (cardUTInfo != null) {
            cardUTInfo.markRenderEnd();
        }
        //dx渲染成功
        if (waveCardWidget != null) {
            waveCardWidget.reportUTRenderSuccess(uniqueId, 3);
        }
        boolean changed = false;
        // Only a change in either measured dimension, in px, triggers a notification. For example,
        // 300x120 to 300x140 notifies, while an unchanged size does not.
        if (width != renderRoot.getMeasuredWidth() || height != renderRoot.getMeasuredHeight()) {
            changed = true;
        }

        if (changed) {
            notifySizeChanged(uniqueId, DisplayUtils2.px2dp(getContext(), renderRoot.getMeasuredWidth()),
                DisplayUtils2.px2dp(getContext(), renderRoot.getMeasuredHeight()));
        }
    }

    /**
     * 通知尺寸变化
     */
    public final void notifySizeChanged(final String uniqueId, final int width, final int height) {
        // On the main thread the listener is called directly; it is read into a local once, so a
        // concurrent setter cannot null it between the check and the call.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            final IDurboViewSizeChangeListener listener = sizeChangeListener;
            if (listener != null) {
                listener.onDurboViewSizeChange(uniqueId, width, height);
            }
        } else {
            // Off the main thread the same call is posted to the main handler, which then takes
            // the direct branch.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifySizeChanged(uniqueId, width, height);
                }
            });
        }
    }

    public final void recycleComponents(@NonNull View view, DurboComponentCache recycler, ArrayList<View> list,
        boolean immediately) {
        // A view holding both tags is treated as a component root: it is handled as a leaf, and
        // its children are not searched.
        Object component = view.getTag(SchemaViewIds.durbo_schema_dx_view_component_info_id);
        Object info = view.getTag(SchemaViewIds.durbo_schema_dx_view_template_info_id);
        // Both tags must be of the expected types; otherwise a ViewGroup is searched depth-first
        // for tagged descendants.
        if (component instanceof IDurboComponent && info instanceof TemplateInfo) {
            boolean recycled = false;
            // Without a cache, recycled stays false, so the component is destroyed below.
            if (recycler != null) {
                recycled = recycler.recycle((TemplateInfo)info, (IDurboComponent)component);
            }
            //记录要回收的 DX 视图
            if (list != null) {
                // The view is collected whether or not the cache kept the component, so the caller
                // can detach it either way.
                list.add(view);
            }
            ((IDurboComponent)component).release();
            // release always runs; destroy follows when disposal is immediate or the cache did not
            // take the component.
            if (immediately || !recycled) {
                ((IDurboComponent)component).destroy();
            }
        } else if (view instanceof ViewGroup) {
            // The child count is read once before the loop, which is fine because this walk does
            // not change the children.
            ViewGroup parent = (ViewGroup)view;
            int count = parent.getChildCount();
            for (int index = 0; index < count; index++) {
                View child = parent.getChildAt(index);
                recycleComponents(child, recycler, list, immediately);
            }
        }
    }

    /**
     * 解除 DX 视图的父子关系，方便被 DX 回收
     */
    public final void detachViews(ArrayList<View> list) {
        // An empty or null list is a no-op.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Each view is removed from whatever parent it has now, which may be deep inside the tree,
        // not only this frame.
        for (View view : list) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(view);
            }
        }
    }

    /**
     * Page-wide list of uniqueIds whose control clicks were already reported; set up in the
     * constructor.
     */
    public List<String> exportViewList;

    /**
     * Page-wide list of uniqueIds whose widget exposure was already reported; set up in the
     * constructor.
     */
    public List<String> exportWidgetList;

    /**
     * 上报 Schema 控件曝光：Widget_expose
     */
    public final void reportExposure(@NonNull Map<String, String> params) {
        try {
            // The params are copied, so the UT call never holds commonUTMap itself; any failure
            // inside reporting is ignored.
            Map<String, String> ut = new HashMap<>(params);
            DoraemonUT.exposureManual("Page_InteractiveCard", "Widget_expose", null, null, ut);
        } catch (Throwable ignored) {}
    }

    /**
     * 上报 Schema 控件点击数量。
     */
    public final boolean reportControlClick(@NonNull DurboNode tree) {
        EventParam eventData = tree.getEventParam();
        // A node without event data or UT info cannot be reported, so the caller moves on to the
        // next root.
        if (eventData == null || eventData.utInfo == null) {
            return false;
        }
        String key = JsonFieldReader.getString(eventData.utInfo, "key", null);
        // A key made only of whitespace counts as missing.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(key.trim())) {
            return false;
        }
        // Optional per-node params are turned into a string map first, so common UT entries put in
        // later win on any shared key.
        JSONObject json = JsonFieldReader.getJSONObject(eventData.utInfo, "params", null);
        Map<String, String> params = new HashMap<>();
        try {
            if (json != null) {
                Map<String, String> paramsMap = JsonFieldReader.toStringMap(json);
                if (paramsMap != null) {
                    params.putAll(paramsMap);
                }
            }
            params.putAll(commonUTMap);
            DoraemonUT.ctrlClicked(key, params);
        } catch (Throwable ignored) {}
        // Once a key is found it returns true even if the report threw, which still stops the
        // search in reportPendingControls.
        return true;
    }

    /**
     * 每张卡片只上报一次，遇到第一个带埋点的节点即停止
     */
    public final void reportPendingControls() {
        // Nothing is reported before a card identity has been set.
        if (uniqueId != null) {
            // The uniqueId is added before the roots are walked, so even when no root has UT info,
            // the card is not walked again on this page.
            if (!exportViewList.contains(uniqueId)) {
                exportViewList.add(uniqueId);
                // Roots are tried in build order, and only the first reportable one is sent.
                for (DurboNode root : renderedRoots) {
                    if (reportControlClick(root)) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * 单击
     */
    public final void handleTap(@NotNull View view) {
        Object eventData = view.getTag(SchemaViewIds.durbo_schema_action_on_tap_data_id);
        ImLogger.d("DurboSchemaWidget", "innerOnTap: eventData = " + eventData + ",uniqueId = " + uniqueId
            + ",cardId = " + cardInstanceId);
        // Tag data of any type other than EventParam, null included, is ignored without
        // dispatching.
        if (!(eventData instanceof EventParam)) {
            return;
        }
        dispatchWaveEvent(view.getContext(), (EventParam)eventData);
    }

    /**
     * 长按
     */
    public final boolean handleLongTap(View view) {
        Object eventData = view.getTag(SchemaViewIds.durbo_schema_action_on_long_tap_data_id);
        ImLogger.d("DurboSchemaWidget", "innerOnLongTap: " + eventData + ",uniqueId = " + uniqueId
            + ",cardId = " + cardInstanceId);
        // A missing tag returns false, so the long click is not consumed.
        if (eventData == null) {
            return false;
        }
        // The tag is expected to hold raw JSON; it is turned into an EventParam here, while taps
        // carry an EventParam directly.
        EventParam eventParam = EventParam.create((JSONObject)eventData);
        dispatchWaveEvent(view.getContext(), eventParam);
        // Returning true consumes the long press, so no tap fires after it.
        return true;
    }

    /**
     * 卡片尺寸变化监听
     */
    public interface IDurboViewSizeChangeListener {
        /**
         * Called on the main thread with the card's uniqueId and its measured size in dp.
         */
        void onDurboViewSizeChange(String uniqueId, int width, int height);
    }
}
