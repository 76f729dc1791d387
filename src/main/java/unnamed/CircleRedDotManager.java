package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.circle.idl.concircle.WorkspaceRedPointIService;
import com.alibaba.android.dingtalk.circle.idl.concircle.model.CustomRedPointModel;
import com.alibaba.android.dingtalk.circle.idl.concircle.model.WsRedPointReqModel;
import com.alibaba.android.dingtalk.circle.idl.concircle.model.WsRedPointResModel;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CircleNoticeCountReqModel;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CircleNoticeCountResModel;
import com.alibaba.android.dingtalk.circle.profession.idl.object.CircleNoticeCountResObject;
import com.alibaba.android.dingtalk.circle.profession.idl.service.WsCircleNoticeIService;
import com.alibaba.android.dingtalk.circle.reddot.IReddotManager;
import com.alibaba.android.dingtalk.circlebase.reddot.idl.object.CustomRedPointObject;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.utils.ISupplyListener;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CircleRedDotManager implements IReddotManager {
    private static transient /* synthetic */ IpChange $ipChange;

    public long lastFetchTime;
    public final long fetchIntervalMillis = 3000;
    /**
     * 红点变化监听者列表
     */
    public List<ISupplyListener<CircleRedPointInfo>> listeners = Collections.synchronizedList(new ArrayList<ISupplyListener<CircleRedPointInfo>>());

    /**
     * 当前持久化的未读也数量
     */
    public int unreadCount = 0;


    // 首次获取到红点数据后，延迟3s再通知监听者
    public boolean initialFetch = true;

    /**
     * 当前红点信息
     */
    public CircleRedPointInfo redPointInfo = null;

    /**
     * 延迟1.5s后查询最近一次
     */
    public Runnable fetchRunnable = new Runnable() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void run() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-896559569")) {
                ipChange.ipc$dispatch("-896559569", new Object[]{this});
                return;
            }
            fetchLatest();
        }
    };

    /**
     * 上一个版本号
     */
    public long lastSyncVersion;


    public CircleRedDotManager(){
        lastSyncVersion = MainModuleInterface.getInstance().getSyncVersion();
        unreadCount = KeyValueStore.getInt("key_circle_unread_count", 0);
    }

    @Override
    public void clearConnectionCircleBadgeObject() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1958567350")) {
            ipChange.ipc$dispatch("1958567350", new Object[]{this});
            return;
        }
        redPointInfo = new CircleRedPointInfo();
        notifyListeners();
    }

    /**
     * 检查版本号是否没有变化，有变化时记录新的版本号
     */
    public final boolean checkVersionUnchanged(){
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1502834735")) {
            return ((Boolean) ipChange.ipc$dispatch("-1502834735", new Object[]{this})).booleanValue();
        }
        long currentSyncVersion = MainModuleInterface.getInstance().getSyncVersion();
        if (lastSyncVersion == currentSyncVersion) {
            return true;
        } else {
            lastSyncVersion = currentSyncVersion;
            return false;
        }
    }

    @Override
    public void fetch(boolean isForce) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1282680161")) {
            ipChange.ipc$dispatch("1282680161", new Object[]{this, Boolean.valueOf(isForce)});
            return;
        }
        if (isForce) {
            MainHandler.getHandler().removeCallbacks(fetchRunnable);
            MainHandler.getHandler().postDelayed(fetchRunnable, 1500);
        } else if (SystemClock.uptimeMillis() - lastFetchTime >= 300000) {
            fetchLatest();
        }
    }

    @Override
    public void fetchNoticeCount(final ISupplyListener<Integer> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-353041196")) {
            ipChange.ipc$dispatch("-353041196", new Object[]{this, callback});
            return;
        }
        ApiEventListener<CircleNoticeCountResObject> response = new ApiEventListener<CircleNoticeCountResObject>() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public void onDataReceived(CircleNoticeCountResObject circleNoticeCountResObject) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-723802785")) {
                    ipChange.ipc$dispatch("-723802785", new Object[]{this, circleNoticeCountResObject});
                    return;
                }
                ISupplyListener iSupplyListener = callback;
                if (iSupplyListener == null) {
                    return;
                }
                if (circleNoticeCountResObject == null) {
                    iSupplyListener.onGetResult(0);
                    CircleLogger.e("Circle fetchNoticeCount result null");
                    return;
                }
                iSupplyListener.onGetResult(circleNoticeCountResObject.getUnreadCount());
                CircleLogger.e("Circle fetchNoticeCount result total: ", String.valueOf(circleNoticeCountResObject.getUnreadCount()));
            }

            @Override
            public void onException(String errorCode, String errorMessage) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1962647170")) {
                    ipChange.ipc$dispatch("1962647170", new Object[]{this, errorCode, errorMessage});
                    return;
                }
                CircleLogger.e("Circle fetchNoticeCount result failed: ", errorCode, errorMessage);
            }

            @Override
            public void onProgress(Object o, int i) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1881827623")) {
                    ipChange.ipc$dispatch("1881827623", new Object[]{this, o, Integer.valueOf(i)});
                }
            }
        };
        CircleNoticeCountReqModel reqModel = new CircleNoticeCountReqModel();
        reqModel.onlyQueryTotal = Boolean.TRUE;
        ServiceLocator.getService(WsCircleNoticeIService.class).getNoticeCount(reqModel, new ModelConvertCallback<CircleNoticeCountResModel, CircleNoticeCountResObject>(response) {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override
            public CircleNoticeCountResObject convertDo(CircleNoticeCountResModel circleNoticeCountResModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-772111369")) {
                    return (CircleNoticeCountResObject) ipChange.ipc$dispatch("-772111369", new Object[]{this, circleNoticeCountResModel});
                }
                return CircleNoticeCountResObject.fromIdl(circleNoticeCountResModel);
            }
        });
    }

    public final void queryRedPoint(ApiEventListener<CircleRedPointInfo> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1103729149")) {
            ipChange.ipc$dispatch("1103729149", new Object[]{this, callback});
        } else if (callback != null) {
            WsRedPointReqModel reqModel = new WsRedPointReqModel();
            reqModel.orgType = 2;
            reqModel.invokeScene = "android";
            ServiceLocator.getService(WorkspaceRedPointIService.class).queryRedPoint(reqModel, new ModelConvertCallback<WsRedPointResModel, CircleRedPointInfo>(callback) {
                private static transient /* synthetic */ IpChange $ipChange;

                @Override
                public CircleRedPointInfo convertDo(WsRedPointResModel wsRedPointResModel) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "2017818927")) {
                        return (CircleRedPointInfo) ipChange.ipc$dispatch("2017818927", new Object[]{this, wsRedPointResModel});
                    } else if (wsRedPointResModel == null) {
                        return null;
                    } else {
                        CircleRedPointInfo circleRedPointInfo = new CircleRedPointInfo();
                        RedPointNumber redPointNumber = new RedPointNumber();
                        redPointNumber.setCount(NumberUtils.toInt(wsRedPointResModel.totalCount));
                        circleRedPointInfo.setRedPointNumber(redPointNumber);
                        if (!TextUtils.isEmpty(wsRedPointResModel.nick) || !TextUtils.isEmpty(wsRedPointResModel.avatar)) {
                            RedPointUser redPointUser = new RedPointUser();
                            redPointUser.setAvatar(wsRedPointResModel.avatar);
                            redPointUser.setNick(wsRedPointResModel.nick);
                            circleRedPointInfo.setUser(redPointUser);
                        }
                        circleRedPointInfo.setRedPointText(wsRedPointResModel.redPointText);
                        circleRedPointInfo.setHasRedPoint(NumberUtils.toBoolean(wsRedPointResModel.hasRedPoint));
                        circleRedPointInfo.setMaxQueryIntervalHours(NumberUtils.toInt(wsRedPointResModel.maximumRedPointQueryIntervalHours));
                        circleRedPointInfo.setUrl(wsRedPointResModel.url);
                        circleRedPointInfo.setUrlV2(wsRedPointResModel.urlV2);
                        circleRedPointInfo.setRedPointType(wsRedPointResModel.redPointType);
                        circleRedPointInfo.setPriority(NumberUtils.toInt(wsRedPointResModel.priority));
                        CustomRedPointModel customRedPointModel = wsRedPointResModel.customRedPointModel;
                        if (customRedPointModel != null) {
                            CustomRedPointObject customRedPointObject = new CustomRedPointObject();
                            customRedPointObject.lottieId = customRedPointModel.lottieId;
                            customRedPointObject.mediaId = customRedPointModel.mediaId;
                            circleRedPointInfo.setCustomRedPoint(customRedPointObject);
                        } else {
                            circleRedPointInfo.setCustomRedPoint(null);
                        }
                        return circleRedPointInfo;
                    }
                }
            });
        }
    }

    /**
     * 获取未读未读数量
     */
    @Override
    public int getUnreadCount() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1353801574")) {
            return ((Integer) ipChange.ipc$dispatch("1353801574", new Object[]{this})).intValue();
        } else if (!ContactInterface.getInstance().isCircleEnabled()) {
            return 0;
        } else {
            if (!checkVersionUnchanged()) {
                unreadCount = KeyValueStore.getInt("key_circle_unread_count", 0);
            }
            return unreadCount;
        }
    }

    public final void fetchLatest() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "457017299")) {
            ipChange.ipc$dispatch("457017299", new Object[]{this});
        } else if (ContactInterface.getInstance().isCircleEnabled()) {
            lastFetchTime = SystemClock.uptimeMillis();
            KeyValueStore.putLong("key_circle_notice_fetch_timestamp", ActivityUtils.currentTimeMillis());
            queryRedPoint(new ApiEventListener<CircleRedPointInfo>() {
                private static transient /* synthetic */ IpChange $ipChange;

                @Override
                public void onProgress(Object o, int i) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1000352228")) {
                        ipChange.ipc$dispatch("1000352228", new Object[]{this, o, Integer.valueOf(i)});
                    }
                }

                @Override
                public void onException(String errcode, String errmsg) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-850687489")) {
                        ipChange.ipc$dispatch("-850687489", new Object[]{this, errcode, errmsg});
                        return;
                    }
                    DDStringBuilder ddStringBuilder = DDStringBuilderProxy.getDDStringBuilder();
                    ddStringBuilder.append("[ConnectionCircleDisplayLatestPresenterV2]fetchLatest:").append(errcode).append(" ").append(errmsg);
                    logInfo(ddStringBuilder.toString());
                }

                @Override
                public void onDataReceived(CircleRedPointInfo response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1632269837")) {
                        ipChange.ipc$dispatch("1632269837", new Object[]{this, response});
                        return;
                    }
                    if (response != null) {
                        int type = 0;
                        if (response.getUser() != null) {
                            type = 2;
                        }
                        DDStringBuilder ddStringBuilder = DDStringBuilderProxy.getDDStringBuilder();
                        ddStringBuilder.append("[ConnectionCircleDisplayLatestPresenterV2]fetchLatest:").append("type = ").append(response.getRedPointNumber() == null ? type : 1).append(" count = ").append(response.getCount()).append(" hasRedPoint:").append(response.hasRedPoint());
                        logInfo(ddStringBuilder.toString());
                    }
                    onRedPointFetched(response);
                }
            });
        }
    }

    public final void notifyListeners() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "125107013")) {
            ipChange.ipc$dispatch("125107013", new Object[]{this});
            return;
        }
        RedPointBase info = redPointInfo;
        if (info != null) {
            unreadCount = info.getCount();
            KeyValueStore.putInt("key_circle_unread_count", unreadCount);
            for (int i = 0; i < listeners.size(); i++) {
                ISupplyListener<CircleRedPointInfo> listener = listeners.get(i);
                if (listener != null) {
                    listener.onGetResult(redPointInfo);
                }
            }
        }
    }

    public final void onRedPointFetched(CircleRedPointInfo response) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1615191315")) {
            ipChange.ipc$dispatch("-1615191315", new Object[]{this, response});
        } else if (response != null) {
            redPointInfo = response;
            if (initialFetch) {
                MainHandler.getHandler().postDelayed(new Runnable() {
                    private static transient /* synthetic */ IpChange $ipChange;

                    @Override
                    public void run() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-2023955662")) {
                            ipChange.ipc$dispatch("-2023955662", new Object[]{this});
                            return;
                        }
                        initialFetch = false;
                        notifyListeners();
                    }
                }, fetchIntervalMillis);
            } else {
                notifyListeners();
            }
        }
    }

    public final void logInfo(String info) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "241511730")) {
            ipChange.ipc$dispatch("241511730", new Object[]{this, info});
        } else if (!TextUtils.isEmpty(info)) {
            CompatLogger.log("Connection_Circle", "Connection_CircleTag", info);
        }
    }

    @Override
    public void registerListener(ISupplyListener<CircleRedPointInfo> listener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1255537126")) {
            ipChange.ipc$dispatch("-1255537126", new Object[]{this, listener});
        } else if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(ISupplyListener<CircleRedPointInfo> listener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1676735519")) {
            ipChange.ipc$dispatch("-1676735519", new Object[]{this, listener});
        } else if (listener != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public void fetch(boolean isForce, List<String> list)
    {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1395273646")) {
            ipChange.ipc$dispatch("-1395273646", new Object[]{this, Boolean.valueOf(isForce), list});
        }
    }

    @Override
    public void unregisterListener(String key, ISupplyListener<CircleRedPointInfo> listener)
    {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1141474923")) {
            ipChange.ipc$dispatch("1141474923", new Object[]{this, key, listener});
        }
    }

    @Override
    public void fetchNoticeCountResObject(boolean isForce, ISupplyListener listener)
    {
        com.alibaba.android.dingtalk.circle.reddot.ReddotManagerDefaults.fetchNoticeCountResObject(this, isForce, listener);
    }

    @Override
    public void onLogout()
    {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-866379212")) {
            ipChange.ipc$dispatch("-866379212", new Object[]{this});
        }
    }

    @Override
    public void registerListener(String key, ISupplyListener<CircleRedPointInfo> listener)
    {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "956941412")) {
            ipChange.ipc$dispatch("956941412", new Object[]{this, key, listener});
        }
    }

}
