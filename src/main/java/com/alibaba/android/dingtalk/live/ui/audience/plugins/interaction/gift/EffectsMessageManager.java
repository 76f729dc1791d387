/*
 * Queues gift-effect messages pushed for one live room and shows them one at a time as a message
 * widget plus an optional animation overlay. init registers a listener with MessageCenter, and
 * onPowerMessage keeps only messages whose topic equals liveUuid. Messages are parsed in
 * handlePowerMessage, then merged or queued in handleEffectsMessage.
 * handleDisplayNextEffectsMessage polls the queue into EffectsMsgDataHandler, whose callback
 * onNextDisplayDataPrepared creates the widgets in the bound containers and shows the message.
 * Pausing, clear-screen mode and destruction all make isInvisible true, and pausing, clearing the
 * screen or destroying also discards the queue and both widgets, so containers must be bound again
 * before anything is shown.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.interaction.gift;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.avbase.base.notify.IDataChangedListener;
import com.alibaba.android.avbase.idl.object.interaction.PluginEffectsMessageObject;
import com.alibaba.android.avbase.powermsg.msg.PowerMessage;
import com.alibaba.android.avbase.utils.download.LiveFileDownloader;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import unnamed.JsonUtils;
import unnamed.CollectionUtils;
import unnamed.AppLogger2;
import unnamed.MessageCenter;
import unnamed.UserSession;

public class EffectsMessageManager implements LifecycleEventObserver {

    /**
     * Pending messages in display order. addToCache keeps the current user's messages ahead of
     * other users' messages and stops growth at 10 entries.
     */
    public final LinkedList<PluginEffectsMessageObject> cache = new LinkedList<>();

    public boolean isPaused = false;
    public EffectsAnimationWidget animWidget;
    public ViewGroup animContainer;

    /**
     * When true, canShow rejects every message not sent by the current user, both when queuing and
     * when displaying.
     */
    public boolean hideOtherGiftEffects;

    /**
     * Stored at bind time and applied only when the message widget is created, so changing it
     * later does not affect an existing widget.
     */
    public int msgLeftMargin;
    public EffectsMessageWidget msgWidget;
    public ViewGroup msgContainer;

    public String liveUuid;
    public boolean isClearScreen;

    public EffectsMsgDataHandler dataHandler;

    public IDataChangedListener<PowerMessage> powerMessageListener;

    /**
     * Kept as a single instance so that each newly created message widget gets the same listener,
     * and any change in its view count tries to show the next queued message.
     */
    public final EffectsMessageWidget.ViewCountListener mCountListener = count -> onViewCountChanged(count);

    /**
     * Nothing resets this flag, so after onDestroy isInvisible stays true and every display path
     * returns early.
     */
    public boolean isDestroyed;

    public EffectsMessageManager() {
        this.isDestroyed = false;
        AppLogger2.log("[EffectsMessageManager] ", "constructor");
    }

    private void onPowerMessage(PowerMessage powerMessage) {
        // Both containers must be bound even though the widgets are created lazily; otherwise, or
        // while invisible, the push is ignored rather than queued.
        if (!isInvisible() && !TextUtils.isEmpty(this.liveUuid) && TextUtils.equals(powerMessage.topic, this.liveUuid) && this.msgContainer != null && this.animContainer != null) {
            handlePowerMessage(powerMessage);
        }
    }

    /**
     * The count itself is not used; any change may mean a display slot freed up.
     */
    private void onViewCountChanged(int count) {
        handleDisplayNextEffectsMessage();
    }

    public final void handlePause() {
        AppLogger2.log("[EffectsMessageManager] ", "onPause");
        this.isPaused = true;
        // Pausing discards queued messages and both widgets, and handleEffectsMessage ignores new
        // pushes while paused, so nothing carries over to resume.
        clearAllEffects();
    }

    public final void handleResume() {
        AppLogger2.log("[EffectsMessageManager] ", "onResume");
        // The flag is cleared before draining because handleDisplayNextEffectsMessage returns
        // immediately while isInvisible is true.
        this.isPaused = false;
        handleDisplayNextEffectsMessage();
    }

    public final void releaseAnimWidget() {
        if (this.animWidget != null) {
            AppLogger2.log("[EffectsMessageManager] ", "releaseAnimWidget");
            // The widget is destroyed before it is detached, then nulled so
            // initAnimationWidgetIfNeed can create a fresh one later.
            this.animWidget.destroy();
            if (this.animContainer != null) {
                this.animContainer.removeView(this.animWidget);
            }
            this.animWidget = null;
        }
    }

    public final void releaseMsgWidget() {
        if (this.msgWidget != null) {
            AppLogger2.log("[EffectsMessageManager] ", "releaseMsgWidget");
            this.msgWidget.release();
            if (this.msgContainer != null) {
                this.msgContainer.removeView(this.msgWidget);
            }
            this.msgWidget = null;
        }
    }

    public void setClearScreen(boolean clearScreen) {
        AppLogger2.log("[EffectsMessageManager] ", "setClearScreen, mIsClearScreen=", clearScreen);
        this.isClearScreen = clearScreen;
        // Visibility follows isClearScreen only; when entering clear-screen mode the widgets are
        // also released and the queue emptied.
        updateVisibility();
        if (this.isClearScreen) {
            clearAllEffects();
        }
    }

    public void setHideOtherGiftEffects(boolean hide) {
        AppLogger2.log("[EffectsMessageManager] ", "setHideOtherGiftEffects, hideGiftEffects=", hide);
        this.hideOtherGiftEffects = hide;
        // Only turning hiding on affects the message widget; turning it off does not restore
        // messages already removed. The animation widget receives both states.
        if (hide && this.msgWidget != null) {
            this.msgWidget.hideOtherGiftMessages();
        }
        if (this.animWidget != null) {
            this.animWidget.setHideOtherGiftEffects(hide);
        }
    }

    public void init(@NonNull String liveUuid) {
        AppLogger2.log("[EffectsMessageManager] ", "init, liveUuid= ", liveUuid);
        this.liveUuid = liveUuid;
        // The listener reference is kept so onDestroy can unregister the same instance.
        this.powerMessageListener = message -> onPowerMessage(message);
        MessageCenter.instance.addListener(this.powerMessageListener);
    }

    /**
     * Starts at most one preparation at a time: it proceeds only when visible, when the message
     * widget is absent or has space, and when the data handler is not already preparing. A polled
     * message that canShow rejects, for example after hide-others was enabled, is skipped by
     * recursing to the next one. Recursion depth is bounded by the queue size.
     */
    public final void handleDisplayNextEffectsMessage() {
        if (!isInvisible()) {
            if (this.msgWidget == null || this.msgWidget.hasDisplaySpace()) {
                EffectsMsgDataHandler handler = this.dataHandler;
                if (handler == null || !handler.isPreparing()) {
                    PluginEffectsMessageObject poll = this.cache.poll();
                    if (poll != null) {
                        if (!canShow(poll)) {
                            handleDisplayNextEffectsMessage();
                            return;
                        }
                        AppLogger2.log("[EffectsMessageManager] ", "handleDisplayNextEffectsMessage, consumed a msg, remain_cache_count=", CollectionUtils.size(this.cache));
                        if (this.dataHandler == null) {
                            // Created once and reused; it reports each prepared message back
                            // through onNextDisplayDataPrepared.
                            this.dataHandler = new EffectsMsgDataHandler(prepared -> onNextDisplayDataPrepared(prepared));
                        }
                        this.dataHandler.prepare(poll);
                    }
                }
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        // ON_DESTROY is handled like a pause, and only onDestroy unregisters the listener and
        // releases the data handler.
        if (event == Lifecycle.Event.ON_RESUME) {
            handleResume();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            handlePause();
        }
    }

    public final void showEffectsAnimation(@NonNull PluginEffectsMessageObject pluginEffectsMessageObject) {
        // Plays only when an animation URL, a download map and a sender are all present; otherwise
        // a warning is logged.
        if (!TextUtils.isEmpty(pluginEffectsMessageObject.lottieFileUrl) && pluginEffectsMessageObject.downloadMap != null && pluginEffectsMessageObject.sendUser != null) {
            // The local file is looked up in the message's downloadMap under the downloader's
            // cache key for the URL; a missing record or empty path means there is nothing to
            // play.
            String key = LiveFileDownloader.getCacheKey(pluginEffectsMessageObject.lottieFileUrl);
            LiveFileDownloader.DownloadRecord record = pluginEffectsMessageObject.downloadMap.get(key);
            if (record == null || TextUtils.isEmpty(record.filePath)) {
                AppLogger2.log("[EffectsMessageManager] ", "[ERROR] showEffectsAnimation, filePath empty");
                return;
            }
            initAnimationWidgetIfNeed();
            if (this.animWidget != null) {
                // The sender uid is passed so the animation widget can apply its own hide-others
                // setting.
                this.animWidget.play(new EffectsAnimationWidget.AnimData(record.filePath, pluginEffectsMessageObject.sendUser.uid));
                return;
            }
            return;
        }
        AppLogger2.log("[EffectsMessageManager] ", "[WARN] showEffectsAnimation, data invalid, msg=", pluginEffectsMessageObject);
    }

    public final void showEffectsMessage(@NonNull PluginEffectsMessageObject pluginEffectsMessageObject) {
        // Without a message widget the message is not shown; onNextDisplayDataPrepared creates the
        // widget before calling this.
        if (this.msgWidget != null) {
            this.msgWidget.showMessage(pluginEffectsMessageObject);
        }
    }

    public void unbindAnimContainer() {
        AppLogger2.log("[EffectsMessageManager] ", "unbindAnimContainer");
        releaseAnimWidget();
        this.animContainer = null;
    }

    public void unbindMsgContainer() {
        AppLogger2.log("[EffectsMessageManager] ", "unbindMsgContainer");
        releaseMsgWidget();
        this.msgContainer = null;
        // The margin is reset so the next bindMsgContainer call supplies it again.
        this.msgLeftMargin = 0;
    }

    public final void handlePowerMessage(@NonNull PowerMessage powerMessage) {
        if (powerMessage.data != null) {
            // Plugin effects message
            if (powerMessage.type == 60007) {
                try {
                    // The payload is decoded with the platform default charset; decode or parse
                    // errors are caught below and the message is dropped after logging.
                    String json = new String(powerMessage.data, Charset.defaultCharset());
                    AppLogger2.log("[EffectsMessageManager] ", "LIVE_INTERACTION_PLUGIN_EFFECTS_MSG", ", history_cache_count=", CollectionUtils.size(this.cache), ", json=", json);
                    PluginEffectsMessageObject pluginEffectsMessageObject = JsonUtils.parseObject(json, PluginEffectsMessageObject.class);
                    if (canShow(pluginEffectsMessageObject)) {
                        handleEffectsMessage(pluginEffectsMessageObject);
                    }
                } catch (Exception e) {
                    AppLogger2.log("[EffectsMessageManager] ", "LIVE_INTERACTION_PLUGIN_EFFECTS_MSG error: ", e.toString());
                }
            }
        }
    }

    public final void updateEffectsMessage(@NonNull PluginEffectsMessageObject pluginEffectsMessageObject) {
        if (this.msgWidget != null) {
            this.msgWidget.updateMessage(pluginEffectsMessageObject);
        }
    }

    /**
     * Only clear-screen mode hides the widgets here; pausing releases them instead.
     */
    public final void updateVisibility() {
        if (this.msgWidget != null) {
            this.msgWidget.setVisibility(this.isClearScreen ? View.GONE : View.VISIBLE);
        }
        if (this.animWidget != null) {
            this.animWidget.setVisibility(this.isClearScreen ? View.GONE : View.VISIBLE);
        }
    }

    public final void initAnimationWidgetIfNeed() {
        if (!isInvisible()) {
            // With no bound container or context the widget stays null, and callers check for
            // that.
            if (this.animWidget == null && this.animContainer != null && this.animContainer.getContext() != null) {
                AppLogger2.log("[EffectsMessageManager] ", "initAnimationWidgetIfNeed");
                this.animWidget = new EffectsAnimationWidget(this.animContainer.getContext());
                this.animWidget.setHideOtherGiftEffects(this.hideOtherGiftEffects);
                // The overlay fills the container, and updateVisibility applies the current
                // clear-screen state to the new widget.
                this.animContainer.addView(this.animWidget, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                updateVisibility();
            }
        }
    }

    public final void initMessageWidgetIfNeed() {
        if (!isInvisible()) {
            if (this.msgWidget == null && this.msgContainer != null && this.msgContainer.getContext() != null) {
                AppLogger2.log("[EffectsMessageManager] ", "initMessageWidgetIfNeed");
                this.msgWidget = new EffectsMessageWidget(this.msgContainer.getContext());
                this.msgWidget.setMsgLeftMargin(this.msgLeftMargin);
                this.msgContainer.addView(this.msgWidget, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The count listener is attached after the widget is added, so later count changes
                // drive the queue.
                this.msgWidget.setListener(this.mCountListener);
                updateVisibility();
            }
        }
    }

    /**
     * Linear scan returning the first queued message whose key equals the given key; null entries
     * are skipped.
     */
    public final PluginEffectsMessageObject findCachedMessage(@NonNull PluginEffectsMessageObject.EffectsKey key) {
        Iterator<PluginEffectsMessageObject> it = this.cache.iterator();
        while (it.hasNext()) {
            PluginEffectsMessageObject next = it.next();
            if (next != null && Objects.equals(next.getKey(), key)) {
                return next;
            }
        }
        return null;
    }

    /**
     * A message already on screen is updated in place only if it is the current user's own message
     * or the queue head is not an own message. For example, if another user's message is showing
     * and an own message heads the queue, the update is skipped. A message not on screen is merged
     * into a queued entry with the same key, or queued, and then the queue is drained.
     */
    public final void handleEffectsMessage(@NonNull PluginEffectsMessageObject pluginEffectsMessageObject) {
        if (!isInvisible() && canShow(pluginEffectsMessageObject)) {
            if (isShowing(pluginEffectsMessageObject)) {
                if (isSelfMessage(pluginEffectsMessageObject) || isCacheHeadNotSelf()) {
                    updateEffectsMessage(pluginEffectsMessageObject);
                }
            } else {
                PluginEffectsMessageObject cached = findCachedMessage(pluginEffectsMessageObject.getKey());
                if (cached != null) {
                    // Only the running total is copied; the queued entry keeps its other fields
                    // and its position.
                    cached.sumCount = pluginEffectsMessageObject.sumCount;
                } else {
                    addToCache(pluginEffectsMessageObject);
                }
            }
            handleDisplayNextEffectsMessage();
        }
    }

    public final void onNextDisplayDataPrepared(@NonNull PluginEffectsMessageObject pluginEffectsMessageObject) {
        if (isInvisible()) {
            AppLogger2.log("[EffectsMessageManager] ", "[WARN] onNextDisplayDataPrepared, effects state is invisible");
            return;
        }
        // Space is checked again because preparation runs between queuing and this callback. When
        // there is no space the method returns without showing the message.
        if (this.msgWidget != null && !this.msgWidget.hasDisplaySpace()) {
            AppLogger2.log("[EffectsMessageManager] ", "[ERROR] onNextDisplayDataPrepared, no display space");
            return;
        }
        if (!canShow(pluginEffectsMessageObject)) {
            AppLogger2.log("[EffectsMessageManager] ", "[WARN] onNextDisplayDataPrepared, effects msg not can be shown, go next");
            handleDisplayNextEffectsMessage();
            return;
        }
        AppLogger2.log("[EffectsMessageManager] ", "onNextDisplayDataPrepared, preparedData\uff1a", pluginEffectsMessageObject);
        initMessageWidgetIfNeed();
        // Widget creation fails when no message container is bound, and then nothing is shown.
        if (this.msgWidget == null) {
            return;
        }
        showEffectsMessage(pluginEffectsMessageObject);
        // The message is always shown; the animation is added only when a URL is present.
        if (!TextUtils.isEmpty(pluginEffectsMessageObject.lottieFileUrl)) {
            showEffectsAnimation(pluginEffectsMessageObject);
        }
    }

    public final void clearAllEffects() {
        AppLogger2.log("[EffectsMessageManager] ", "clearAllEffects");
        // The data handler is kept, so a preparation still in flight can call back later and is
        // then filtered by onNextDisplayDataPrepared.
        this.cache.clear();
        releaseMsgWidget();
        releaseAnimWidget();
    }

    public void bindAnimContainer(ViewGroup viewGroup) {
        AppLogger2.log("[EffectsMessageManager] ", "bindAnimContainer");
        this.animContainer = viewGroup;
    }

    public final boolean canShow(PluginEffectsMessageObject pluginEffectsMessageObject) {
        // False for null input, a missing sender, or another user's message while hide-others is
        // on.
        return (pluginEffectsMessageObject == null || pluginEffectsMessageObject.sendUser == null || (this.hideOtherGiftEffects && !isSelfMessage(pluginEffectsMessageObject))) ? false : true;
    }

    /** Whether the message was sent by the current user. */
    public final boolean isSelfMessage(PluginEffectsMessageObject pluginEffectsMessageObject) {
        return (pluginEffectsMessageObject == null || pluginEffectsMessageObject.sendUser == null || pluginEffectsMessageObject.sendUser.uid != UserSession.getUid()) ? false : true;
    }

    public List<PluginEffectsMessageObject> getCachedMessages() {
        // Returns a copy, so callers cannot change the queue through the returned list.
        return new ArrayList(this.cache);
    }

    public void onDestroy() {
        AppLogger2.log("[EffectsMessageManager] ", "destroy");
        // The flag is set first so that callbacks arriving during teardown see the manager as
        // invisible.
        this.isDestroyed = true;
        clearAllEffects();
        if (this.dataHandler != null) {
            this.dataHandler.release();
            this.dataHandler = null;
        }
        if (this.powerMessageListener != null) {
            MessageCenter.instance.removeListener(this.powerMessageListener);
        }
    }

    public void bindMsgContainer(ViewGroup viewGroup, int leftMargin) {
        AppLogger2.log("[EffectsMessageManager] ", "bindMsgContainer");
        this.msgContainer = viewGroup;
        this.msgLeftMargin = leftMargin;
    }

    /**
     * Delegates to the message widget; without a widget nothing counts as showing.
     */
    public final boolean isShowing(@NonNull PluginEffectsMessageObject pluginEffectsMessageObject) {
        if (this.msgWidget != null && this.msgWidget.containsMessage(pluginEffectsMessageObject)) {
            return true;
        }
        return false;
    }

    /**
     * Caches at most 10 messages; messages of the current user are placed before the others
     * and may replace them when the cache is full.
     */
    public final void addToCache(@NonNull PluginEffectsMessageObject pluginEffectsMessageObject) {
        // Rules: another user's message is appended while the queue has fewer than 10 entries. An
        // own message is inserted before the first other-user entry. When the queue is full, that
        // first other-user entry is replaced by the new message, whether it comes from the current
        // user or another user. If every queued entry is an own message, a new own message drops
        // the head, and another user's message is discarded. Example: [A(self), B, C] plus own D
        // gives [A, D, B, C].
        int size = CollectionUtils.size(this.cache);
        boolean isSelf = isSelfMessage(pluginEffectsMessageObject);
        if (!isSelf && size < 10) {
            this.cache.offer(pluginEffectsMessageObject);
            return;
        }
        // Finds the first entry not sent by the current user, which marks the end of the
        // own-message block at the front.
        int firstOtherIndex = -1;
        int index = 0;
        while (true) {
            if (index >= this.cache.size()) {
                break;
            } else if (!isSelfMessage(this.cache.get(index))) {
                firstOtherIndex = index;
                break;
            } else {
                index++;
            }
        }
        boolean hasOther = true;
        if (firstOtherIndex < 0 || firstOtherIndex >= size) {
            hasOther = false;
        }
        if (hasOther) {
            if (size < 10) {
                this.cache.add(firstOtherIndex, pluginEffectsMessageObject);
            } else {
                this.cache.remove(firstOtherIndex);
                this.cache.add(firstOtherIndex, pluginEffectsMessageObject);
            }
        } else if (size < 10) {
            this.cache.offer(pluginEffectsMessageObject);
        } else if (isSelf) {
            // The queue is full of own messages, so the oldest one is dropped to make room at the
            // tail.
            this.cache.poll();
            this.cache.offer(pluginEffectsMessageObject);
        }
    }

    public final boolean isCacheHeadNotSelf() {
        // True when the queue is empty or its head came from another user; handleEffectsMessage
        // uses this to decide whether updates to the showing message are allowed.
        return CollectionUtils.isEmpty(this.cache) || !isSelfMessage(this.cache.get(0));
    }

    /**
     * Each message is replayed through handleEffectsMessage, so the same visibility, filtering,
     * merging and 10-entry limits apply.
     */
    public void handleUnShownCacheData(List<PluginEffectsMessageObject> list) {
        if (!CollectionUtils.isEmpty(list)) {
            AppLogger2.log("[EffectsMessageManager] ", "handleUnShownCacheData");
            for (PluginEffectsMessageObject pluginEffectsMessageObject : list) {
                handleEffectsMessage(pluginEffectsMessageObject);
            }
        }
    }

    public final boolean isInvisible() {
        // Any one of destroyed, clear-screen or paused blocks display.
        return this.isDestroyed || this.isClearScreen || this.isPaused;
    }
}
