package com.alibaba.lightapp.runtime;

import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Base of the runtime's JS-API plugins. The web container attaches each plugin to its page (the
 * context, the web view and the host that carries answers and events back to the page), calls its
 * {@link PluginAction} methods by name and passes its screen's lifecycle on.
 */
public abstract class Plugin {
    public static final String TAG = "LightAppPlugin";

    /** Carries what a plugin sends after an action returned: later answers and events. */
    public interface Host {
        void sendResponse(String callbackId, ActionResponse response);

        void sendEvent(String namespace, String event, JSONObject data);
    }

    /** Sends one page's events under a namespace (the card channels). */
    public class EventEmitter {
        public void emit(String namespace, String event, JSONObject data) {
            if (host != null) {
                host.sendEvent(namespace, event, data);
            }
        }
    }

    private Context context;
    private View parentView;
    private Host host;

    public void attach(Context context, View parentView, Host host) {
        this.context = context;
        this.parentView = parentView;
        this.host = host;
        onCreate();
    }

    public Context getContext() {
        return context;
    }

    public View getParentView() {
        return parentView;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Runs the named action; an unknown name or a method that throws answers ERROR. */
    public ActionResponse execute(String action, ActionRequest request) {
        for (Method method : getClass().getMethods()) {
            if (method.getName().equals(action) && method.isAnnotationPresent(PluginAction.class)) {
                try {
                    return (ActionResponse) method.invoke(this, request);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Throwable cause = e.getCause() == null ? e : e.getCause();
                    return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(3, cause.toString()));
                }
            }
        }
        return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(1, "no action " + action));
    }

    public static JSONObject buildErrorResult(int code, String message) {
        return buildErrorResult(String.valueOf(code), message);
    }

    public static JSONObject buildErrorResult(String code, String message) {
        JSONObject error = new JSONObject();
        try {
            error.put("errorCode", code);
            error.put("errorMessage", message == null ? "" : message);
        } catch (JSONException ignored) {
            // both keys are fixed strings
        }
        return error;
    }

    public void callback(ActionResponse response, String callbackId) {
        if (host != null) {
            host.sendResponse(callbackId, response);
        }
    }

    public void success(String callbackId) {
        callback(new ActionResponse(ActionResponse.Status.OK), callbackId);
    }

    public void success(Object result, String callbackId) {
        callback(new ActionResponse(ActionResponse.Status.OK, result), callbackId);
    }

    public void fail(Object error, String callbackId) {
        callback(new ActionResponse(ActionResponse.Status.ERROR, error), callbackId);
    }

    public EventEmitter createEventEmitter(ActionRequest request) {
        return new EventEmitter();
    }

    /** The object's values as strings; null for a null object. */
    public static Map<String, String> jsonObjectToMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }
}
