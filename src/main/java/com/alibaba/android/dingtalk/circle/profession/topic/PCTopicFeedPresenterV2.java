/*
 * Loads a topic's detail and then pages the feed of each of its tabs, keyed by zone code,
 * reporting every result to an ITopicFeedViewV2. loadTopicDetail fills topicPost and topicTabs and
 * then subscribes to channel events; loadTopicFeed needs topicTabs, so a feed request made before
 * the detail arrives only clears that tab's loading flag. Each tab has a PageState holding its
 * cursor, hasMore and isLoading; refreshFeed and loadNextPage set isLoading, and every path
 * through loadTopicFeed clears it again. A tab that needs geo info triggers a permission check and
 * a one-shot location request, and a successful fix refreshes that tab. Channel "refresh" events
 * store per-zone custom parameters that go with later feed requests.
 */
package com.alibaba.android.dingtalk.circle.profession.topic;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.circle.create.delegate.LocationDelegate;
import com.alibaba.android.dingtalk.circle.idl.concircle.PostTopicModel;
import com.alibaba.android.dingtalk.circle.idl.concircle.object.FetchTopicContentsResponseObject;
import com.alibaba.android.dingtalk.circle.profession.data.PostsPreviewDataBridgeManager;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGeoContentModel;
import com.alibaba.android.dingtalk.circle.profession.idl.model.FetchTopicContentsRequestModel;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.FVCommonButtonObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.PostTopicObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.TopicTabObject;
import com.alibaba.android.dingtalkbase.amap.LocationCallback;
import com.alibaba.android.dingtalkbase.amap.LocationProxy;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniSubscriber;
import com.amap.api.location.AMapLocation;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppContextHolder;
import unnamed.CircleApi;
import unnamed.CircleLog;
import unnamed.CircleSwitches;
import unnamed.CollectionUtils;
import unnamed.MiniAppChannelDataSource;
import unnamed.PermissionCallback;
import unnamed.PermissionUtils;
import unnamed.UniChannelSubscriber;

public class PCTopicFeedPresenterV2 {
    /**
     * Each method first checks this hook; when AndroidInstantRuntime.support returns true, the
     * call is forwarded to ipc$dispatch with the receiver and arguments, and the body below is
     * skipped.
     */
    private static transient IpChange $ipChange;

    public final ITopicFeedViewV2 view;
    public final int bizType;
    public final String bizId;
    public final long topicId;
    /**
     * Set only by a successful loadTopicDetail; stays null until then.
     */
    public PostTopicObject topicPost;
    /**
     * Taken from topicPost.topicPostTabList; while null or empty, loadTopicFeed sends no request.
     */
    public List<TopicTabObject> topicTabs;
    public final String topicName;
    /**
     * Set to null by destroy; isLocationServiceOn then falls back to the application context.
     */
    public Activity activity;
    /**
     * Stops overlapping detail requests; both the data and the error callback clear it.
     */
    public final AtomicBoolean isLoadingTopic = new AtomicBoolean(false);
    
    public Map<String, String> pendingParams = new HashMap();
    
    /**
     * Replaced on each subscribeTabBarEvents call after the previous one is unsubscribed.
     */
    public UniChannelSubscriber connectionSubscriber;

    /**
     * Set once the user denies or picks never-ask, after which checkGeoPermissionAndLocate stops
     * asking and only reports failure.
     */
    public boolean geoPermissionDenied = false;

    /**
     * Last non-null fix from startLocating; while null, buildGeoContentModel returns null and geo
     * tabs cannot load.
     */
    public AMapLocation location = null;
    /**
     * Lets only one location request run at a time; cleared in both location callbacks.
     */
    public AtomicBoolean isLocating = new AtomicBoolean(false);

    // status for each tab
    public Map<String, PageState> pageStates = new HashMap<>();

    /**
     * Maps a zone code to the "data" string of its last channel refresh event. The whole map, with
     * entries for every zone, is attached to each feed request when the switch is on and the map
     * is not empty.
     */
    public Map<String, String> customBusinessParams = new HashMap<>();
    /**
     * Only stores its arguments; loadTopicDetail must be called before any feed can load.
     */
    public PCTopicFeedPresenterV2(Activity activity, int bizType, String bizId, String topicName, long topicId,@NonNull ITopicFeedViewV2 view) {
        this.view = view;
        this.bizType = bizType;
        this.bizId = bizId;
        this.topicName = topicName;
        this.topicId = topicId;
        this.activity = activity;
    }
    
    /**
     * Build the geo model from the last located position.
     *
     * @return the geo model, or null if no location is known yet
     */
    public final CCGeoContentModel buildGeoContentModel() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1926955900")) {
            return (CCGeoContentModel) ipChange.ipc$dispatch("1926955900", new Object[]{this});
        }
        if (location == null) {
            return null;
        }
        CCGeoContentModel model = new CCGeoContentModel();
        // Latitude and longitude are narrowed from double to float, which keeps about seven
        // significant digits.
        model.latitude = (float) this.location.getLatitude();
        model.longitude= (float) this.location.getLongitude();
        model.poiCity = this.location.getCity();
        // When the fix has no city, the province is sent as poiCity instead.
        if (TextUtils.isEmpty(model.poiCity)) {
            model.poiCity = this.location.getProvince();
        }
        CircleLog.log("Topic location " + model);
        return model;
    }

    /**
     * Load the topic detail, unless a load is already running.
     */
    public void loadTopicDetail() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2066702683")) {
            ipChange.ipc$dispatch("2066702683", new Object[]{this});
        } else if (!isLoadingTopic.getAndSet(true)) {
            CircleApi.getInstance().getTopicDetailById(this.bizType, this.bizId, this.topicId, new ApiEventListener<PostTopicModel>() {
                private static transient IpChange $ipChange;

                @Override
                public void onDataReceived(PostTopicModel responseModel) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1107949225")) {
                        ipChange.ipc$dispatch("1107949225", new Object[]{this, responseModel});
                        return;
                    }
                    // A null response calls neither view callback; only the flag is cleared.
                    if (responseModel != null) {
                        topicPost = PostTopicObject.fromIdl(responseModel);
                        topicTabs = topicPost != null ? topicPost.topicPostTabList : null;
                        // Must run after topicPost is assigned, because the subscription reads the
                        // tab bar buttons from topicPost.topicStyleObject.
                        PCTopicFeedPresenterV2.this.subscribeTabBarEvents();
                        view.onTopicDetailCompleted(topicPost);
                    }
                    isLoadingTopic.set(false);
                }

                @Override
                public void onException(String code, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "273683898")) {
                        ipChange.ipc$dispatch("273683898", new Object[]{this, code, reason});
                        return;
                    }
                    CircleLog.log("fetchTopicDetail error topicId ", Long.toString(topicId), ", s ", code, ", s1 ", reason);
                    view.onTopicDetailError(code, reason);
                    isLoadingTopic.set(false);
                }

                @Override
                public void onProgress(Object obj, int i) {
                    IpChange ipChange = $ipChange;
                    // Progress is ignored apart from the hook.
                    if (AndroidInstantRuntime.support(ipChange, "239386207")) {
                        ipChange.ipc$dispatch("239386207", new Object[]{this, obj, Integer.valueOf(i)});
                    }
                }
            });
        }
    }

    /**
     * Load one page of the feed of the given tab.
     *
     * @param zoneCode the zone code of the tab
     * @param isFirstPage whether the feed is loaded from the start
     * @param loadMoreListener notified after a next page has been loaded, may be null
     */
    public final void loadTopicFeed(String zoneCode, boolean isFirstPage, PostsPreviewDataBridgeManager.ILoadMoreListener loadMoreListener) {
        IpChange ipChange = $ipChange;

        if (AndroidInstantRuntime.support(ipChange, "-512059719")) {
            ipChange.ipc$dispatch("-512059719", new Object[]{this, zoneCode, Boolean.valueOf(isFirstPage), loadMoreListener});
        } else if (this.view != null && !CollectionUtils.isEmpty(this.topicTabs) && !TextUtils.isEmpty(zoneCode)) {
            // The state is fetched first so every early return can clear isLoading, which
            // refreshFeed and loadNextPage set before calling here.
            PageState state = this.getPageState(zoneCode);

            TopicTabObject tabObject = null;
            // Takes the first non-null tab whose zoneCode matches.
            for (TopicTabObject tab : this.topicTabs) {
                if (tab != null && TextUtils.equals(tab.zoneCode, zoneCode)) {
                    tabObject = tab;
                    break;
                }
            }
            // An unknown zone code gets no view callback; only the flag is cleared.
            if (tabObject == null) {
                state.isLoading.set(false);
                return;
            }

            // Build the request parameters.
            FetchTopicContentsRequestModel requestModel = new FetchTopicContentsRequestModel();
            // A geo tab with no known location reports an empty page, starts the permission check
            // and location request, and returns. When a fix arrives, startLocating calls
            // refreshFeed, which loads this tab again from cursor "0".
            if (tabObject.needGeoInfo) {
                CCGeoContentModel geoContentModel = buildGeoContentModel();

                if (geoContentModel != null) {
                    requestModel.ccGeoContentModel = geoContentModel;
                } else {
                    view.onTopicFeedCompleted(zoneCode, null, isFirstPage, false);
                    checkGeoPermissionAndLocate(zoneCode);
                    state.isLoading.set(false);
                    return;
                }
            }
            requestModel.topicId = topicId;
            requestModel.topicName = topicName;
            requestModel.bizType = bizType;
            requestModel.bizId = bizId;
            // "0" after refreshFeed, otherwise the nextCursor of this tab's last successful
            // response.
            requestModel.cursor = state.cursor;
            // Page size of 20 items per request.
            requestModel.size = 20;
            requestModel.zoneCode = zoneCode;
            if (CircleSwitches.isCustomBusinessEnabled() && this.customBusinessParams.size() > 0) {
                requestModel.customBusinessRequestMap = this.customBusinessParams;
            }
            CircleApi.getInstance().fetchContentsForTopic(requestModel, new ApiEventListener<FetchTopicContentsResponseObject>() {
                private static transient IpChange $ipChange;

                @Override
                public void onDataReceived(FetchTopicContentsResponseObject feed) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1413268559")) {
                        ipChange.ipc$dispatch("1413268559", new Object[]{this, feed});
                        return;
                    }
                    if (feed != null) {
                        // The cursor and hasMore change only on a non-null response, so after a
                        // failure the next request asks for the same page again.
                        state.cursor = feed.nextCursor;
                        state.hasMore = feed.hasMore;
                        view.onTopicFeedCompleted(zoneCode, feed.contents, isFirstPage, false);

                    } else {
                        view.onTopicFeedCompleted(zoneCode, null, isFirstPage, false);
                    }
                    // Only next pages notify the listener, with the new contents or null;
                    // refreshFeed and loadNextPage both pass a null listener.
                    if (loadMoreListener != null && !isFirstPage) {
                        loadMoreListener.onLoadMoreFinished(feed != null ? feed.contents : null);
                    }

                    // The flag is cleared last, after the view has been told.
                    state.isLoading.set(false);
                }

                @Override
                public void onException(String errorCode, String errorMsg) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1651849413")) {
                        ipChange.ipc$dispatch("-1651849413", new Object[]{this, errorCode, errorMsg});
                        return;
                    }
                    // On error the cursor stays unchanged and the view gets a null list for the
                    // same page.
                    state.isLoading.set(false);
                    CircleLog.log("fetchUserFeed ", Long.toString(topicId), ", s ", errorCode, ", s1 ", errorMsg);
                    view.onTopicFeedCompleted(zoneCode, null, isFirstPage, false);
                }

                @Override
                public void onProgress(Object o, int i) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1964867104")) {
                        ipChange.ipc$dispatch("1964867104", new Object[]{this, o, Integer.valueOf(i)});
                    }
                }
            });
        } else if (!TextUtils.isEmpty(zoneCode)) {
            this.getPageState(zoneCode).isLoading.set(false);
        }
    }

    /**
     * Get the paging state of the given tab, creating it on first use.
     *
     * @param zoneCode the zone code of the tab
     * @return the paging state
     */
    @NonNull
    public PageState getPageState(String zoneCode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1390514181")) {
            return (PageState) ipChange.ipc$dispatch("1390514181", new Object[]{this, zoneCode});
        }
        // Created lazily and kept, so the request callbacks and later calls share the same state
        // object for a zone code.
        PageState pageState = this.pageStates.get(zoneCode);
        if (pageState == null) {
            pageState = new PageState();
            this.pageStates.put(zoneCode, pageState);
        }
        return pageState;
    }

    /**
     * Subscribe to the connection_circle events of the pages behind the tab bar's right buttons.
     */
    public final void subscribeTabBarEvents() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-446000173")) {
            ipChange.ipc$dispatch("-446000173", new Object[]{this});
        } else if (CircleSwitches.isCustomBusinessEnabled()) {
            if (this.topicPost != null && this.topicPost.topicStyleObject != null) {
                if (this.connectionSubscriber != null) {
                    this.connectionSubscriber.unsubscribe();
                }
                List<FVCommonButtonObject> tabBarRightBtnList = this.topicPost.topicStyleObject.tabBarRightBtnList;
                // With no buttons, the old subscriber is already unsubscribed but stays in the
                // field, and no new one is made.
                if (CollectionUtils.isEmpty(tabBarRightBtnList)) {
                    return;
                }
                List<String> keyList = new ArrayList<>();
                for (FVCommonButtonObject o : tabBarRightBtnList) {
                    // Each button's pageId becomes one subscription key.
                    keyList.add(o.pageId);
                }
                if (keyList.size() > 0) {
                    this.connectionSubscriber = new UniChannelSubscriber("connection_circle");
                    this.connectionSubscriber.subscribe(keyList, new IUniSubscriber() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void handleEvent(String message, String zoneCode, boolean b, String s1, JSONObject params) {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange, "-1713808786")) {
                                ipChange.ipc$dispatch("-1713808786", new Object[]{this, message, zoneCode, Boolean.valueOf(b), s1, params});
                                return;
                            }
                            // Only "connection_circle" messages that carry a zone code and params
                            // are handled; the second argument is used as the map key.
                            if ("connection_circle".equals(message) && !TextUtils.isEmpty(zoneCode)) {
                                if (params == null) {
                                    return;
                                }
                                String data = params.getString("data");
                                // Only the "refresh" action counts: empty data removes the zone's
                                // entry, other data replaces it. The tab then reloaded is the
                                // view's current one, not the event's zone. For example, an event
                                // for zone "A" while "B" is shown stores A's data and refreshes B,
                                // whose request carries the whole map.
                                if (TextUtils.equals(params.getString("action"), "refresh")) {
                                    if (TextUtils.isEmpty(data)) {
                                        customBusinessParams.remove(zoneCode);
                                    } else {
                                        customBusinessParams.put(zoneCode, data);
                                    }
                                    PCTopicFeedPresenterV2.this.refreshFeed(view.getCurrentZoneCode());
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Get whether location is on.
     *
     * @return the result
     */
    public boolean isLocationServiceOn() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "312146371")) {
            return ((Boolean) ipChange.ipc$dispatch("312146371", new Object[]{this})).booleanValue();
        }
        // activity is null after destroy, so the application context is used instead.
        Context context = this.activity;
        if (context == null) {
            context = AppContextHolder.getInstance().getContext();
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsOrNetWorkOpen = false;
        if (locationManager == null) {
            return false;
        }
        // On API 28 and later the system's overall location setting decides; on older versions,
        // either the "gps" or the "network" provider being enabled counts as on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return locationManager.isLocationEnabled();
        }
        if (locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network")) {
            gpsOrNetWorkOpen = true;
        }
        return gpsOrNetWorkOpen;
    }

    /**
     * Load the next page of the feed of the given tab.
     *
     * @param zoneCode the zone code of the tab
     */
    public void loadNextPage(String zoneCode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2114244991")) {
            ipChange.ipc$dispatch("-2114244991", new Object[]{this, zoneCode});
        } else if (!TextUtils.isEmpty(zoneCode)) {
            PageState state = this.getPageState(zoneCode);
            // With no more pages, the view gets a null list as a non-first page so it can end its
            // load-more state, and no request is sent.
            if (!state.hasMore) {
                ITopicFeedViewV2 iTopicFeedViewV2 = this.view;
                if (iTopicFeedViewV2 != null) {
                    iTopicFeedViewV2.onTopicFeedCompleted(zoneCode, null, false, false);
                    return;
                }
                return;
            }
            // The flag is set here and cleared by loadTopicFeed, so a second call while a page is
            // loading does nothing.
            if (!state.isLoading.getAndSet(true)) {
                this.loadTopicFeed(zoneCode, false, null);
            }
        }
    }

    /**
     * Release the tab_bar listener.
     */
    public void releaseSubscriber() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "567182094")) {
            ipChange.ipc$dispatch("567182094", new Object[]{this});
        } else if (this.connectionSubscriber != null) {
            this.connectionSubscriber.unsubscribe();
        }
    }

    /**
     * Refresh the feed of the specified tab.
     *
     * @param zoneCode the zone code of the tab
     */
    public void refreshFeed(String zoneCode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1688529497")) {
            ipChange.ipc$dispatch("1688529497", new Object[]{this, zoneCode});
        } else if (!TextUtils.isEmpty(zoneCode)) {
            PageState state = this.getPageState(zoneCode);
            // Skipped while any load for this tab is running, including a next page. Otherwise the
            // cursor is reset to "0" and hasMore to true, so the request starts from the first
            // page.
            if (!state.isLoading.getAndSet(true)) {
                state.cursor = "0";
                state.hasMore = true;
                this.loadTopicFeed(zoneCode, true, null);
            }
        }
    }

    /**
     * Check the location permissions of a particular zoneCode.
     *
     * @param zoneCode the zone code
     */
    public final void checkGeoPermissionAndLocate(String zoneCode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1161938139")) {
            ipChange.ipc$dispatch("1161938139", new Object[]{this, zoneCode});
            return;
        }
        // With permission held, the view is told first and then locating starts.
        if (PermissionUtils.hasPermissions(this.activity, LocationDelegate.LOCATION_PERMISSIONS)) {
            view.checkGeoPermissionSuccess(zoneCode);
            startLocating(zoneCode);
        } else {
            view.checkGeoPermissionFailed(zoneCode);
            // Asks the system again only while the user has not yet denied or picked never-ask in
            // this presenter's lifetime.
            if (!geoPermissionDenied) {
                // The positioning permission is not available. Take the initiative to require the permission.
                PermissionUtils.requestPermissions(this.activity, 1, LocationDelegate.LOCATION_PERMISSIONS, new PermissionCallback() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void grant() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-1464028548")) {
                            ipChange.ipc$dispatch("-1464028548", new Object[]{this});
                            return;
                        }
                        super.grant();
                        view.checkGeoPermissionSuccess(zoneCode);
                        PCTopicFeedPresenterV2.this.startLocating(zoneCode);
                    }

                    @Override
                    public void onDenied() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-1223348648")) {
                            ipChange.ipc$dispatch("-1223348648", new Object[]{this});
                            return;
                        }
                        super.onDenied();
                        PCTopicFeedPresenterV2.this.geoPermissionDenied = true;
                    }

                    @Override
                    public void onNeverAsk() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-1840883482")) {
                            ipChange.ipc$dispatch("-1840883482", new Object[]{this});
                            return;
                        }
                        super.onNeverAsk();
                        PCTopicFeedPresenterV2.this.geoPermissionDenied = true;
                    }
                });
            }
        }
    }

    /**
     * Initiating location positioning.
     */
    public final void startLocating(String zoneCode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-421204646")) {
            ipChange.ipc$dispatch("-421204646", new Object[]{this, zoneCode});
        } else if (!isLocationServiceOn()) {
            view.onLocatingClose(zoneCode);
        } else if (!isLocating.getAndSet(true)) {
            // The loading status is set to true.
            LocationProxy.getInstance(this.activity).startOnceLocation(new LocationCallback() {
                private static transient IpChange $ipChange;

                @Override
                public void onSuccess(AMapLocation aMapLocation) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-966130219")) {
                        ipChange.ipc$dispatch("-966130219", new Object[]{this, aMapLocation});
                        return;
                    }
                    // A null fix clears the flag without refreshing the tab or telling the view of
                    // a failure. A non-null fix is stored and the tab is refreshed so its geo
                    // request can now be built.
                    if (aMapLocation != null) {
                        location = aMapLocation;
                        // Refreshing after positioning the news feed.
                        refreshFeed(zoneCode);
                    }

                    isLocating.set(false);
                }

                @Override
                public void onError(AMapLocation aMapLocation) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "915510512")) {
                        ipChange.ipc$dispatch("915510512", new Object[]{this, aMapLocation});
                        return;
                    }
                    CircleLog.log("startOnceLocation fetchGeoInfo error");
                    // The view is told of the failure; location keeps any earlier fix.
                    view.onLocatingFailed(zoneCode);
                    isLocating.set(false);
                }
            }, false);
        }
    }

    /**
     * tab state.
     */
    public class PageState {
        /**
         * A new tab starts at cursor "0" with hasMore true, so its first loadNextPage sends a
         * request.
         */
        public String cursor = "0";
        public boolean hasMore = true;
        /**
         * Atomic so the getAndSet checks in refreshFeed and loadNextPage let only one load per tab
         * start.
         */
        public AtomicBoolean isLoading = new AtomicBoolean(false);
    }

    public MiniAppChannelDataSource miniAppChannelDataSource;

    /** The events of the tab-bar buttons' pages, for the header's buttons. */
    public MiniAppChannelDataSource getMiniAppChannelDataSource() {
        // Created on first use over the "connection_circle" channel and released by destroy.
        if (miniAppChannelDataSource == null) {
            miniAppChannelDataSource = new MiniAppChannelDataSource("connection_circle");
        }
        return miniAppChannelDataSource;
    }

    /**
     * Same check as isLocationServiceOn.
     */
    public boolean isLocationEnabled() {
        return isLocationServiceOn();
    }

    /** Whether the tab of zoneCode is the one new posts (submissions) land in. */
    public boolean isSubmissionZone(String zoneCode) {
        // Returns defaultInsertTab of the first matching tab; false when tabs are unknown or none
        // match.
        if (topicTabs != null) {
            for (TopicTabObject tab : topicTabs) {
                if (tab != null && TextUtils.equals(tab.zoneCode, zoneCode)) {
                    return tab.defaultInsertTab;
                }
            }
        }
        return false;
    }

    /**
     * Same as loadNextPage.
     */
    public void loadMoreFeed(String zoneCode) {
        loadNextPage(zoneCode);
    }

    /**
     * Unsubscribes, releases the channel data source if one was made, and drops the activity
     * reference; the presenter holds no activity afterwards.
     */
    public void destroy() {
        releaseSubscriber();
        if (miniAppChannelDataSource != null) {
            miniAppChannelDataSource.release();
        }
        activity = null;
    }

    public UniChannelSubscriber getConnectionSubscriber() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1166431868")) {
            return (UniChannelSubscriber) ipChange.ipc$dispatch("-1166431868", new Object[]{this});
        }
        return this.connectionSubscriber;
    }

    /**
     * Creates the state if missing, so a zone code never loaded reports true.
     */
    public boolean hasMoreFeed(String zoneCode) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "939431656")) {
            return ((Boolean) ipChange.ipc$dispatch("939431656", new Object[]{this, zoneCode})).booleanValue();
        }
        return this.getPageState(zoneCode).hasMore;
    }

    /**
     * Receives every result of the presenter; in the calls shown, fromCache is always false.
     */
    public interface ITopicFeedViewV2 {
        void onTopicDetailCompleted(PostTopicObject postTopicObject);

        void onTopicFeedCompleted(String zoneCode, List<ContentObject> list, boolean isFirstPage, boolean fromCache);

        void onTopicDetailError(String errorCode, String errorMsg);

        String getCurrentZoneCode();

        void checkGeoPermissionSuccess(String zoneCode);

        void checkGeoPermissionFailed(String zoneCode);

        void onLocatingFailed(String zoneCode);

        void onLocatingClose(String zoneCode);
    }
}
