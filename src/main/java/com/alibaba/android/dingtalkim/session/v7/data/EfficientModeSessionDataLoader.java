/*
 * Builds the efficient-mode conversation list by removing conversations that fall outside a time
 * window (smartHour, kept in milliseconds as smartMillis), narrowing the rest by chat category
 * through conversationFilter, and sorting with sortComparator. smartHour is worked out once on the
 * first refresh from how many chats were active in the last day; after that it is read from
 * EfficientModeConfig and can be replaced by a local broadcast. onActiveChanged(true) registers
 * five listeners and onActiveChanged(false) removes them. Category, browser, app-state and
 * broadcast events then re-filter and re-sort dataHolder, mostly through postTask, and push the
 * result out with notifyDataChanged. Most methods first check $ipChange, and when it supports the
 * method key they forward the call to it and skip their own body.
 */
package com.alibaba.android.dingtalkim.session.v7.data;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.session.EfficientBrowserManager;
import com.alibaba.android.dingtalkim.session.load.notify.Event;
import com.alibaba.android.dingtalkim.session.v7.CategoryUnreadManager;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.APPStateListener;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.CategoryService;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.category.CategoryObject;
import com.alibaba.wukong.im.context.IMModule;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityUtils;
import unnamed.AppContextHolder;
import unnamed.CallbackFactory;
import unnamed.CategoryChangeListener;
import unnamed.CollectionUtils;
import unnamed.ConversationDataHolder;
import unnamed.ConversationListHelper;
import unnamed.EfficientConversationComparator;
import unnamed.EfficientConversationFilter;
import unnamed.EfficientModeConfig;
import unnamed.FilterSnapshot;
import unnamed.ImLogger;
import unnamed.SessionLoadNotifier;
import unnamed.PrefUtils2;
import unnamed.SimpleCallback;

/**
 * 高效模式聊天列表数据处理
 */
public class EfficientModeSessionDataLoader extends SessionDataLoader {

    /**
     * When this is set and AndroidInstantRuntime.support accepts a method's key, that method hands
     * its arguments to ipc$dispatch and returns that result instead of running its body. It is
     * static, so one value serves every instance; each anonymous class below declares its own.
     */
    private static transient IpChange $ipChange;


    /**
     * Holds the current category set, which category events change through setCategories,
     * addCategory, removeCategory and updateCategory. setConversationSource applies it to the
     * holder before each re-sort.
     */
    public final EfficientConversationFilter conversationFilter = new EfficientConversationFilter();
    /**
     * Returned by getComparator and used for every sortConversations call in this class.
     */
    public final EfficientConversationComparator sortComparator = new EfficientConversationComparator();

    /**
     * Created lazily in registerBrowserListener and set back to null in removeBrowserListener, so
     * each activation builds a new instance.
     */
    public EfficientBrowserManager.ConversationBrowserListener browserListener;
    /**
     * Set to null on unregister, so the next registerCategoryListener creates and adds a new
     * listener.
     */
    public CategoryChangeListener categoryChangeListener;

    /**
     * Created once and kept after unregistering, so the same instance is registered again on the
     * next activation.
     */
    public APPStateListener appStateListener;

    /**
     * Fetched lazily from Doraemon under the "LIFECYCLE" key the first time the app-state listener
     * is registered.
     */
    public LifecycleMonitor lifecycleMonitor;

    /**
     * Unlike disturbSwitchReceiver, this field is not cleared on unregister, so the same receiver
     * object is reused across activations.
     */
    public BroadcastReceiver smartTimeReceiver;
    public BroadcastReceiver disturbSwitchReceiver;
    /**
     * Window length in hours; smartMillis is the same value in milliseconds, e.g. 0.5 hours gives
     * 1,800,000 ms. shouldFilterConversation uses only smartMillis, so the two must be updated
     * together.
     */
    public float smartHour;
    public double smartMillis;

    /**
     * Only stores its arguments through the superclass. Listeners are not attached until
     * onActiveChanged(true).
     */
    public EfficientModeSessionDataLoader(@NonNull Activity activity, SessionDataLoader.ICallback callback, CategoryObject category) {
        super(activity, callback, category);
    }

    @Override
    public void setConversationSource(ConversationDataHolder source) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1948273368")) {
            change.ipc$dispatch("1948273368", new Object[]{this, source});
            return;
        }
        // Runs the category filter over the whole holder. Every category change and refresh calls
        // this before sorting, so the sort always sees the filtered list.
        conversationFilter.apply(source);
    }

    @Override
    public Comparator<DingtalkConversation> getComparator() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1264235810")) {
            return (Comparator) change.ipc$dispatch("1264235810", new Object[]{this});
        }
        return sortComparator;
    }

    @Override
    public void onRefresh(List<Conversation> list) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1668524959")) {
            change.ipc$dispatch("-1668524959", new Object[]{this, list});
            return;
        }
        // Default window of half an hour, used when the list is too small or too few chats are
        // recent.
        float initHour = 0.5f;
        // The init flag is written before the count runs, so the derivation below happens only
        // once for a given stored preference. Later refreshes take the stored hour from
        // EfficientModeConfig.
        if (!PrefUtils2.getBoolean("pref_key_smart_hour_init", false)) {
            PrefUtils2.putBoolean("pref_key_smart_hour_init", true);
            // With fewer than 30 conversations the count below can never reach 30, so the scan is
            // skipped and 0.5 is kept.
            if (list.size() >= 30) {
                // 统计近1天联系的聊天数
                long current = ActivityUtils.currentTimeMillis();
                int last24hChatCount = 0;
                for (Conversation conversation : list) {
                    if (conversation == null) {
                        continue;
                    }
                    // A non-positive lastModify falls back to the latest message's creation time.
                    // If there is no message, modify stays non-positive and the difference from
                    // now exceeds one day.
                    long modify = conversation.getLastModify();
                    if (modify <= 0 && conversation.latestMessage() != null) {
                        modify = conversation.latestMessage().createdAt();
                    }
                    // Counts conversations touched within the last 24 hours. For example, once 30
                    // of them are found, initHour drops to 0 and the loop stops early.
                    if (current - modify < TimeUnit.DAYS.toMillis(1)) {
                        last24hChatCount++;
                    }
                    if (last24hChatCount >= 30) {
                        initHour = 0;
                        break;
                    }
                }
            }
            // smartHour takes the value returned by updateSmartHour, not initHour directly, and
            // that value is then passed to setSmartTimeRemote in minutes.
            smartHour = EfficientModeConfig.updateSmartHour(initHour);
            setSmartTimeRemote(smartHour);
        } else {
            smartHour = EfficientModeConfig.getSmartHour();
        }
        ImLogger.log("EMDataLoader", "refresh mSmartHour = " + smartHour);
        // Converts hours to milliseconds: 0.5 × 60 × 60 × 1000 = 1,800,000. The float result is
        // widened to double.
        smartMillis = smartHour * 60 * 60 * 1000;
        // The UI update is posted to the UI thread, so onRefresh can run on any thread.
        notifySmartHourUi(smartHour);
    }

    @Override
    public void filterConversationList(List<Conversation> list) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1878723631")) {
            change.ipc$dispatch("1878723631", new Object[]{this, list});
            return;
        }
        // An empty list returns at once without creating a snapshot.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // One FilterSnapshot is shared by every shouldFilterConversation call in this pass, so all
        // conversations are judged against the same snapshot.
        FilterSnapshot t = new FilterSnapshot();
        for (Iterator<Conversation> iterator = list.iterator(); iterator.hasNext(); ) {
            Conversation next = iterator.next();
            // checkDisturb is false on this path. Entries are removed through the iterator so the
            // list can be changed while it is being walked.
            if (shouldFilterConversation(next, false, t)) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onActiveChanged(boolean active) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1402355263")) {
            change.ipc$dispatch("-1402355263", new Object[]{this, active});
            return;
        }
        // The superclass runs first. The five registrations and the five removals then run in
        // matching order.
        super.onActiveChanged(active);
        if (active) {
            registerAppStateListener();
            registerBrowserListener();
            registerCategoryListener();
            registerSmartTimeReceiver();
            registerDisturbSwitchReceiver();
        } else {
            unregisterAppStateListener();
            removeBrowserListener();
            unregisterCategoryListener();
            unregisterSmartTimeReceiver();
            unregisterDisturbSwitchReceiver();
        }
    }


    public final void registerDisturbSwitchReceiver() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1734016155")) {
            change.ipc$dispatch("1734016155", new Object[]{this});
            return;
        }
        // The null check keeps repeat calls from registering twice. The unregister method clears
        // the field, so the next activation registers a new receiver.
        if (disturbSwitchReceiver == null) {
            disturbSwitchReceiver = new BroadcastReceiver() {
                private static transient IpChange $ipChange;

                @Override
                public void onReceive(Context context, Intent intent) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-220364036")) {
                        change.ipc$dispatch("-220364036", new Object[]{this, context, intent});
                        return;
                    }
                    if (intent == null) {
                        return;
                    }
                    String action = intent.getAction();
                    // Only this action is handled, and it triggers reload(true) for the whole
                    // list.
                    if ("action_disturb_conv_switch_change".equals(action)) {
                        // 刷新高效数据
                        reload(true);
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_disturb_conv_switch_change");
            // Registered through the application context from AppContextHolder;
            // unregisterDisturbSwitchReceiver uses the same context source to remove it.
            LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext()).registerReceiver(disturbSwitchReceiver, intentFilter);
        }
    }

    public final void registerSmartTimeReceiver() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1241773978")) {
            change.ipc$dispatch("1241773978", new Object[]{this});
            return;
        }
        // Only the creation of the receiver is guarded. The filter setup and registerReceiver
        // below run on every call.
        if (smartTimeReceiver == null) {
            smartTimeReceiver = new BroadcastReceiver() {
                private static transient IpChange $ipChange;

                @Override
                public void onReceive(Context context, Intent intent) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-1838605933")) {
                        change.ipc$dispatch("-1838605933", new Object[]{this, context, intent});
                        return;
                    }
                    if (intent == null) {
                        return;
                    }
                    String action = intent.getAction();
                    if ("intent_action_efficient_smart_time".equals(action)) {
                        // Falls back to 0.5 hours when the extra is missing. The milliseconds are
                        // recomputed the same way as in onRefresh before the UI is told and the
                        // list is reloaded.
                        smartHour = intent.getFloatExtra("intent_key_efficient_smart_HOUR", 0.5f);
                        smartMillis = smartHour * 60 * 60 * 1000;
                        ImLogger.log("EMDataLoader", "onReceive mSmartHour = " + smartHour);
                        notifySmartHourUi(smartHour);
                        // 刷新高效数据
                        reload(true);
                    } else if ("intent_action_efficient_mode_force_changed".equals(action)) {
                        // 刷新高效数据
                        reload(true);
                    }
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_action_efficient_smart_time");
        intentFilter.addAction("intent_action_efficient_mode_force_changed");
        LocalBroadcastManager.getInstance(activity).registerReceiver(smartTimeReceiver, intentFilter);
    }

    public final void registerCategoryListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-984374369")) {
            change.ipc$dispatch("-984374369", new Object[]{this});
            return;
        }
        // The listener is built and added to CategoryService only while the field is null.
        // unregisterCategoryListener removes it and clears the field.
        if (categoryChangeListener == null) {
            categoryChangeListener = new CategoryChangeListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onCategoryAdd(CategoryObject category) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "80266069")) {
                        change.ipc$dispatch("80266069", new Object[]{this, category});
                        return;
                    }
                    // Each callback here hands off to a method that does its work inside postTask,
                    // off the listener's calling thread.
                    onCategoryAdded(category);
                }

                @Override
                public void onCategoryIdChange(List<Conversation> list) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "1186224377")) {
                        change.ipc$dispatch("1186224377", new Object[]{this, list});
                        return;
                    }
                    // The changed list passed in is ignored. The whole dataHolder is filtered and
                    // sorted again on the task queue.
                    postTask(new Runnable() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange change = $ipChange;
                            if (AndroidInstantRuntime.support(change, "700751772")) {
                                change.ipc$dispatch("700751772", new Object[]{this});
                                return;
                            }
                            try {
                                setConversationSource(dataHolder);
                                sortConversations(dataHolder.getList(), getComparator());
                            } catch (Throwable throwable) {
                                handleError("onCategoryIdChange data error ", throwable);
                            }
                            notifyDataChanged(dataHolder.getList());
                        }
                    });
                }

                @Override
                public void onCategoryListChange(List<CategoryObject> list) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "574586573")) {
                        change.ipc$dispatch("574586573", new Object[]{this, list});
                        return;
                    }
                    // List changes and list updates are handled the same way, replacing the
                    // category set and refreshing the list.
                    applyCategoryList(list, true);
                }

                @Override
                public void onCategoryDelete(CategoryObject category) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-550119852")) {
                        change.ipc$dispatch("-550119852", new Object[]{this, category});
                        return;
                    }
                    onCategoryRemoved(category);
                }

                @Override
                public void onCategoryListUpdate(List<CategoryObject> list) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-1713886634")) {
                        change.ipc$dispatch("-1713886634", new Object[]{this, list});
                        return;
                    }
                    applyCategoryList(list, true);
                }

                @Override
                public void onCategoryTitleChange(CategoryObject category) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-2126838406")) {
                        change.ipc$dispatch("-2126838406", new Object[]{this, category});
                        return;
                    }
                    onCategoryTitleChanged(category);
                }
            };
            IMEngine.getIMService(CategoryService.class).addCategoryChangeListener(categoryChangeListener);
        }
    }

    public final void unregisterCategoryListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2117356614")) {
            change.ipc$dispatch("2117356614", new Object[]{this});
            return;
        }
        if (categoryChangeListener != null) {
            // Clearing the field lets registerCategoryListener create a new listener on the next
            // activation.
            IMEngine.getIMService(CategoryService.class).removeCategoryChangeListener(categoryChangeListener);
            categoryChangeListener = null;
        }
    }

    public final void registerBrowserListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1835820836")) {
            change.ipc$dispatch("1835820836", new Object[]{this});
            return;
        }
        if (browserListener == null) {
            browserListener = new EfficientBrowserManager.ConversationBrowserListener() {
                private static transient IpChange $ipChange;

                @Override
                public void enterBrowser(Conversation conversation) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "1258518553")) {
                        change.ipc$dispatch("1258518553", new Object[]{this, conversation});
                        return;
                    }
                    // A null conversation is ignored. Otherwise the single browsed conversation is
                    // wrapped in a list and passed to onAdded.
                    if (conversation != null) {
                        List<Conversation> conversations = new ArrayList<>();
                        conversations.add(conversation);
                        onAdded(conversations);
                    }
                }
            };
        }
        // addListener is outside the null check, so it runs on every call to this method.
        EfficientBrowserManager.getInstance().addListener(browserListener);
    }


    public final void removeBrowserListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2102798371")) {
            change.ipc$dispatch("-2102798371", new Object[]{this});
            return;
        }
        if (browserListener != null) {
            // Clearing the field makes the next registration create a new listener object.
            EfficientBrowserManager.getInstance().removeListener(browserListener);
            browserListener = null;
        }
    }

    public final void registerAppStateListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1412947708")) {
            change.ipc$dispatch("-1412947708", new Object[]{this});
            return;
        }
        if (lifecycleMonitor == null) {
            // The artifact is cast without a type check.
            lifecycleMonitor = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        }
        if (appStateListener == null) {
            appStateListener = new APPStateListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onEnterBackground() {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-594761724")) {
                        change.ipc$dispatch("-594761724", new Object[]{this});
                        return;
                    }
                    // Moving to the background re-filters the list off the calling thread with
                    // force false. Moving to the foreground only records daily activity.
                    refreshEfficientDataAsync();
                }

                @Override
                public void onEnterForeground() {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "33398735")) {
                        change.ipc$dispatch("33398735", new Object[]{this});
                        return;
                    }
                    reportDailyActive();
                }
            };
        }
        // Registration runs on every call, even when the listener object already existed.
        lifecycleMonitor.registerAppStateListener(appStateListener);
    }

    public final void unregisterAppStateListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1975320779")) {
            change.ipc$dispatch("1975320779", new Object[]{this});
            return;
        }
        // The listener field is kept, so registerAppStateListener reuses this instance later.
        if (appStateListener != null && lifecycleMonitor != null) {
            lifecycleMonitor.unregisterAppStateListener(appStateListener);
        }
    }

    public final void unregisterDisturbSwitchReceiver() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-603843148")) {
            change.ipc$dispatch("-603843148", new Object[]{this});
            return;
        }
        if (disturbSwitchReceiver != null) {
            LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext()).unregisterReceiver(disturbSwitchReceiver);
            disturbSwitchReceiver = null;
        }
    }

    public final void unregisterSmartTimeReceiver() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1810485471")) {
            change.ipc$dispatch("-1810485471", new Object[]{this});
            return;
        }
        if (smartTimeReceiver != null) {
            // The field is not cleared, so registerSmartTimeReceiver skips creation next time and
            // registers the same object.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(smartTimeReceiver);
        }
    }


    @Override
    public void onNotificationChanged(List<Conversation> list) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "89966189")) {
            change.ipc$dispatch("89966189", new Object[]{this, list});
            return;
        }
        // Only the list returned by CollectionUtils.filter is forwarded to notifier. Nothing is
        // sent when that list is empty.
        List filtered = CollectionUtils.filter(list);
        if (CollectionUtils.isEmpty(filtered)) {
            return;
        }
        notifier.notifyChanged(filtered);
    }

    @Override
    public void onCategoryIdsV2Change(List<Conversation> list) {
        IpChange change = $ipChange;
        // The body has nothing beyond the $ipChange check. In this class, category-id changes are
        // handled by the category listener's onCategoryIdChange.
        if (AndroidInstantRuntime.support(change, "1422312016")) {
            change.ipc$dispatch("1422312016", new Object[]{this, list});
        }
    }

    public final boolean shouldFilterConversation(Conversation conversation, boolean checkDisturb, @NonNull FilterSnapshot t) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1830327567")) {
            return ((Boolean) change.ipc$dispatch("1830327567", new Object[]{this, conversation, checkDisturb, t})).booleanValue();
        }
        // Returns true when the conversation should be removed. The current smartMillis is passed
        // in, so a window change affects the next filtering pass.
        return EfficientConversationFilter.shouldFilter(conversation, checkDisturb, t, smartMillis);
    }

    /**
     * With refresh false, only the category set is replaced. This form is used while loading
     * categories, when the superclass loading follows. With refresh true, the holder is also
     * filtered, sorted and sent to listeners.
     */
    public final void applyCategoryList(final List<CategoryObject> categories, final boolean refresh) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1290090187")) {
            change.ipc$dispatch("1290090187", new Object[]{this, categories, refresh});
            return;
        }
        postTask(new Runnable() {
            private static transient IpChange $ipChange;

            @Override
            public void run() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1992797431")) {
                    change.ipc$dispatch("-1992797431", new Object[]{this});
                    return;
                }
                // categories can be null here, since loadCategoryList passes null when the
                // category request fails.
                conversationFilter.setCategories(categories);
                if (!refresh) {
                    return;
                }
                try {
                    setConversationSource(dataHolder);
                    sortConversations(dataHolder.getList(), getComparator());
                } catch (Throwable throwable) {
                    handleError("initCategoryList data error ", throwable);
                }
                notifyDataChanged(dataHolder.getList());
            }
        });
    }

    public final void onCategoryAdded(final CategoryObject category) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1388278420")) {
            change.ipc$dispatch("1388278420", new Object[]{this, category});
            return;
        }
        postTask(new Runnable() {
            private static transient IpChange $ipChange;

            @Override
            public void run() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1760076784")) {
                    change.ipc$dispatch("-1760076784", new Object[]{this});
                    return;
                }
                // A false result from addCategory means there is nothing to apply, so the list is
                // neither re-sorted nor sent to listeners.
                if (!conversationFilter.addCategory(category)) {
                    return;
                }
                try {
                    setConversationSource(dataHolder);
                    sortConversations(dataHolder.getList(), getComparator());
                } catch (Throwable throwable) {
                    handleError("onCategoryAdd data error ", throwable);
                }
                notifyDataChanged(dataHolder.getList());
            }
        });
    }

    public final void onCategoryRemoved(final CategoryObject category) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-407581165")) {
            change.ipc$dispatch("-407581165", new Object[]{this, category});
            return;
        }
        postTask(new Runnable() {
            private static transient IpChange $ipChange;

            @Override
            public void run() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1363556543")) {
                    change.ipc$dispatch("1363556543", new Object[]{this});
                    return;
                }
                // Same early exit as onCategoryAdded: the list is only rebuilt when removeCategory
                // reports a change.
                if (!conversationFilter.removeCategory(category)) {
                    return;
                }
                try {
                    setConversationSource(dataHolder);
                    sortConversations(dataHolder.getList(), getComparator());
                } catch (Throwable throwable) {
                    handleError("onCategoryRemoved data error ", throwable);
                }
                notifyDataChanged(dataHolder.getList());
            }
        });
    }

    public final void onCategoryTitleChanged(final CategoryObject category) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "802667867")) {
            change.ipc$dispatch("802667867", new Object[]{this, category});
            return;
        }
        postTask(new Runnable() {
            private static transient IpChange $ipChange;

            @Override
            public void run() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1123956290")) {
                    change.ipc$dispatch("-1123956290", new Object[]{this});
                    return;
                }
                // A false result from updateCategory skips the rebuild and notification.
                if (!conversationFilter.updateCategory(category)) {
                    return;
                }
                try {
                    setConversationSource(dataHolder);
                    sortConversations(dataHolder.getList(), getComparator());
                } catch (Throwable throwable) {
                    handleError("onTitleChange data error ", throwable);
                }
                notifyDataChanged(dataHolder.getList());
            }
        });
    }

    @Override
    public void loadCategories(final boolean onlyRemote, final boolean modifyUI) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "137312894")) {
            change.ipc$dispatch("137312894", new Object[]{this, onlyRemote, modifyUI});
            return;
        }
        // Category loading always goes through loadCategoryList here. The superclass
        // loadCategories is only called from its callback.
        loadCategoryList(onlyRemote, modifyUI);
    }

    /**
     * 加载聊天分组
     */
    public final void loadCategoryList(final boolean onlyRemote, final boolean modifyUI) {
        // Publishes a start event, then asks CategoryService for the category list. On success or
        // failure, the category set is applied before the base loading continues with the same
        // flags.
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "662845346")) {
            change.ipc$dispatch("662845346", new Object[]{this, onlyRemote, modifyUI});
            return;
        }
        SessionLoadNotifier.INSTANCE.publish(Event.ON_LOAD_CATEGORY_START);
        Callback<List<CategoryObject>> callback = new Callback<List<CategoryObject>>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(List<CategoryObject> categories) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "531989312")) {
                    change.ipc$dispatch("531989312", new Object[]{this, categories});
                    return;
                }
                SessionLoadNotifier.INSTANCE.publish(Event.ON_LOAD_CATEGORY_SUCCESS);
                ImLogger.log("EMDataLoader", "loadCategoryList onSuccess size = " + CollectionUtils.size(categories));
                // 刷新分组
                applyCategoryList(categories, false);
                EfficientModeSessionDataLoader.super.loadCategories(onlyRemote, modifyUI);
            }

            @Override
            public void onException(String errorCode, String errorReason) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-784694057")) {
                    change.ipc$dispatch("-784694057", new Object[]{this, errorCode, errorReason});
                    return;
                }
                ImLogger.logError("EMDataLoader", "loadCategoryList fail code=", errorCode, ", reason=", errorReason);
                // On failure, the category set is replaced with null and base loading still goes
                // on, so the list loads without categories. The error code and reason are then
                // sent to listeners as ON_LOAD_CATEGORY_ERROR.
                applyCategoryList(null, false);
                EfficientModeSessionDataLoader.super.loadCategories(onlyRemote, modifyUI);

                Map<String, String> params = new HashMap<>();
                params.put("error_code", errorCode);
                params.put("error_reason", errorReason);
                SessionLoadNotifier.INSTANCE.notifyListeners(Event.ON_LOAD_CATEGORY_ERROR, params);
            }

            @Override
            public void onProgress(List<CategoryObject> data, int progress) {
                // Progress updates carry no handling here.
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "585871751")) {
                    change.ipc$dispatch("585871751", new Object[]{this, data, progress});
                }
            }
        };
        // When there is an activity, the callback is wrapped together with it by CallbackFactory
        // before the request is made.
        if (activity != null) {
            callback = CallbackFactory.wrap(callback, Callback.class, activity);
        }
        IMModule.getInstance().getService(CategoryService.class).listCategorys(callback);
    }


    @Override
    public int removeFilteredConversations(List<DingtalkConversation> raw) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1298077894")) {
            return ((Integer) change.ipc$dispatch("1298077894", new Object[]{this, raw})).intValue();
        }
        // Always checks the disturb setting and logs the snapshot and removal count.
        return filterAndCount(raw, true, true);
    }


    public final int filterConversations(List<DingtalkConversation> sources, boolean checkDisturb) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1585755220")) {
            return ((Integer) change.ipc$dispatch("1585755220", new Object[]{this, sources, checkDisturb})).intValue();
        }
        // Same removal as removeFilteredConversations, but the caller chooses checkDisturb and
        // nothing is logged.
        return filterAndCount(sources, checkDisturb, false);
    }


    /**
     * 移除需要过滤的会话，并返回移除的数量
     */
    public final int filterAndCount(List<DingtalkConversation> source, boolean disturbChanged, boolean log) {
        // Walks the list once and removes both null entries and entries that
        // shouldFilterConversation rejects, counting each removal. For example, a list of 5 with
        // one null and two rejected entries returns 3 and leaves 2. An empty list returns 0.
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1913817734")) {
            return ((Integer) change.ipc$dispatch("1913817734", new Object[]{this, source, disturbChanged, log})).intValue();
        }
        if (CollectionUtils.isEmpty(source)) {
            return 0;
        }
        int filteredCount = 0;
        Iterator<DingtalkConversation> iterator = source.iterator();
        FilterSnapshot t = new FilterSnapshot();
        if (log) {
            // Records the snapshot's time and count before the pass, and the removal count after
            // it.
            ImLogger.log("EMDataLoader", "t = " + t.getTime() + ",n = " + t.getCount());
        }
        while (iterator.hasNext()) {
            DingtalkConversation mDingtalkConversation = iterator.next();
            // A null wrapper is removed before its mConversation is read, so
            // shouldFilterConversation only gets entries from non-null wrappers.
            if (mDingtalkConversation == null || shouldFilterConversation(mDingtalkConversation.mConversation, disturbChanged, t)) {
                iterator.remove();
                filteredCount++;
            }
        }
        if (log) {
            ImLogger.log("EMDataLoader", "fc = " + filteredCount);
        }
        return filteredCount;
    }


    public final void notifySmartHourUi(final float smartHour) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1128638023")) {
            change.ipc$dispatch("1128638023", new Object[]{this, smartHour});
            return;
        }
        // Runs on the UI thread. It resets the per-category unread state, and only an
        // AllDataLoadListener is told the new hour through OnUpdateRefreshTips.
        CallbackUtils.runOnUiThread(new Runnable() {
            private static transient IpChange $ipChange;

            @Override
            public void run() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1174773772")) {
                    change.ipc$dispatch("1174773772", new Object[]{this});
                    return;
                }
                CategoryUnreadManager.getInstance().reset();
                if (listener instanceof AllDataLoadListener) {
                    listener.OnUpdateRefreshTips(smartHour);
                }
            }
        });
    }

    public final void refreshEfficientDataAsync() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-839715292")) {
            change.ipc$dispatch("-839715292", new Object[]{this});
            return;
        }
        postTask(new Runnable() {
            private static transient IpChange $ipChange;

            @Override
            public void run() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "2043614913")) {
                    change.ipc$dispatch("2043614913", new Object[]{this});
                    return;
                }
                // Runs on the task queue with force false, so the disturb check is off for this
                // pass.
                refreshEfficientData(false);
            }
        });
    }

    public final int refreshEfficientData(boolean force) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-786394073")) {
            return ((Integer) change.ipc$dispatch("-786394073", new Object[]{this, force})).intValue();
        }
        int filtered = 0;
        try {
            // The size is taken before any change, so the return value measures the whole refresh.
            int oldSize = dataHolder.size();
            try {
                // A filter failure is caught separately, so the processing and sorting below still
                // run.
                filterConversations(dataHolder.getList(), force);
            } catch (Throwable th) {
                handleError("innerFilterConversations error ", th);
            }
            ConversationListHelper.process(dataHolder.getList());
            // onSizeChanged is called only when filtering changed the size.
            if (oldSize != dataHolder.size()) {
                dataHolder.onSizeChanged();
            }
            // The processed list replaces the holder's list, and then the category filter and sort
            // are applied to it.
            List<DingtalkConversation> newValues = processConversations(dataHolder.getList());
            dataHolder.setList(newValues);
            setConversationSource(dataHolder);
            sortConversations(dataHolder.getList(), getComparator());
            // Example: 40 entries before and 35 after gives 5. A list that did not shrink gives
            // zero or less. If anything above throws, this line is skipped and filtered stays 0.
            filtered = oldSize - dataHolder.size();
        } catch (Throwable th) {
            handleError("innerRefreshEfficientData data error ", th);
        }
        // Listeners hear about the change only when the list got shorter.
        if (filtered > 0) {
            notifyDataChanged(dataHolder.getList());
        }
        return filtered;
    }

    public final int refreshEfficientDataNow() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-995200365")) {
            return ((Integer) change.ipc$dispatch("-995200365", new Object[]{this})).intValue();
        }
        // force true turns on the disturb check for this pass.
        return refreshEfficientData(true);
    }


    public final void setSmartTimeRemote(final float hour) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "226317584")) {
            change.ipc$dispatch("226317584", new Object[]{this, hour});
            return;
        }
        // Converts hours to whole minutes by truncating: 0.5 gives 30, and 0.26 gives 15 (from
        // 15.6).
        final int minute = (int) (hour * 60);
        // The callback is tied to the activity through CallbackFactory. Success and failure are
        // only logged.
        EfficientModeConfig.setSmartTime(minute, CallbackFactory.getCallbackHelper().newCallback(new SimpleCallback<Void>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(Void data) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "818517435")) {
                    change.ipc$dispatch("818517435", new Object[]{this, data});
                    return;
                }
                ImLogger.logInfo("EMDataLoader", "setSmartTime hour=", hour, " minute=", minute);
            }

            @Override
            public void onException(String code, String reason) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1822426020")) {
                    change.ipc$dispatch("-1822426020", new Object[]{this, code, reason});
                    return;
                }
                ImLogger.logError("EMDataLoader", "setSmartTime code=", code, " reason=", reason);
            }
        }, Callback.class, activity));
    }


    /**
     * Receives the number of entries a refresh removed and the smartHour value at the time it
     * finished.
     */
    public interface IRefreshEfficientDataCallback {
        void success(int filtered, float smartHour);
    }

    public void refreshEfficientDataWithCallback(final IRefreshEfficientDataCallback callback) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1245394324")) {
            change.ipc$dispatch("1245394324", new Object[]{this, callback});
        } else {
            // This Runnable has no $ipChange check. It runs a forced refresh on the task queue,
            // then reports the count and the current smartHour to a non-null callback.
            postTask(new Runnable() {
                @Override
                public void run() {
                    int filtered = refreshEfficientDataNow();
                    if (callback != null) {
                        callback.success(filtered, smartHour);
                    }
                }
            });
        }
    }

    public void reportDailyActive() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-817822332")) {
            change.ipc$dispatch("-817822332", new Object[]{this});
            return;
        }
        // Today's date is formatted as yyyy-MM-dd in the default locale and compared with the
        // stored day, so the report is sent at most once per calendar day.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(ActivityUtils.currentTimeMillis()));
        String lastActiveDay = PrefUtils2.getString("sp_efficient_daily_active");
        if (!TextUtils.equals(format, lastActiveDay)) {
            // The day is stored before the report is sent, so a failed report is not retried that
            // day.
            PrefUtils2.putString("sp_efficient_daily_active", format);
            Map<String, String> params = new HashMap<>();
            // The minutes value comes from multiplying a float, so it is sent as text such as
            // "30.0".
            params.put("minutes", String.valueOf(EfficientModeConfig.getSmartHour() * 60));
            try {
                // Any failure while reporting is caught and ignored, so foreground handling goes
                // on.
                CallbackFactory.getStatistics().ctrlClicked("SessionFragment", "chat_focus_mode_click", params);
            } catch (Throwable th) {

            }
        }
    }
}
