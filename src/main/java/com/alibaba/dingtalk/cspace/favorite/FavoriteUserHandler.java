/*
 * Caches user profiles by numeric user id and answers a listener either from the cache or after
 * fetching the profile through the contact interface. A cache miss stores the listener under a
 * "uid_type" key and starts the fetch. On data or error, the callback posts that key to the
 * handler. The handler parses the uid back, passes the cached profile or null to the listener, and
 * drops the entry. One lazily created shared instance holds both maps.
 */
package com.alibaba.dingtalk.cspace.favorite;

import android.os.Handler;
import android.os.Message;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;

/**
 * 根据userid获取头像Handler
 */
public class FavoriteUserHandler {
    /**
     * Same forwarding hook as in the other handler: a supporting object takes over the call and
     * the body is skipped.
     */
    private static transient /* synthetic */ IpChange $ipChange;

    public volatile static FavoriteUserHandler instance ;
    /**
     * Keys are boxed Long values; the handler parses a Long from the message key so its lookup
     * matches.
     */
    public HashMap<Long, UserProfileObject> userProfiles ;
    /**
     * Pending listeners keyed by buildKey(uid, type); a second request with the same pair replaces
     * the first listener.
     */
    public HashMap<String,GetUserListener> listeners ;
    /**
     * 根据uid获取用户头像
     */
    private FavoriteUserHandler() {
        userProfiles = new HashMap<>();
        listeners = new HashMap<>();
    }


    /**
     * 单例获取
     */
    public static FavoriteUserHandler getInstance(){
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-1156807397")) {
            return (FavoriteUserHandler) ipChange.ipc$dispatch("-1156807397", new Object[0]);
        }
        // Double-checked locking over the volatile instance, so only one handler is built even
        // when the first calls are concurrent.
        if(instance == null){
            synchronized (FavoriteUserHandler.class){
                if(instance == null){
                    instance = new FavoriteUserHandler();
                }
            }
        }
        return instance;
    }

    /**
     * For uid 12345 and type 2 the key is "12345_2"; the handler splits at the last underscore to
     * recover 12345.
     */
    public final String buildKey(long uid, int type) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"1857730610")) {
            return (String) ipChange.ipc$dispatch("1857730610", new Object[]{this, Long.valueOf(uid), type});
        }
        DDStringBuilder builder = new DDStringBuilder();
        builder.append(uid);
        builder.append("_");
        builder.append(type);
        return builder.toString();
    }

    public final void postResult(long uid, int type) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"430039093")) {
            ipChange.ipc$dispatch("430039093", new Object[]{this, Long.valueOf(uid), type});
            return;
        }
        // Only the key travels in the message; the profile is looked up when the handler runs.
        Message msg = handler.obtainMessage();
        msg.what = 101;
        msg.obj = buildKey(uid, type);
        handler.sendMessage(msg);
    }

    /**
     * On a hit the listener is called synchronously with the cached profile. On a miss it is
     * called later on the handler's thread, with null if the fetch failed or returned nothing.
     */
    public void getUser(long uid, int type, GetUserListener listener){
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-1619232034")) {
            ipChange.ipc$dispatch("-1619232034", new Object[]{this, Long.valueOf(uid), type, listener});
            return;
        }

        if(userProfiles == null){
            userProfiles = new HashMap<>();
        }

        if(listeners == null){
            listeners = new HashMap<>();
        }

        // Without a listener there is no fetch and no cache update.
        if(listener == null){
            return;
        }
        // containsKey autoboxes uid to Long, matching how entries are stored.
        if(userProfiles.containsKey(uid)){
            //用户信息已存在
            listener.getUserNick(userProfiles.get(uid));
        }else{
            //否则去拉用户资料
            listeners.put(buildKey(uid,type),listener);
            // Ids of zero or below are answered with null at once and no profile is requested.
            if (uid > 0) {
                ContactInterface.getInstance().fetchUserProfile(uid, new ApiEventListener<UserProfileObject>() {
                    private static transient /* synthetic */ IpChange $ipChange;

                    @Override
                    public void onDataReceived(UserProfileObject data) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "51848803")) {
                            ipChange.ipc$dispatch("51848803", new Object[]{this, data});
                            return;
                        }
                        // Null data is not cached; the posted message then delivers null.
                        if (data != null) {
                            getUserProfiles(FavoriteUserHandler.this).put(uid, data);
                        }
                        dispatchResult(FavoriteUserHandler.this, uid, type);
                    }

                    // Errors post the message too, so the listener is answered rather than left
                    // waiting.
                    @Override
                    public void onException(String code, String reason) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "1928065870")) {
                            ipChange.ipc$dispatch("1928065870", new Object[]{this, code, reason});
                            return;
                        }
                        dispatchResult(FavoriteUserHandler.this, uid, type);
                    }

                    // Progress posts nothing; only data or an error answers the listener.
                    @Override
                    public void onProgress(Object data, int progress) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-530409229")) {
                            ipChange.ipc$dispatch("-530409229", new Object[]{this, data, Integer.valueOf(progress)});
                        }
                    }
                });
            } else {
                listener.getUserNick(null);
            }
        }
    }

    /**
     * Handler
     */
    public Handler handler = new Handler(){
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void handleMessage(Message msg) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,"398909727")) {
                ipChange.ipc$dispatch("398909727", new Object[]{this, msg});
                return;
            }
            super.handleMessage(msg);
            if(getUserProfiles(FavoriteUserHandler.this) != null && listeners != null && msg.what == 101){
                String userId = (String)msg.obj;
                if(listeners.containsKey(userId)){
                    GetUserListener listener = listeners.get(userId);
                    if(listener != null){
                        int index = userId.lastIndexOf("_");
                        // Parses the uid back out of the key: "12345_2" gives 12345, boxed so that
                        // the lookup in the Long-keyed map matches.
                        Long key = Long.parseLong(userId.substring(0,index));
                        listener.getUserNick((UserProfileObject) getUserProfiles(FavoriteUserHandler.this).get(key));
                    }
                    // Removed even if the stored listener was null, so each registration is
                    // answered at most once.
                    listeners.remove(userId);
                }

            }
        }
    };

    /**
     * 取头像回调
     */
    public interface GetUserListener{
        /**
         * 返回获取到的用户资料
         * @param userProfileObject
         */
        void getUserNick(UserProfileObject userProfileObject);
    }

    /**
     * Raw-typed accessor used by the callbacks; values read through it need a cast.
     */
    public static HashMap getUserProfiles(FavoriteUserHandler handler) {
        return handler.userProfiles;
    }

    public static void dispatchResult(FavoriteUserHandler handler, long uid, int type) {
        handler.postResult(uid, type);
    }

    public static HashMap getListeners(FavoriteUserHandler handler) {
        return handler.listeners;
    }
}
