/*
 * Caches conversations by id and answers a listener either at once from the cache or after an
 * asynchronous fetch from the IM conversation service. A request that misses the cache stores its
 * listener under a composite "id_type" key and starts the fetch. Every fetch outcome posts a
 * message carrying that key to the handler. The handler looks up the listener, passes it the
 * cached conversation or null, and removes the entry. The cache and listener maps belong to one
 * lazily created shared instance.
 */
package com.alibaba.dingtalk.cspace.favorite;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;

/**
 *
 * 根据cid获取会话
 *
 */
public class FavConversationHandler {
    /**
     * Hook checked at the start of each method: when it supports the method's signature string,
     * the call is forwarded to it and the normal body is skipped.
     */
    private static transient /* synthetic */ IpChange $ipChange;

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public volatile static FavConversationHandler instance ;
    /**
     * Cache from conversation id to fetched conversation; entries are added on a non-null fetch
     * result and nothing in this class removes them.
     */
    public HashMap<String,Conversation> conversations ;
    /**
     * Pending listeners keyed by buildKey(id, type); the handler removes an entry after delivering
     * to it.
     */
    public HashMap<String, GetConversationListener> listeners ;
    public ConversationService conversationService ;
    /**
     * 根据cid获取会话
     */
    private FavConversationHandler() {
        conversations = new HashMap<>();
        listeners = new HashMap<>();
        // Resolved once when the singleton is built and used for every fetch.
        conversationService = IMEngine.getIMService(ConversationService.class);
    }


    /**
     * 单例获取
     */
    public static FavConversationHandler getInstance(){
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-1550741523")) {
            return (FavConversationHandler) ipChange.ipc$dispatch("-1550741523", new Object[0]);
        }
        // Double-checked locking: the unlocked check avoids synchronizing once created, and the
        // second check stops two threads that both saw null from building two instances.
        if(instance == null){
            synchronized (FavConversationHandler.class){
                if(instance == null){
                    instance = new FavConversationHandler();
                }
            }
        }
        return instance;
    }

    /**
     * The type only separates listeners waiting on the same id, so a later call with the same key
     * and type replaces an earlier waiting listener. On a cache hit the listener runs
     * synchronously; otherwise it runs later on the handler's thread.
     */
    public void getConversation2(String key,int type,GetConversationListener listener){
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-348124531")) {
            ipChange.ipc$dispatch("-348124531", new Object[]{this, key, type, listener});
            return;
        }

        // The maps are public and the callbacks and handler read them, so they are recreated here
        // if they were set to null.
        if(conversations == null){
            conversations = new HashMap<>();
        }

        if(listeners == null){
            listeners = new HashMap<>();
        }

        // A null listener returns before any fetch, so nothing gets cached for it.
        if(listener == null){
            return;
        }

        if(conversations.containsKey(key)){
            //会话信息已存在
            listener.getConversation(conversations.get(key));
        } else {
            //否则去拉会话
            listeners.put(buildKey(key,type),listener);
            // A null or empty id is answered with null at once and no request is made.
            if (!TextUtils.isEmpty(key)) {
                conversationService.getConversation(new Callback<Conversation>() {
                    private static transient /* synthetic */ IpChange $ipChange;

                    @Override
                    public void onSuccess(Conversation conversation) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "49873115")) {
                            ipChange.ipc$dispatch("49873115", new Object[]{this,conversation});
                            return;
                        }
                        // A null result is not cached, so the handler then passes null to the
                        // listener.
                        if (conversation != null) {
                            getConversations(FavConversationHandler.this).put(key, conversation);
                        }
                        dispatchResult(FavConversationHandler.this, key, type);
                    }

                    // Progress posts the same result message as success. The handler removes a
                    // listener after delivering to it, so the first message to arrive decides what
                    // that listener receives.
                    @Override
                    public void onProgress(Conversation data, int progress) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "985227708")) {
                            ipChange.ipc$dispatch("985227708", new Object[]{this, data, Integer.valueOf(progress)});
                        } else {
                            dispatchResult(FavConversationHandler.this, key, type);
                        }
                    }

                    // Failure also posts the message, so the waiting listener is answered with
                    // null, or with a conversation cached by an earlier request, instead of being
                    // left waiting.
                    @Override
                    public void onException(String code, String reason) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-938300529")) {
                            ipChange.ipc$dispatch("-938300529", new Object[]{this, code, reason});
                        } else {
                            dispatchResult(FavConversationHandler.this, key, type);
                        }
                    }
                }, key);
            } else {
                listener.getConversation(null);
            }

        }
    }

    /**
     * Composite key: key "a_b" and type 3 give "a_b_3". The handler recovers the id by cutting at
     * the last underscore, so underscores inside the id survive.
     */
    public final String buildKey(String key, int type) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"366630997")) {
            return (String) ipChange.ipc$dispatch("366630997", new Object[]{this, key, type});
        }
        DDStringBuilder builder = new DDStringBuilder();
        builder.append(key);
        builder.append("_");
        builder.append(type);
        return builder.toString();
    }

    public final void postResult(String key, int type) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"2021443362")) {
            ipChange.ipc$dispatch("2021443362", new Object[]{this, key, type});
            return;
        }
        // Only the composite key travels in the message; the conversation is read from the cache
        // when the message is handled.
        Message msg = handler.obtainMessage();
        msg.what = 101;
        msg.obj = buildKey(key, type);
        handler.sendMessage(msg);
    }

    /**
     * Handler
     */
    public Handler handler = new Handler(){
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void handleMessage(Message msg) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,"852668192")) {
                ipChange.ipc$dispatch("852668192", new Object[]{this, msg});
                return;
            }
            super.handleMessage(msg);

            // Only messages whose what is 101 are handled.
            if(msg.what != 101 || listeners == null || getConversations(FavConversationHandler.this) == null){
                return;
            }

            String userId = (String)msg.obj;
            if(listeners.containsKey(userId)){
                GetConversationListener listener = listeners.get(userId);
                if(listener != null){
                    // Reverses buildKey: for "a_b_3" the last underscore is at index 3, giving the
                    // id "a_b".
                    int index = userId.lastIndexOf("_");
                    String cid = userId.substring(0,index);

                    listener.getConversation((Conversation) getConversations(FavConversationHandler.this).get(cid));
                }
                // Removed even when the stored listener is null, so each registration is answered
                // at most once.
                listeners.remove(userId);
            }
        }
    };

    /**
     * 取会话回调
     */
    public interface GetConversationListener{
        /**
         * 返回获取到的会话
         * @param conversation
         */
        void getConversation(Conversation conversation);
    }

    /**
     * The static accessors hand out raw-typed maps, which is why values read through them are
     * cast.
     */
    public static HashMap getConversations(FavConversationHandler handler) {
        return handler.conversations;
    }

    public static void dispatchResult(FavConversationHandler handler, String key, int type) {
        handler.postResult(key, type);
    }

    public static HashMap getListeners(FavConversationHandler handler) {
        return handler.listeners;
    }
}
