/*
 * Hosts one card inside a FrameLayout and renders it with either a schema-driven DurboSchemaWidget
 * or a mini widget from the light app runtime. On init and update, a card whose model carries
 * schema data goes to the durbo renderer when that is enabled; if durbo rendering throws, the
 * unique id is recorded in renderedWidgets and the card falls back to the mini widget, and updates
 * skip durbo for recorded ids. Data sent up by the mini widget arrives through WidgetCallback on
 * the UI thread and is routed by innerHandleCallbackData to lock/unlock, local-data or generic
 * request actions, each sent to ServiceWaveCard. Visibility and window attachment together drive
 * cardWillAppear and cardDidDisappear, which the cardAppeared flag turns into one call per
 * transition. Render success or failure is reported at most once per unique id through the shared
 * reportedKeys map.
 */
package com.alibaba.android.dingtalk.wave.card;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.wave.WaveCardSDKManager;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboViewContext;
import com.alibaba.android.dingtalk.wave.card.durbo.opt.ViewPool;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.doraemon.usability.ZeroUsability;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.DXSendOutDataAbilityCallback;
import com.alibaba.lightapp.runtime.miniapp.IMiniWidget;
import com.alibaba.lightapp.runtime.miniwidget.dx.renderer.DXSelectContactHelper;
import com.alibaba.wukong.CallbackUtils;
import com.dingtalk.nest.core.NestError;
import com.dingtalk.nest.wave_card.ServiceWaveCard;
import com.dingtalk.nest.wave_card.WaveCardActionParam;
import com.dingtalk.nest.wave_card.WaveCardCacheType;
import com.dingtalk.nest.wave_card.WaveCardChangeModel;
import com.dingtalk.nest.wave_card.WaveCardEventCallBack;
import com.dingtalk.nest.wave_card.WaveCardEventInfo;
import com.dingtalk.nest.wave_card.WaveCardModel;
import com.dingtalk.nest.wave_card.WaveCardModelCallBack;
import com.dingtalk.nest.wave_card.WaveCardParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CardActionData;
import unnamed.CardContext;
import unnamed.CardDataUtils;
import unnamed.CardEnvUtils;
import unnamed.CardEventHandler;
import unnamed.CardUTInfo;
import unnamed.CollectionUtils;
import unnamed.ConfigUtil;
import unnamed.DebugConfig;
import unnamed.DebugSchemaProvider;
import unnamed.DisplayUtils2;
import unnamed.DurboComponentCache;
import unnamed.ErrorLogger;
import unnamed.JsonFieldReader;
import unnamed.ImLogger;
import unnamed.MiniWidgetParam;
import unnamed.ResourceIds;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.WaveCardHelper;
import unnamed.WidgetInfo;

/**
 * Listens to its own container's attach state, acts as the send-out-data callback given to mini
 * widgets, and serves as the UT helper that renderers call to report render results.
 */
public final class WaveCardWidget implements IWaveCardWidget, View.OnAttachStateChangeListener, DXSendOutDataAbilityCallback, ICardUTHelper {

    public final boolean forceRefresh = false;
    /**
     * Read once at construction; gates the Log.e output and lets a locally provided debug schema
     * override model schema data.
     */
    public final boolean debugEnabled = DebugConfig.isEnabled();
    /**
     * Read once at construction; while false, isDurboSchemaRender returns false, so every card
     * goes to the mini widget.
     */
    public final boolean durboSchemaEnabled = ConfigUtil.isDurboSchemaEnabled();
    public final Context context;
    /**
     * The one view handed out by getWaveCardView; renderers come and go as its children, and it
     * carries the current unique id as a tag that the attach callbacks compare against widgetInfo.
     */
    public final FrameLayout container;
    public final ServiceWaveCard cardService;
    public final CardEventHandler eventHandler;
    /** Unique ids of cards that fell back from durbo schema rendering to the mini widget. */
    @NonNull
    public final HashMap<String, Integer> renderedWidgets;
    /**
     * Set at init and whenever update switches to a different unique id; reportUTRenderSuccess
     * subtracts it from the current time to get the render cost.
     */
    public long renderStartTime;
    /**
     * Tracks window attachment of the container; cardWillAppear fires only while this and visible
     * are both true.
     */
    public boolean widgetAttached;
    public boolean visible;
    public IWaveCardEventListener eventListener;
    public WidgetInfo widgetInfo;
    public WaveCardParam cardParam;
    /**
     * Handed to each DurboSchemaWidget created after it is set, so it must be set before init to
     * take effect on the first render.
     */
    public ViewPool durboPreLoadHelper;
    public IWaveCardWidgetCallback widgetCallback;
    public String appId;
    public String cardUniqueKey;
    public long version;
    public DurboSchemaWidget legacyDurboWidget;
    public DXSelectContactHelper contactHelper;
    /**
     * updateDurboSchemaWidget destroys this before rendering with durbo, and updateMiniWidget
     * destroys durboWidget before using this one.
     */
    public IMiniWidget miniWidget;
    public DurboSchemaWidget durboWidget;
    public DurboComponentCache durboComponentCache;
    /** Unique ids whose render result has already been reported. */
    public ConcurrentHashMap<String, Object> reportedKeys;
    /**
     * Keyed by unique id; supplies timing data for the durbo renderer and for the extra measures
     * in reportUTRenderSuccess, and stays null when no map is set.
     */
    public ConcurrentHashMap<String, CardUTInfo> cardUTInfoMap;
    /**
     * Guards cardWillAppear and cardDidDisappear so the service sees alternating calls and never
     * two of the same kind in a row.
     */
    public boolean cardAppeared;

    /**
     * The context must be an Activity, because it is cast for DXSelectContactHelper; any other
     * Context makes the constructor throw ClassCastException.
     */
    public WaveCardWidget(Context context, ServiceWaveCard cardService, CardEventHandler eventHandler,
                          @NonNull HashMap<String, Integer> renderedWidgets) {
        this.context = context;
        this.container = new FrameLayout(context);
        // Registered before any render so attach state is tracked from the start; release removes
        // it again.
        this.container.addOnAttachStateChangeListener(this);
        this.cardService = cardService;
        this.eventHandler = eventHandler;
        this.renderedWidgets = renderedWidgets;
        this.contactHelper = new DXSelectContactHelper((Activity) context);
    }

    /**
     * Publishes true on the send-out-data success channel under the key stored in the data;
     * nothing is published when data is null or the key is missing or empty. sendRequest calls
     * this on every successful request, before deciding whether to re-render.
     */
    public static void notifySendOutDataSuccess(JSONObject data) {
        String callbackKey;
        if (data != null) {
            callbackKey = data.getString("send_out_data_success_callback_key");
        } else {
            callbackKey = null;
        }
        if (!TextUtils.isEmpty(callbackKey)) {
            LightAppRuntimeReverseInterface.getInterfaceImpl()
                    .getUniqueChannel("send_out_data_success_callback_channel").publish(callbackKey, true, new JSONObject());
        }
    }

    /**
     * Wiring this widget in as sendOutDataCallback lets data the mini widget sends out reach this
     * class.
     */
    public final MiniWidgetParam createMiniWidgetParam(WaveCardModel model, WidgetInfo info) {
        MiniWidgetParam param = WaveCardHelper.buildMiniWidgetParam(model, info);
        param.sendOutDataCallback = this;
        return param;
    }

    /**
     * Prefers the name in cardParam, then widgetInfo, and returns an empty string before either is
     * set, so log and error messages never see null from here.
     */
    public String getWidgetName() {
        WaveCardParam param = this.cardParam;
        if (param != null) {
            return param.getWidgetName();
        }
        WidgetInfo info = this.widgetInfo;
        if (info != null) {
            return info.widgetName;
        }
        return "";
    }

    /**
     * cardParam and widgetInfo are stored before updateModelInfo, the tag and cardWillAppear run,
     * because cardWillAppear passes cardParam to the service and the tag must hold the new unique
     * id. Unlike innerUpdate, init does not consult renderedWidgets, so a card is tried with durbo
     * again even if its id was recorded earlier.
     */
    public void init(@NonNull WaveCardParam param, @NonNull WidgetInfo info, WaveCardModel model) {
        if (debugEnabled || ImLogger.verbose) {
            WaveCardHelper.logModel("WaveCardWidget", model, "init");
            Log.e("WaveCardWidget", "init 333: " + param + ",this = " + this);
        }
        // Starts the clock for the render-cost measure reported on success.
        renderStartTime = SystemClock.elapsedRealtime();
        this.cardParam = param;
        this.widgetInfo = info;
        ImLogger.d("WaveCardWidget", "init : " + getLogInfo());
        updateModelInfo(model);
        container.setTag(ResourceIds.wave_card_view_unique_id, this.widgetInfo.uniqueId);
        // Covers a container that is already visible and attached when a card is bound to it,
        // since no attach or visibility callback will fire then.
        if (visible && widgetAttached) {
            cardWillAppear();
        }
        if (isDurboSchemaRender(info, model)) {
            if (initDurboSchemaWidget(context, info, model)) {
                return;
            }
            // Durbo rendering threw, so the id is recorded and the mini widget below takes over;
            // later updates for this id then skip durbo.
            renderedWidgets.put(info.uniqueId, 1);
        }
        initMiniWidget(context, info, model);
    }

    /**
     * Returns true when renderCard completes without throwing. On any Throwable it undoes the
     * setup: it reports a type 3 failure, destroys and detaches the new widget, clears the field
     * and logs the error, and then returns false so the caller falls back to the mini widget.
     */
    public final boolean initDurboSchemaWidget(Context ctx, WidgetInfo info, WaveCardModel model) {
        // The field is assigned at once so that the catch block below can destroy and detach the
        // same instance.
        DurboSchemaWidget widget = durboWidget = new DurboSchemaWidget(ctx);
        ViewPool preLoadHelper = durboPreLoadHelper;
        if (preLoadHelper != null) {
            widget.setDurboViewPreLoadHelper(preLoadHelper);
        }
        // Size changes are forwarded only while an event listener is set; otherwise they are
        // dropped.
        durboWidget.setIDurboViewSizeChangeListener(new DurboSchemaWidget.IDurboViewSizeChangeListener() {
            @Override
            public void onDurboViewSizeChange(String uniqueId, int width, int height) {
                if (eventListener != null) {
                    eventListener.onSizeChanged(uniqueId, width, height);
                }
            }
        });
        durboWidget.setWaveCardWidget(this);
        durboWidget.setDurboDXComponentCache(durboComponentCache);
        // The card spans the container and sizes itself vertically.
        container.addView(durboWidget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            getRenderContext();
            String chatId = CardEnvUtils.getChatId(getRenderContext());
            String bizKey = CardEnvUtils.getBizKey(getRenderContext());
            String atIdMapping = getAtIdMapping(model);
            // Width and height in WidgetInfo are converted with dp2px before reaching the
            // renderer, and the schema version, flow status and UT info come from the helpers on
            // this class.
            durboWidget.renderCard(widgetInfo.uniqueId, DisplayUtils2.dp2px(context, info.width),
                    DisplayUtils2.dp2px(context, info.height), getSchemaData(model), getSchemaDataVersion(model), model,
                    info, getSchemaFlowStatus(model), createDurboCallback(bizKey, chatId, atIdMapping), findCardUTInfo());
            return true;
        } catch (Throwable e) {
            if (debugEnabled) {
                Log.e("WaveCardWidget", "initDurboSchemeWidget: ", e);
            }
            ImLogger.d("WaveCardWidget", "initDurboSchemeWidget exception = " + StringUtils.getStackTrace(e));
            reportUTRenderFail(widgetInfo.uniqueId, 3, "durbo_error", "init error");
            durboWidget.destroy();
            container.removeView(durboWidget);
            durboWidget = null;
            ErrorLogger.report("initDurboSchemeWidget err appId = " + getAppId() + ",widgetName = " + getWidgetName(), e);
            return false;
        }
    }

    /**
     * Picks a dx-mode instance when ConfigUtil says so, otherwise the default instance. A V2
     * widget also gets this class as its UT helper, and every widget gets a fresh WidgetCallback.
     */
    public final void initMiniWidget(Context ctx, WidgetInfo info, WaveCardModel model) {
        IMiniWidget widget;
        if (ConfigUtil.isDxRenderMode(info)) {
            Bundle bundle = new Bundle();
            bundle.putString("renderMode", "dx");
            widget = LightAppRuntimeReverseInterface.getInterfaceImpl().getMiniWidgetInstance(ctx, bundle);
        } else {
            widget = LightAppRuntimeReverseInterface.getInterfaceImpl().getMiniWidgetInstance(ctx);
        }
        if (widget instanceof IMiniWidgetV2) {
            ((IMiniWidgetV2) widget).setCardUTHelper(this);
        }
        widget.setCallback(new WidgetCallback());
        miniWidget = widget;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, the same layout the durbo widget uses.
        container.addView(widget.getView(), -1, -2);
        MiniWidgetParam param = createMiniWidgetParam(model, info);
        JSONObject initData = WaveCardHelper.buildInitData(model, info);
        // init runs only after the widget's view is already in the container.
        miniWidget.init(param, initData);
    }

    /**
     * Returns null when no UT map has been set or the current unique id is empty, and otherwise
     * whatever the map holds for that id, which may also be null.
     */
    public final CardUTInfo findCardUTInfo() {
        String uniqueId = getUniqueId();
        ConcurrentHashMap<String, CardUTInfo> map = cardUTInfoMap;
        if (map != null && !TextUtils.isEmpty(uniqueId)) {
            return map.get(uniqueId);
        }
        return null;
    }

    /**
     * Routing takes the first match: a "locked" key goes to lock/unlock, then a non-empty
     * localData object goes to the local-data action, and anything else becomes a generic request.
     * For example, {"locked":true,"lockExpiredTime":"60"} gets "timeout":"60" added and calls
     * updateLockCard(true, "60").
     */
    public final void innerHandleCallbackData(String uniqueId, @NonNull JSONObject data, WaveCardEventCallBack callback,
                                              boolean fromEvent) {
        if (debugEnabled) {
            Log.e("WaveCardWidget", "innerHandlerCallbackData: data = " + data);
            Log.e("WaveCardWidget", "innerHandlerCallbackData: " + this.cardParam + ",this = " + this);
        }
        ImLogger.d("WaveCardWidget", "innerHandlerCallbackData data size = " + data.size());
        if (ImLogger.verbose) {
            ImLogger.d("WaveCardWidget", "innerHandlerCallbackData data = " + data.toJSONString());
        }
        if (data.containsKey("locked")) {
            if (data.containsKey("lockExpiredTime")) {
                // This writes into the caller's own JSON object.
                data.put("timeout", data.get("lockExpiredTime"));
            }
            updateLockCard(JsonFieldReader.getBoolean(data, "locked", false),
                    JsonFieldReader.getString(data, "lockExpiredTime", null), callback, fromEvent);
            return;
        }
        String localData = data.containsKey("localData") ? data.getJSONObject("localData").toJSONString() : null;
        if (!TextUtils.isEmpty(localData)) {
            // A missing or zero ignoreRender means re-render after saving; any other value, such
            // as 1, saves without rendering.
            innerUpdateLocalData(localData, JsonFieldReader.getInt(data, "ignoreRender", 0) == 0,
                    JsonFieldReader.getBoolean(data, "ignoreLock", false), callback, fromEvent);
            return;
        }
        sendRequest(uniqueId, data, callback, fromEvent);
    }

    /**
     * Marks the current id as fallen back, so the durbo branch in innerUpdate is skipped for it,
     * and asks the event handler to render the card again with the current param and info.
     */
    public void downgradeRender() {
        renderedWidgets.put(getUniqueId(), 1);
        eventHandler.rerender(this, this.cardParam, widgetInfo);
    }

    /**
     * The old card is told it disappeared before cardParam is replaced, because cardDidDisappear
     * passes the current cardParam to the service. A locked model still updates state, the tag and
     * appear tracking, but returns before any render unless ignoreLock is set. extraData reaches
     * only the mini widget update path.
     */
    public final void innerUpdate(WaveCardParam param, WidgetInfo info, WaveCardModel model, boolean ignoreLock,
                                  Map<String, Object> extraData) {
        if (debugEnabled || ImLogger.verbose) {
            WaveCardHelper.logModel("WaveCardWidget", model, "update");
            Log.e("WaveCardWidget", "update: waveCardParam = " + param + ",this = " + this);
        }
        // This must run before widgetInfo is overwritten, since it compares the old info with the
        // new.
        resetRenderStartTimeIfChanged(this.widgetInfo, info);
        if (this.widgetInfo != null && info != null && !TextUtils.equals(this.widgetInfo.uniqueId, info.uniqueId)) {
            cardDidDisappear();
        }
        this.cardParam = param;
        this.widgetInfo = info;
        updateModelInfo(model);
        boolean durboSchemaRender = isDurboSchemaRender(info, model);
        container.setTag(ResourceIds.wave_card_view_unique_id, this.widgetInfo.uniqueId);
        if (this.visible && widgetAttached) {
            cardWillAppear();
        }
        boolean locked = isLocked(model);
        if (debugEnabled) {
            Log.e("WaveCardWidget", "update: isLocked = " + locked);
        }
        if (!ignoreLock && locked) {
            return;
        }
        // Ids already in renderedWidgets go straight to the mini widget, so a card that failed
        // durbo once is not retried on update.
        if (durboSchemaRender && !renderedWidgets.containsKey(info.uniqueId)) {
            if (updateDurboSchemaWidget(context, info, model)) {
                return;
            }
            renderedWidgets.put(info.uniqueId, 1);
        }
        updateMiniWidget(context, info, model, extraData);
    }

    /**
     * Flattens the event data into a string map and attaches a context string built from the
     * handler key and unique id. The resulting model is ignored, and the callback gets null on
     * success or the service's error on failure.
     */
    public final void innerWaveEventChain(String uniqueId, @NonNull JSONObject data, WaveCardEventCallBack callback) {
        HashMap<String, String> params = new HashMap<>();
        params.putAll(JsonFieldReader.toStringMap(data));
        WaveDurboCardEventContextTag tag = new WaveDurboCardEventContextTag(this.eventHandler.getWaveDurboCardEventHandlerKey(), uniqueId);
        WaveCardActionParam actionParam = new WaveCardActionParam(getCardId(), "eventChain", params, this.cardParam,
                WaveDurboCardEventContextTag.toContextJsonStr(tag));
        cardService.sendAction(actionParam, new WaveCardModelCallBack() {
            @Override
            public void onFailure(NestError error) {
                ImLogger.d("WaveCardWidget", "innerWaveEventChain onFailure: ");
                if (callback != null) {
                    callback.onFailure(null, error);
                }
            }

            @Override
            public void onSucceed(WaveCardModel model, boolean changed) {
                ImLogger.d("WaveCardWidget", "innerWaveEventChain onSucceed: ");
                if (callback != null) {
                    callback.onSucceed(null);
                }
            }
        });
    }

    /**
     * Idempotent: a repeated invisible call does nothing, and the first one reports disappearance
     * only if the card had appeared.
     */
    public final void innerWidgetInvisible() {
        if (!visible) {
            return;
        }
        visible = false;
        if (debugEnabled) {
            Log.e("WaveCardWidget", "innerWidgetInVisible: " + getLogInfo());
        }
        cardDidDisappear();
    }

    /**
     * Idempotent. Appearance waits for attachment; if the view is not attached yet,
     * onViewAttachedToWindow fires cardWillAppear later.
     */
    public final void innerWidgetVisible() {
        if (visible) {
            return;
        }
        visible = true;
        if (debugEnabled) {
            Log.e("WaveCardWidget", "innerWidgetVisible: mWidgetViewAttachToWindow = " + widgetAttached + "," + getLogInfo());
        }
        if (widgetAttached) {
            cardWillAppear();
        }
    }

    /**
     * Null entries in the list are skipped. For example, with the list [5, null, 7], cardId 7
     * returns true and cardId 6 returns false; without a param or list the result is false.
     */
    public boolean containsAggregateCard(long cardId) {
        WaveCardParam param = this.cardParam;
        if (param == null) {
            return false;
        }
        ArrayList<Long> aggregateCardIdList = param.getAggregateCardIdList();
        if (CollectionUtils.isEmpty(aggregateCardIdList)) {
            return false;
        }
        for (Long aggregateCardId : aggregateCardIdList) {
            if (aggregateCardId != null && cardId == aggregateCardId.longValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any non-empty schema string qualifies, including the debug schema returned by getSchemaData.
     */
    public final boolean isDurboSchemaRender(WidgetInfo info, WaveCardModel model) {
        if (!durboSchemaEnabled) {
            return false;
        }
        boolean durboSchemaRender = !TextUtils.isEmpty(getSchemaData(model));
        if (debugEnabled) {
            Log.e("WaveCardWidget", "isDurboSchemaRender: " + info.widgetName + ",durboSchemaRender = " + durboSchemaRender);
        }
        return durboSchemaRender;
    }

    /**
     * Only the exact string "1" counts as locked; "true", "0" or a missing entry all give false.
     */
    public final boolean isLocked(WaveCardModel model) {
        if (model == null) {
            return false;
        }
        HashMap<String, String> cardViewData = model.cardViewData;
        if (cardViewData == null) {
            return false;
        }
        return "1".equals(cardViewData.get("isLocked"));
    }

    /**
     * Forwards to the external widget callback only when one is set; null data is passed on as is.
     */
    public final void dispatchCallbackData(String uniqueId, JSONObject data) {
        IWaveCardWidgetCallback callback = widgetCallback;
        if (callback != null) {
            callback.onCallbackData(uniqueId, data);
        }
    }

    /**
     * Bundles the current context, handler, service and contact helper, which is null after
     * release, together with this widget, and leaves event handling to WaveEventHelper.
     */
    public void handleWaveEvent(@NonNull String eventName, @NonNull WaveCardEventInfo info,
                                @NonNull WaveCardEventCallBack callback) {
        CardContext cardContext = new CardContext();
        cardContext.context = context;
        cardContext.eventHandler = this.eventHandler;
        cardContext.cardService = cardService;
        cardContext.selectContactHelper = contactHelper;
        cardContext.widget = this;
        WaveEventHelper.dispatchCardEvent(eventName, cardContext, info, callback);
    }

    public void handleEventChain(String uniqueId, JSONObject data, WaveCardEventCallBack callback) {
        // Null data fails at once with an empty NestError and sends nothing to the service.
        if (data == null) {
            if (callback != null) {
                callback.onFailure(null, new NestError());
            }
            return;
        }
        innerWaveEventChain(uniqueId, data, callback);
    }

    /**
     * Saves local data in the memory cache through the service. On success it switches to the UI
     * thread, passes the model's new localData string (or null) to the callback and, when
     * notifyChanged is set, announces a one-element change list to WaveCardSDKManager. Unlike the
     * overload used by callback data, this one never re-renders the card itself.
     */
    public void updateLocalData(String uniqueId, String localData, boolean notifyChanged,
                                        WaveCardEventCallBack callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("localData", localData);
        params.put("localDataCacheType", Integer.toString(WaveCardCacheType.MEMORY.getValue()));
        WaveCardActionParam actionParam = new WaveCardActionParam(getCardId(), "localData", params, this.cardParam, null);
        cardService.sendAction(actionParam, new WaveCardModelCallBack() {
            @Override
            public void onFailure(NestError error) {
                ImLogger.d("WaveCardWidget", "onWaveSchemaUpdateLocal onFailure: ");
                if (callback != null) {
                    callback.onFailure(null, error);
                }
            }

            @Override
            public void onSucceed(WaveCardModel targetModel, boolean changed) {
                ImLogger.d("WaveCardWidget",
                        "onWaveSchemaUpdateLocal onSucceed targetWaveCardModel = " + (targetModel != null));
                CallbackUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> cardViewData;
                        if (targetModel != null) {
                            cardViewData = targetModel.getCardViewData();
                        } else {
                            cardViewData = null;
                        }
                        String newLocalData = cardViewData != null ? cardViewData.get("localData") : null;
                        if (callback != null) {
                            callback.onSucceed(newLocalData);
                        }
                        if (targetModel != null && notifyChanged) {
                            WaveCardChangeModel changeModel = new WaveCardChangeModel(targetModel.getCardInstanceId(),
                                    targetModel.getCardUniqueKey());
                            ArrayList<WaveCardChangeModel> list = new ArrayList<>(1);
                            list.add(changeModel);
                            WaveCardSDKManager.getInstance().cardInfoChanged(list, null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Tears down in order: contact helper, attach listener, both renderers, and finally
     * cardDidDisappear, so the service gets a closing disappear call if the card was showing.
     */
    public void release() {
        DXSelectContactHelper helper = contactHelper;
        if (helper != null) {
            helper.release();
            contactHelper = null;
        }
        ImLogger.d("WaveCardWidget", "release " + getLogInfo());
        container.removeOnAttachStateChangeListener(this);
        IMiniWidget widget = this.miniWidget;
        if (widget != null) {
            widget.destroy();
        }
        DurboSchemaWidget legacyWidget = legacyDurboWidget;
        if (legacyWidget != null) {
            legacyWidget.destroy();
        }
        DurboSchemaWidget schemaWidget = this.durboWidget;
        if (schemaWidget != null) {
            schemaWidget.destroy();
        }
        cardDidDisappear();
    }

    /**
     * Returns the durbo widget while one exists, otherwise the mini widget, which may be null.
     */
    @Override
    public IMiniWidget getMiniWidget() {
        DurboSchemaWidget schemaWidget = this.durboWidget;
        if (schemaWidget != null) {
            return schemaWidget;
        }
        return miniWidget;
    }

    /**
     * Clears all three values first, so a null model leaves none of the previous card's values
     * behind; getAppId then falls back to widgetInfo.
     */
    public final void updateModelInfo(WaveCardModel model) {
        appId = null;
        version = 0L;
        cardUniqueKey = null;
        if (model != null) {
            appId = model.miniAppId;
            version = model.getVersion();
            cardUniqueKey = model.getCardUniqueKey();
        }
    }

    /**
     * Only the mini widget's state counts, so this is false while the card renders through durbo.
     */
    @Override
    public boolean isFallback() {
        IMiniWidget widget = this.miniWidget;
        if (widget != null) {
            return widget.getState() == IMiniWidget.STATE.FALLBACK;
        }
        return false;
    }

    /**
     * Accepts only a non-negative card id and version with a non-zero status, and status 1 also
     * requires format data. For example, status 1 with null data is rejected and logged, while
     * status 2 with null data sends only formatStatus. The result is only logged.
     */
    public final void saveFormatData(long cardId, long cardVersion, JSONObject formatData, int formatStatus) {
        if (cardId >= 0L && cardVersion >= 0L && formatStatus != 0 && (formatStatus != 1 || formatData != null)) {
            if (debugEnabled) {
                Log.e("WaveCardWidget",
                        "saveFormatData: cardId = " + cardId + ",cardVersion = " + cardVersion + ",v = " + version + ",cid = " + getCardId());
            }
            HashMap<String, String> params = new HashMap<>();
            if (formatData != null) {
                params.put("formatData", formatData.toJSONString());
            }
            params.put("formatStatus", Integer.toString(formatStatus));
            WaveCardActionParam actionParam = new WaveCardActionParam(getCardId(), "formatData", params, this.cardParam, null);
            cardService.sendAction(actionParam, new WaveCardModelCallBack() {
                @Override
                public void onFailure(NestError error) {
                    ImLogger.d("WaveCardWidget", "saveFormatData onFailure: ");
                }

                @Override
                public void onSucceed(WaveCardModel model, boolean changed) {
                    ImLogger.d("WaveCardWidget", "saveFormatData onSucceed: ");
                }
            });
            return;
        }
        ImLogger.d("WaveCardWidget", "saveFormatData invalid param, carId =", String.valueOf(cardId), ", cardVersion = ",
                String.valueOf(cardVersion), ", formatStatus = ", String.valueOf(formatStatus));
    }

    public final void sendRequest(String uniqueId, @NonNull JSONObject data, WaveCardEventCallBack callback,
                                  boolean fromEvent) {
        // The null check guards the size log even though data is annotated NonNull.
        ImLogger.d("WaveCardWidget", "data size = " + (data != null ? data.size() : 0) + "," + getLogInfo());
        // A null result ends the request silently, and the callback is never invoked.
        CardActionData actionData = WaveCardHelper.parseActionData(getCardId(), data);
        if (actionData == null) {
            ImLogger.d("WaveCardWidget", "cardParam is null");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("actionId", actionData.actionId);
        params.put("actionType", Long.toString(actionData.actionType));
        params.put("actionData", actionData.actionData);
        new SendRequestHelper(actionData, uniqueId, cardService, this.eventHandler, getCardId(), this.cardParam)
                .sendRequest(this.cardParam, params, new SendRequestHelper.Callback() {
                    @Override
                    public void onSuccess(String requestUniqueId, WaveCardModel model, boolean updateUI) {
                        notifySendOutDataSuccess(data);
                        ImLogger.d("WaveCardWidget", "send request onSuccess: isUpdateUI = " + updateUI + ",uniqueId = " + requestUniqueId);
                        // Re-renders only when the helper asks for a UI update and the request's
                        // id still matches the card this widget currently shows, since the
                        // container may have been rebound to another card while the request was in
                        // flight.
                        if (updateUI && TextUtils.equals(requestUniqueId, widgetInfo.uniqueId)) {
                            ImLogger.d("WaveCardWidget", "send request update ui : " + getLogInfo());
                            WaveCardWidget.this.update(cardParam, widgetInfo, model);
                        }
                        if (callback != null) {
                            // The callback gets a JSON string with cardData and cardPrivateData
                            // parsed from the model's view data, or "{}" when the model or its
                            // view data is missing.
                            JSONObject result = new JSONObject();
                            if (model != null && model.getCardViewData() != null) {
                                result.put("cardData", CardDataUtils.parseObject(model.getCardViewData().get("cardData")));
                                result.put("cardPrivateData", CardDataUtils.parseObject(model.getCardViewData().get("cardPrivateData")));
                            }
                            callback.onSucceed(result.toJSONString());
                        }
                    }

                    @Override
                    public void onError(String requestUniqueId) {
                        ImLogger.d("WaveCardWidget", "send request error uniqueId = " + requestUniqueId);
                        if (callback != null) {
                            callback.onFailure(null, new NestError());
                        }
                    }

                    @Override
                    public void onStart(String requestUniqueId) {
                    }
                });
    }

    /**
     * Runs only while the card is marked appeared, so calls from detach, invisibility, rebinding
     * and release never reach the service twice in a row.
     */
    public final void cardDidDisappear() {
        if (!cardAppeared) {
            return;
        }
        if (debugEnabled) {
            Log.e("WaveCardWidget", "cardDidDisappear: " + getLogInfo());
        }
        cardAppeared = false;
        cardService.cardDidDisappear(this.cardParam);
    }

    public final void cardWillAppear() {
        if (cardAppeared) {
            return;
        }
        if (debugEnabled) {
            Log.e("WaveCardWidget", "cardWillAppear: " + getLogInfo());
        }
        cardAppeared = true;
        cardService.cardWillAppear(this.cardParam);
    }

    /**
     * Resets only on a real id change between two non-null infos; an update for the same card
     * keeps the original start time.
     */
    public final void resetRenderStartTimeIfChanged(WidgetInfo oldInfo, WidgetInfo newInfo) {
        if (oldInfo != null && newInfo != null && !TextUtils.equals(oldInfo.uniqueId, newInfo.uniqueId)) {
            renderStartTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Set before the tag check, so attachment is recorded even when no appear call follows.
        widgetAttached = true;
        Object tag = view.getTag(ResourceIds.wave_card_view_unique_id);
        if (debugEnabled) {
            Log.e("WaveCardWidget", "onViewAttachedToWindow: uniqueId = " + tag + "," + widgetInfo.uniqueId);
        }
        // Fires appear only if the tag still names the current card and the widget is visible;
        // otherwise onWidgetVisible fires it later.
        if (tag instanceof String && TextUtils.equals(widgetInfo.uniqueId, (String) tag) && visible) {
            cardWillAppear();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        widgetAttached = false;
        Object tag = view.getTag(ResourceIds.wave_card_view_unique_id);
        if (debugEnabled) {
            Log.e("WaveCardWidget", "onViewDetachedFromWindow: uniqueId = " + tag + "," + widgetInfo.uniqueId);
        }
        // Visibility is not checked here; cardDidDisappear is a no-op when the card never
        // appeared.
        if (tag instanceof String && TextUtils.equals(widgetInfo.uniqueId, (String) tag)) {
            cardDidDisappear();
        }
    }

    /**
     * Returns null when the model or its view data is missing; the value is passed through to the
     * durbo callback.
     */
    public final String getAtIdMapping(WaveCardModel model) {
        if (model == null) {
            return null;
        }
        HashMap<String, String> cardViewData = model.getCardViewData();
        if (cardViewData == null) {
            return null;
        }
        return cardViewData.get("atIdMapping");
    }

    /**
     * Removes every child when dropping the mini widget, then either creates the durbo widget
     * through initDurboSchemaWidget or updates the existing one. A failed creation records the id
     * in renderedWidgets and returns false. When an existing widget throws during updateCard, a
     * type 3 failure is reported but the widget stays in place, and the caller records the id and
     * switches to the mini widget.
     */
    public final boolean updateDurboSchemaWidget(Context ctx, WidgetInfo info, WaveCardModel model) {
        IMiniWidget widget = this.miniWidget;
        if (widget != null) {
            widget.destroy();
            container.removeAllViews();
            this.miniWidget = null;
        }
        if (durboWidget == null) {
            if (initDurboSchemaWidget(ctx, info, model)) {
                return true;
            }
            renderedWidgets.put(info.uniqueId, 1);
            return false;
        }
        try {
            String chatId = CardEnvUtils.getChatId(getRenderContext());
            String bizKey = CardEnvUtils.getBizKey(getRenderContext());
            String atIdMapping = getAtIdMapping(model);
            durboWidget.updateCard(widgetInfo.uniqueId, DisplayUtils2.dp2px(context, info.width),
                    DisplayUtils2.dp2px(context, info.height), getSchemaData(model), getSchemaDataVersion(model), model,
                    info, getSchemaFlowStatus(model), createDurboCallback(bizKey, chatId, atIdMapping), findCardUTInfo());
            return true;
        } catch (Throwable e) {
            ImLogger.d("WaveCardWidget", "updateDurboSchemeWidget exception = " + StringUtils.getStackTrace(e));
            reportUTRenderFail(widgetInfo.uniqueId, 3, "durbo_error", "render error");
            if (debugEnabled) {
                Log.e("WaveCardWidget", "updateDurboSchemeWidget: ", e);
            }
            ErrorLogger.report("updateDurboSchemeWidget err appId = " + getAppId() + ",widgetName = " + getWidgetName(), e);
            return false;
        }
    }

    @Override
    public void reportUTRenderFail(String uniqueId, int type, String errorCode, String errorMsg) {
        // No map set means nothing is reported.
        ConcurrentHashMap<String, Object> reported = reportedKeys;
        if (reported == null) {
            return;
        }
        // Reports from renderers still holding an old unique id are dropped.
        if (!TextUtils.equals(widgetInfo.uniqueId, uniqueId)) {
            return;
        }
        if (reported.containsKey(uniqueId)) {
            return;
        }
        // The id is marked before reporting, and success and failure share this map, so whichever
        // report comes first is the only one sent for that id, even if the report call throws.
        reported.put(uniqueId, new Object());
        try {
            Map<String, String> args = new HashMap<>(1);
            args.put("type", Integer.toString(type));
            ZeroUsability.reportFail("IM", "new_card_s_ut_0907", errorCode, errorMsg, args, null);
        } catch (Throwable ignored) {
        }
        if (debugEnabled) {
            Log.e("WaveCardWidget", "reportUTRenderFail: uniqueId = " + uniqueId);
        }
    }

    @Override
    public void reportUTRenderSuccess(String uniqueId, int type) {
        ConcurrentHashMap<String, Object> reported = reportedKeys;
        if (reported == null) {
            return;
        }
        if (!TextUtils.equals(widgetInfo.uniqueId, uniqueId)) {
            return;
        }
        if (reported.containsKey(uniqueId)) {
            return;
        }
        reported.put(uniqueId, new Object());
        // Cost is measured from renderStartTime; for example, a start at 10000 and a report at
        // 10350 give 350 ms.
        long cost = SystemClock.elapsedRealtime() - renderStartTime;
        try {
            Map<String, String> successArgs = new HashMap<>(1);
            successArgs.put("type", Integer.toString(type));
            ZeroUsability.reportSuccess("IM", "new_card_s_ut_0907", successArgs, null);
            Map<String, String> measureArgs = new HashMap<>(1);
            measureArgs.put("type", Integer.toString(type));
            CardUTInfo utInfo = findCardUTInfo();
            // The four timing measures are sent only when UT info exists for the current id and
            // says it is valid; the cost measure is sent in every case.
            if (utInfo != null && utInfo.isValid()) {
                ZeroUsability.reportCustomMeasure("IM", "card_p_ut_data_time", utInfo.getDataTime(), measureArgs, null);
                ZeroUsability.reportCustomMeasure("IM", "card_p_ut_ui_start_time", utInfo.getUiStartTime(), measureArgs, null);
                ZeroUsability.reportCustomMeasure("IM", "card_p_ut_ui_end_time", utInfo.getUiEndTime(), measureArgs, null);
                ZeroUsability.reportCustomMeasure("IM", "card_p_ut_total_time", utInfo.getTotalTime(), measureArgs, null);
            }
            ZeroUsability.reportCustomMeasure("IM", "new_card_p_ut_0907", cost, measureArgs, null);
        } catch (Throwable ignored) {
        }
        if (debugEnabled) {
            Log.e("WaveCardWidget", "reportUTRenderSuccess: time = " + cost + ",uniqueId = " + uniqueId);
        }
    }

    /**
     * Saves local data in the memory cache and, on the UI thread, optionally re-renders. With
     * ignoreLock set, it calls innerUpdate with ignoreLock true and a lockUpdate flag, so a locked
     * card still renders and the mini widget sees the flag. Without it, update is used, which
     * skips locked cards.
     */
    public final void updateLocalData(String localData, ServiceWaveCard service, long cardId, @NonNull WaveCardParam param,
                                      @NonNull WidgetInfo info, boolean needRender, boolean ignoreLock,
                                      WaveCardEventCallBack callback, boolean fromEvent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("localData", localData);
        params.put("localDataCacheType", Integer.toString(WaveCardCacheType.MEMORY.getValue()));
        service.sendAction(new WaveCardActionParam(cardId, "localData", params, param, null), new WaveCardModelCallBack() {
            @Override
            public void onFailure(NestError error) {
                ImLogger.d("WaveCardWidget",
                        "updateLocalData onFailure: " + needRender + ",ignoreLock = " + ignoreLock + "uniqueId = " + info.uniqueId
                        + ",cardId = " + cardId);
                if (callback != null) {
                    callback.onFailure(null, error);
                }
            }

            @Override
            public void onSucceed(WaveCardModel model, boolean changed) {
                CallbackUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ImLogger.d("WaveCardWidget",
                                "updateLocalData onSucceed: " + needRender + ",ignoreLock = " + ignoreLock + "uniqueId = "
                                + info.uniqueId + ",cardId = " + cardId);
                        if (needRender) {
                            if (ignoreLock) {
                                Map<String, Object> extraData = new HashMap<>();
                                extraData.put("lockUpdate", Boolean.TRUE);
                                innerUpdate(param, info, model, true, extraData);
                            } else {
                                WaveCardWidget.this.update(param, info, model);
                            }
                        }
                        if (callback != null) {
                            JSONObject result = new JSONObject();
                            if (model != null && model.getCardViewData() != null) {
                                result.put("cardData", CardDataUtils.parseObject(model.getCardViewData().get("cardData")));
                                result.put("cardPrivateData", CardDataUtils.parseObject(model.getCardViewData().get("cardPrivateData")));
                            }
                            callback.onSucceed(result.toJSONString());
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns a new empty map rather than null when there is no durbo widget or it has no map.
     */
    public Map<String, String> getCommonUTMap() {
        Map<String, String> map = null;
        DurboSchemaWidget schemaWidget = this.durboWidget;
        if (schemaWidget != null) {
            map = schemaWidget.getCommonUTMap();
        }
        return map == null ? new HashMap<>() : map;
    }

    /**
     * Sends the lock payload as a lockCard action. A failure reaches the callback as a fresh
     * NestError instead of the service error, and success passes null.
     */
    public final void lockCard(String lockData, ServiceWaveCard service, long cardId, WaveCardParam param, WidgetInfo info,
                               WaveCardEventCallBack callback, boolean fromEvent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lockCard", lockData);
        service.sendAction(new WaveCardActionParam(cardId, "lockCard", params, param, null), new WaveCardModelCallBack() {
            @Override
            public void onFailure(NestError error) {
                if (callback != null) {
                    callback.onFailure(null, new NestError());
                }
            }

            @Override
            public void onSucceed(WaveCardModel model, boolean changed) {
                if (callback != null) {
                    callback.onSucceed(null);
                }
            }
        });
    }

    /**
     * The payload carries a timeout only when locking with a non-null timeout; otherwise it is
     * "{}". For example, locked=true with timeout "30" sends {"timeout":"30"} as a lockCard
     * action, and locked=false always sends "{}" as unlockCard.
     */
    public final void updateLockCard(boolean locked, String timeout, WaveCardEventCallBack callback, boolean fromEvent) {
        JSONObject lockData = new JSONObject();
        if (locked && timeout != null) {
            lockData.put("timeout", timeout);
        }
        if (debugEnabled) {
            Log.e("WaveCardWidget", "updateLockCard: locked = " + locked + ",v = " + lockData);
        }
        if (locked) {
            lockCard(lockData.toJSONString(), cardService, getCardId(), this.cardParam, widgetInfo, callback, fromEvent);
        } else {
            unlockCard(lockData.toJSONString(), cardService, getCardId(), this.cardParam, widgetInfo, callback, fromEvent);
        }
    }

    /**
     * Drops the durbo widget and all children before showing the mini widget. extraData is merged
     * into the update data only when a mini widget already exists, the data is non-null and extras
     * are present; a newly created mini widget goes through init and does not see extraData.
     */
    public final void updateMiniWidget(Context ctx, WidgetInfo info, WaveCardModel model, Map<String, Object> extraData) {
        DurboSchemaWidget schemaWidget = this.durboWidget;
        if (schemaWidget != null) {
            schemaWidget.destroy();
            container.removeAllViews();
            this.durboWidget = null;
        }
        if (miniWidget == null) {
            initMiniWidget(ctx, info, model);
        } else {
            MiniWidgetParam param = createMiniWidgetParam(model, info);
            JSONObject updateData = WaveCardHelper.buildInitData(model, info);
            if (updateData != null && extraData != null && extraData.size() > 0) {
                updateData.putAll(extraData);
            }
            miniWidget.update(param, updateData);
        }
    }

    /**
     * Returns null before a card param is set; CardEnvUtils receives that value as is.
     */
    public HashMap<String, String> getRenderContext() {
        WaveCardParam param = this.cardParam;
        if (param != null) {
            return param.getRenderContext();
        }
        return null;
    }

    /**
     * The unlock counterpart of lockCard, with the same callback handling.
     */
    public final void unlockCard(String unlockData, ServiceWaveCard service, long cardId, WaveCardParam param, WidgetInfo info,
                                 WaveCardEventCallBack callback, boolean fromEvent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("unlockCard", unlockData);
        service.sendAction(new WaveCardActionParam(cardId, "unlockCard", params, param, null), new WaveCardModelCallBack() {
            @Override
            public void onFailure(NestError error) {
                if (callback != null) {
                    callback.onFailure(null, new NestError());
                }
            }

            @Override
            public void onSucceed(WaveCardModel model, boolean changed) {
                if (callback != null) {
                    callback.onSucceed(null);
                }
            }
        });
    }

    public final String getSchemaData(WaveCardModel model) {
        if (debugEnabled) {
            // in debug builds a locally provided schema takes precedence
            String debugSchema = DebugSchemaProvider.getDebugSchema(context);
            if (!TextUtils.isEmpty(debugSchema)) {
                return debugSchema;
            }
        }
        // A null model gives null, which makes isDurboSchemaRender choose the mini widget unless a
        // debug schema exists.
        if (model == null) {
            return null;
        }
        return model.getSchemaData();
    }

    /**
     * Falls back to "-1" whenever the model, its view data or the status entry is missing.
     */
    public final String getSchemaFlowStatus(WaveCardModel model) {
        if (model == null) {
            return "-1";
        }
        HashMap<String, String> cardViewData = model.getCardViewData();
        if (cardViewData == null) {
            return "-1";
        }
        String status = cardViewData.get("schemaFlowStatus");
        if (status == null) {
            return "-1";
        }
        return status;
    }

    /**
     * Returns 0 when there is no model.
     */
    public final long getSchemaDataVersion(WaveCardModel model) {
        if (model == null) {
            return 0L;
        }
        return model.getSchemaDataVersion();
    }

    public ServiceWaveCard getCardService() {
        return cardService;
    }

    /**
     * Dereferences cardParam, so this and getSpaceTypeCode need a prior init or update.
     */
    public String getSpaceId() {
        return cardParam.getSpaceId();
    }

    public String getSpaceTypeCode() {
        return cardParam.getSpaceTypeCode();
    }

    public String getUniqueId() {
        return getUniqueIdOrEmpty();
    }

    public CardEventHandler getEventHandler() {
        return eventHandler;
    }

    public WaveCardParam getCardParam() {
        return cardParam;
    }

    /**
     * Path used by the mini widget callback: no result callback, and fromEvent is false.
     */
    public final void handleCallbackData(String uniqueId, @NonNull JSONObject data) {
        innerHandleCallbackData(uniqueId, data, null, false);
    }

    /**
     * Same value as getCardId, with 0 before any card param is set.
     */
    public final long getCardInstanceId() {
        WaveCardParam param = this.cardParam;
        return param != null ? param.getCardInstanceId() : 0L;
    }

    /**
     * Returns an empty string before init, so logs and UT lookups never see null from here.
     */
    public final String getUniqueIdOrEmpty() {
        WidgetInfo info = this.widgetInfo;
        return info != null ? info.uniqueId : "";
    }

    public boolean isCardAppeared() {
        return cardAppeared;
    }

    /**
     * Path used by card events: the callback receives the action's result, and fromEvent is true.
     */
    public void processCallbackDataWithBack(String uniqueId, @NonNull JSONObject data, WaveCardEventCallBack callback) {
        innerHandleCallbackData(uniqueId, data, callback, true);
    }

    public void onWidgetInvisible() {
        innerWidgetInvisible();
    }

    /**
     * Order of preference: appId from the last model, then widgetInfo.appId, then an empty string.
     */
    @Override
    public String getAppId() {
        String id = this.appId;
        if (id == null) {
            WidgetInfo info = this.widgetInfo;
            if (info != null) {
                id = info.appId;
            } else {
                id = "";
            }
        }
        return id;
    }

    @Override
    public long getCardId() {
        WaveCardParam param = this.cardParam;
        return param != null ? param.getCardInstanceId() : 0L;
    }

    @Override
    public CardUTInfo getCardUTInfo() {
        return findCardUTInfo();
    }

    @Override
    public Object getSendOutDataRequestParam() {
        return cardParam;
    }

    @Override
    @NonNull
    public View getWaveCardView() {
        return container;
    }

    public void onWidgetVisible() {
        innerWidgetVisible();
    }

    public void setCardUTInfoMap(ConcurrentHashMap<String, CardUTInfo> map) {
        cardUTInfoMap = map;
    }

    public void setDurboComponentCache(DurboComponentCache cache) {
        durboComponentCache = cache;
    }

    public void setDurboPreLoadHelper(ViewPool preLoadHelper) {
        durboPreLoadHelper = preLoadHelper;
    }

    public void setReportedKeys(ConcurrentHashMap<String, Object> map) {
        reportedKeys = map;
    }

    /**
     * The MessageIdentity constructor receives chatId first, then bizKey, unlike the order of this
     * method's parameters.
     */
    public final DurboViewContext.Callback createDurboCallback(String bizKey, String chatId, String atIdMapping) {
        return new DurboViewContext.MessageIdentity(chatId, bizKey, atIdMapping);
    }

    public void setEventListener(IWaveCardEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Plain update: honours the lock flag and passes no extra data to the mini widget.
     */
    public void update(WaveCardParam param, WidgetInfo info, WaveCardModel model) {
        innerUpdate(param, info, model, false, null);
    }

    public final String getLogInfo() {
        return "uniqueId = " + getUniqueIdOrEmpty() + ",cardId = " + getCardInstanceId();
    }

    public String getCardUniqueKey() {
        return cardUniqueKey;
    }

    @Override
    public void setIWaveCardWidgetCallback(IWaveCardWidgetCallback callback) {
        widgetCallback = callback;
    }

    public WidgetInfo getWidgetInfo() {
        return widgetInfo;
    }

    /**
     * Binds the current service, card id, param and widget info at the time of the call, so later
     * rebinding does not change where this save goes.
     */
    public final void innerUpdateLocalData(String localData, boolean needRender, boolean ignoreLock,
                                           WaveCardEventCallBack callback, boolean fromEvent) {
        updateLocalData(localData, cardService, getCardId(), this.cardParam, widgetInfo, needRender, ignoreLock, callback, fromEvent);
    }

    public Context getContext() {
        return context;
    }

    public DXSelectContactHelper getContactHelper() {
        return contactHelper;
    }

    /**
     * Receives mini widget events and reads the outer widget's current widgetInfo when each event
     * runs. Events carrying a unique id other than the one now shown are dropped, except for the
     * raw forwarding in onCallbackData.
     */
    public class WidgetCallback implements MiniWidgetCallbackV2, View.OnClickListener {

        public WidgetCallback() {
        }

        @Override
        public void onCallbackData(String uniqueId, JSONObject data) {
            // Null data skips local handling and is only forwarded.
            if (data == null) {
                dispatchCallbackData(uniqueId, data);
                return;
            }
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The id is checked on the UI thread, so data for a card that has since been
                    // replaced is ignored.
                    if (!TextUtils.equals(widgetInfo.uniqueId, uniqueId)) {
                        return;
                    }
                    handleCallbackData(uniqueId, data);
                }
            });
            // Forwarding happens at once on the calling thread, without an id check, and may run
            // before the posted handling above.
            dispatchCallbackData(uniqueId, data);
        }

        /**
         * Used as the retry listener on the error view, passing the click on to the event
         * listener.
         */
        @Override
        public void onClick(View view) {
            if (eventListener != null) {
                eventListener.onErrorViewClicked();
            }
        }

        @Override
        public void onException(String uniqueId, int code, String msg, boolean canRetry) {
            ImLogger.d("WaveCardWidget", "[WidgetCallback.onException]uniqueId=", uniqueId, " code=", String.valueOf(code),
                    " msg=", msg, " canRetry=", String.valueOf(canRetry));
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(widgetInfo.uniqueId, uniqueId)) {
                        IMiniWidget widget = miniWidget;
                        if (widget != null) {
                            // The error view gets this callback as its click listener only when a
                            // retry is possible, so a non-retryable error shows no retry action.
                            widget.showErrorView(null, canRetry, canRetry ? WidgetCallback.this : null);
                        }
                        if (eventListener != null) {
                            eventListener.onException(uniqueId, code, msg, canRetry);
                        }
                    }
                }
            });
        }

        @Override
        public void onNewFormatDataV2(String uniqueId, long cardId, long cardVersion, JSONObject formatData, int formatStatus) {
            if (debugEnabled) {
                Log.e("WaveCardWidget",
                        "onNewFormatDataV2: uniqueId = " + uniqueId + ",cardId =  " + cardId + ",formatStatus = " + formatStatus + ","
                        + WaveCardWidget.this);
            }
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Saving happens only if the format data belongs to the card currently shown.
                    if (TextUtils.equals(widgetInfo.uniqueId, uniqueId)) {
                        saveFormatData(cardId, cardVersion, formatData, formatStatus);
                    }
                }
            });
        }

        @Override
        public void onFinish() {
        }

        /**
         * The non-V2 format callback, onProcess and onFinish do nothing; format data is saved only
         * through onNewFormatDataV2.
         */
        @Override
        public void onNewFormatData(long cardId, long cardVersion, JSONObject formatData, int formatStatus) {
        }

        @Override
        public void onProcess(int progress) {
        }

        @Override
        public void onSizeChange(String uniqueId, float width, float height) {
            // Mirrors the durbo size listener, but posts to the UI thread and drops sizes for a
            // unique id other than the current one.
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (eventListener != null && TextUtils.equals(widgetInfo.uniqueId, uniqueId)) {
                        eventListener.onSizeChanged(uniqueId, width, height);
                    }
                }
            });
        }
    }
}
