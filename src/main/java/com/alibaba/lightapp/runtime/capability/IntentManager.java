/*
 * Routes light-app intents to handlers by action name. sendIntent gives each intent an id of the
 * form intent-N from a running counter, stores the intent and any callback under that id, then
 * calls the handler registered for the intent's action on the same thread. The constructor
 * registers three actions: schedule creation, which opens a mini-app page carrying the intent id,
 * plus the execute-plan and headless handlers. Stored intents stay available through getIntent
 * until deleteIntent removes them. The maps and the counter are plain fields with no locking.
 */
package com.alibaba.lightapp.runtime.capability;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.LightAppIntent;
import unnamed.ImLogger;

public class IntentManager {
    private static transient IpChange $ipChange;
    /**
     * Keyed by the same intent id as intents; only sendIntent writes to it.
     */
    public final Map<String, Callback<JSONObject>> callbacks;
    /**
     * Only grows, so ids stay distinct until the int wraps after 2^32 sends.
     */
    public int intentCounter;
    public final Map<String, LightAppIntent> intents;
    /**
     * Maps an action name to its handler; a later setIntentHandler call with the same name
     * replaces the earlier handler.
     */
    public final Map<String, IntentInvokeHandler> handlers = new HashMap();
    public static IntentManager instance;

    public static interface IntentInvokeHandler {
        void onInvoke(Context context, String intentId, LightAppIntent intent);
    }

    public static IntentManager getInstance() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "325460941")) {
            return (IntentManager) ipChange.ipc$dispatch("325460941", new Object[0]);
        }
        // Created lazily on first call with a plain null check.
        if (instance == null) {
            instance = new IntentManager();
        }
        return instance;
    }

    private IntentManager() {
        this.callbacks = new HashMap();
        this.intents = new HashMap();
        this.intentCounter = 0;
        // Built-in actions are registered through setIntentHandler, so each registration is also
        // logged.
        setIntentHandler("schedule.create", new IntentInvokeHandler() {
            private static transient IpChange $ipChange;

            public void onInvoke(Context context, String intentId, LightAppIntent intent) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1068398755")) {
                    ipChange.ipc$dispatch("-1068398755", new Object[]{this, context, intentId, intent});
                    return;
                }
                try {
                    Bundle bundle = new Bundle();
                    // The intent id travels two ways: in the bundle, and URL-encoded in the query
                    // parameter of the deep link.
                    bundle.putString("launchedIntentId", intentId);
                    DDStringBuilder urlBuilder = DDStringBuilderProxy.getDDStringBuilder();
                    urlBuilder.append("dingtalk://dingtalkclient/action/open_mini_app?miniAppId=2018112162280005&ddMode=push&mainTask=true&keepAlive=false");
                    // Uri.encode escapes the '=' so the whole pair travels as one query value; for
                    // example, intentId=intent-0 becomes intentId%3Dintent-0.
                    urlBuilder.append("&query=").append(Uri.encode("intentId=" + intentId));
                    bundle.putString("url", urlBuilder.toString());
                    ImLogger.log("IntentManager", "schedule.create invoke url : ", urlBuilder.toString());
                    // The page is opened with the application context from AppContextHolder, not
                    // the context passed in.
                    LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(AppContextHolder.getInstance().getContext(), bundle);
                } catch (Throwable th) {
                    // Any failure, including one from navigation, is only logged.
                    ImLogger.log("IntentManager", "schedule.create invoke throw : ", th.getMessage());
                }
            }
        });
        setIntentHandler("copilotAgent.execPlan", new ExecPlanIntentInvokeHandler());
        setIntentHandler("copilotAgent.headless", new HeadlessIntentInvokeHandler());
    }

    public void deleteIntent(String intentId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2075087054")) {
            ipChange.ipc$dispatch("-2075087054", new Object[]{this, intentId});
        } else if (!TextUtils.isEmpty(intentId)) {
            ImLogger.log("IntentManager", "deleteIntent intentId is : ", intentId);
            this.intents.remove(intentId);
        }
    }

    public LightAppIntent getIntent(String intentId) {
        // Returns null for an empty id, or for an id that was never stored or has been deleted.
        return AndroidInstantRuntime.support($ipChange, "700242720") ? (LightAppIntent) $ipChange.ipc$dispatch("700242720", new Object[]{this, intentId}) : !TextUtils.isEmpty(intentId) ? this.intents.get(intentId) : null;
    }

    public void sendIntent(Context context, LightAppIntent intent, Callback<JSONObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-347988970")) {
            ipChange.ipc$dispatch("-347988970", new Object[]{this, context, intent, callback});
        } else if (intent != null) {
            // The id is read before the increment, so the first intent gets intent-0 and the next
            // intent-1.
            String intentId = "intent-" + this.intentCounter;
            this.intentCounter++;
            ImLogger.log("IntentManager", "sendIntent intent is : ", intent.toString(), " tempIntentId : ", intentId);
            if (callback != null) {
                this.callbacks.put(intentId, callback);
            }
            // Stored before dispatch, so the handler can already look up the intent by its id.
            this.intents.put(intentId, intent);
            IntentInvokeHandler intentInvokeHandler = this.handlers.get(intent.action);
            // An action with no handler is still stored, but nothing is invoked.
            if (intentInvokeHandler != null) {
                intentInvokeHandler.onInvoke(context, intentId, intent);
            }
        }
    }

    public void setIntentHandler(String actionName, IntentInvokeHandler intentInvokeHandler) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1550643214")) {
            ipChange.ipc$dispatch("1550643214", new Object[]{this, actionName, intentInvokeHandler});
            return;
        }
        ImLogger.log("IntentManager", "setIntentHandler actionName : ", actionName);
        this.handlers.put(actionName, intentInvokeHandler);
    }
}
