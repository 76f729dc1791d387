package unnamed;

import com.alibaba.lightapp.runtime.webview.RimetWebView;
import com.alibaba.wukong.Callback;
import com.dingtalk.nest.unified_app_service.AutomatorRender;
import com.dingtalk.nest.unified_app_service.MessageHandler;
import com.dingtalk.nest.unified_app_service.RenderConfig;
import com.dingtalk.nest.unified_app_service.RenderEventListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes an automator render over a web view: the engine's render (its view id from the render config)
 * loads, shows, hides and destroys the page of that web view.
 */
public class WebAutomatorRenderCreator {
    private final RimetWebView webView;
    private RenderConfig renderConfig;

    public WebAutomatorRenderCreator(RimetWebView webView) {
        this.webView = webView;
    }

    public void setRenderConfig(RenderConfig renderConfig) {
        this.renderConfig = renderConfig;
    }

    /** Hands the render to the callback; with no render config there is no view id, and no render. */
    public void createRender(Callback<AutomatorRender> callback) {
        if (renderConfig == null) {
            callback.onException("no_render_config", "the render has no config");
            return;
        }
        final long viewId = renderConfig.viewId;
        callback.onSuccess(new AutomatorRender() {
            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }

            @Override
            public void onShow() {
                webView.onResume();
            }

            @Override
            public void onHide() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                webView.destroy();
            }

            /** The engine's handler and listeners name no calls, so the render keeps none. */
            @Override
            public void setMessageHandler(MessageHandler handler) {
            }

            /** A message of the engine reaches the page as a bridge event "automator"/"message". */
            @Override
            public void onMessage(String message) {
                JSONObject data = new JSONObject();
                try {
                    data.put("message", message);
                } catch (JSONException ignored) {
                }
                webView.sendEvent("automator", "message", data);
            }

            @Override
            public long getViewId() {
                return viewId;
            }

            @Override
            public void addEventListener(RenderEventListener listener) {
            }

            @Override
            public String getCurrentUrl() {
                return webView.getRimetCurrentUrl();
            }
        });
    }
}
