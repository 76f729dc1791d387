/*
 * Pairs a web view with automator render setup keyed by session id: cacheRenderConfig and
 * cacheRenderCallback store a config and a callback per session, and createAutomatorRender later
 * takes both out of the maps to build a render on the given web view. Because entries are removed
 * when used, each cached session is consumed by one createAutomatorRender call, and the config
 * must be cached before that call or nothing is built. createChildAutomatorRender skips the maps,
 * asks AutomatorService for a fresh config and reports the finished render to AutomatorEventHub.
 * notifyHeadlessSessionDestroy hands session teardown to AutomatorService.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.lightapp.runtime.webview.RimetWebView;
import com.alibaba.wukong.Callback;
import com.dingtalk.nest.unified_app_service.AutomatorEventHub;
import com.dingtalk.nest.unified_app_service.AutomatorRender;
import com.dingtalk.nest.unified_app_service.AutomatorService;
import com.dingtalk.nest.unified_app_service.RenderCallback;
import com.dingtalk.nest.unified_app_service.RenderConfig;

import java.util.HashMap;
import java.util.Map;

public class AutomatorSessionHelper {
    private AutomatorSessionHelper() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AutomatorSessionHelper getInstance() {

        if (instance == null) {
            instance = new AutomatorSessionHelper();
        }
        return instance;
    }

    /**
     * A null config is stored like any other value, and a second call for the same session
     * replaces the earlier entry; only a null or empty session id is refused.
     */
    public void cacheRenderConfig(String sessionId, RenderConfig renderConfig) {
        if (!TextUtils.isEmpty(sessionId)) {
            renderConfigCache.put(sessionId, renderConfig);
        } else {
            ImLogger.log(TAG, "cacheRenderConfig sessionId is empty!");
        }
    }

    /**
     * Unlike cacheRenderConfig, a null callback is refused here as well as an empty session id.
     */
    public void cacheRenderCallback(String sessionId, RenderCallback renderCallback) {
        if (TextUtils.isEmpty(sessionId) || renderCallback == null) {
            ImLogger.log(TAG, "cacheRenderCallback fail! : sessionId:", sessionId, " renderCallback:", renderCallback == null ? "null" : "not null");
        } else {
            renderCallbackCache.put(sessionId, renderCallback);
        }
    }

    /**
     * Builds a render only for a session whose config was cached first; the cached callback, if
     * any, receives the result, which is passed through the config lock while both maps are read
     * and emptied for that session.
     */
    public void createAutomatorRender(String sessionId, RimetWebView webview) {
        if (webview == null) {
            ImLogger.log(TAG, "createAutomatorRender error: webView is null");
            return;
        }
        ImLogger.log(TAG, "createAutomatorRender sessionId:", sessionId, " url:", webview.getRimetCurrentUrl());
        synchronized (renderConfigCache) {
            // The do/while(false) block lets the missing-config case leave with break instead of
            // nesting the rest of the method.
            do {
                if (TextUtils.isEmpty(sessionId) || !renderConfigCache.containsKey(sessionId)) {
                    ImLogger.log(TAG, "createAutomatorRender mRenderConfigCacheFromNest not find:", sessionId);
                    break;
                }
                WebAutomatorRenderCreator creator = new WebAutomatorRenderCreator(webview);
                if (renderConfigCache.containsKey(sessionId)) {
                    //代表由nest侧先触发的会话
                    RenderConfig renderConfig = renderConfigCache.remove(sessionId);
                    creator.setRenderConfig(renderConfig);
                    ImLogger.log(TAG, "createAutomatorRender sessionId:", sessionId, " mRenderConfigCache has removed!");
                }
                // With no cached callback the creator gets its config but createRender is never
                // called, so no render is started.
                if (renderCallbackCache.containsKey(sessionId)) {
                    final RenderCallback renderCallback = renderCallbackCache.remove(sessionId);
                    creator.createRender(new Callback<AutomatorRender>() {
                        @Override
                        public void onProgress(AutomatorRender automatorRender, int i) {
                        }

                        @Override
                        public void onSuccess(AutomatorRender automatorRender) {
                            if (renderCallback != null) {
                                renderCallback.onSuccess(automatorRender);
                            }
                        }

                        @Override
                        public void onException(String code, String reason) {
                            if (renderCallback != null) {
                                // The string error code is dropped and the callback always
                                // receives 0L as its code, with only the reason passed through.
                                renderCallback.onFailed(0L, reason);

                            }
                        }
                    });
                }
            } while (false);
        }
    }

    /**
     * Each call generates a new config for the session, so no cached state is needed or touched;
     * onRedirectTo picks which event the finished render is reported as.
     */
    public void createChildAutomatorRender(String sessionId, boolean onRedirectTo, RimetWebView webview) {
        if (webview == null) {
            ImLogger.log(TAG, "createChildAutomatorRender error: webView is null");
            return;
        }
        ImLogger.log(TAG, "createChildAutomatorRender sessionId:", sessionId, " url:", webview.getRimetCurrentUrl());
        WebAutomatorRenderCreator creator = new WebAutomatorRenderCreator(webview);
        RenderConfig renderConfig = AutomatorService.generateNewRenderConfig(sessionId);
        // Without a config no creator render is started and the event hub hears nothing.
        if (renderConfig == null) {
            ImLogger.log(TAG, "createChildAutomatorRender generateNewRenderConfig fail!");
            return;
        }

        creator.setRenderConfig(renderConfig);
        ImLogger.log(TAG, "createChildAutomatorRender sessionId:", sessionId, " viewId:", renderConfig.viewId);

        creator.createRender(new Callback<AutomatorRender>() {
            @Override
            public void onProgress(AutomatorRender automatorRender, int i) {

            }

            @Override
            public void onSuccess(AutomatorRender automatorRender) {
                if (automatorRender == null) {
                    ImLogger.log(TAG, "createChildAutomatorRender automatorRender is null!");
                    return;
                }

                // True reports the render as a redirect for the session, false as a newly pushed
                // render.
                if (onRedirectTo) {
                    AutomatorEventHub.onRedirectTo(sessionId, automatorRender);
                    ImLogger.log(TAG, "createChildAutomatorRender onRedirectTo ，sessionId:", sessionId);
                } else {
                    AutomatorEventHub.onPushRender(sessionId, automatorRender);
                    ImLogger.log(TAG, "createChildAutomatorRender onPushRender ，sessionId:", sessionId);
                }
            }

            @Override
            public void onException(String code, String msg) {
                ImLogger.log(TAG, "createChildAutomatorRender onException code: ", code, ", msg: ", msg);
            }
        });
    }

    /**
     * A null or empty session id is ignored without logging.
     */
    public void notifyHeadlessSessionDestroy(String sessionId) {
        if (!TextUtils.isEmpty(sessionId)) {
            ImLogger.log(TAG, "notifyHeadlessSessionDestroy : sessionId:", sessionId);
            AutomatorService.destroyAutomatorSession(sessionId);
        }
    }


    private static final String TAG = "AutomatorSessionHelper";
    public static AutomatorSessionHelper instance = null;

    /**
     * Both maps are keyed by session id and hold at most one pending entry per session until
     * createAutomatorRender removes it.
     */
    public final Map<String, RenderConfig> renderConfigCache = new HashMap<>();
    public final Map<String, RenderCallback> renderCallbackCache = new HashMap<>();
}
