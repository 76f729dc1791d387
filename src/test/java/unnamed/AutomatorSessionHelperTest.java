/*
 * Checks how AutomatorSessionHelper pairs a render config and a callback, both cached under a
 * session id, with a web view. createAutomatorRender looks up both entries for the id and reports
 * to the callback: a render that carries the config's view id, or a failure when the config is
 * null. The helper is a shared singleton, so each test uses its own session ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.lightapp.runtime.webview.RimetWebView;
import com.dingtalk.nest.unified_app_service.AutomatorRender;
import com.dingtalk.nest.unified_app_service.RenderCallback;
import com.dingtalk.nest.unified_app_service.RenderConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutomatorSessionHelperTest {
    /**
     * Records every callback outcome in order: the render object on success, or "code message"
     * text on failure.
     */
    private final List<Object> results = new ArrayList<>();
    private final RenderCallback callback = new RenderCallback() {
        @Override
        public void onSuccess(AutomatorRender render) {
            results.add(render);
        }

        @Override
        public void onFailed(long code, String message) {
            results.add(code + " " + message);
        }
    };

    /** A web view of a session the engine started gets the session's render, once, with the engine's view id. */
    @Test
    public void webViewOfAnEngineSessionGetsItsRenderOnce() {
        AutomatorSessionHelper helper = AutomatorSessionHelper.getInstance();
        RimetWebView web = new RimetWebView(RuntimeEnvironment.getApplication());
        helper.cacheRenderConfig("s1", new RenderConfig(7));
        helper.cacheRenderCallback("s1", callback);
        helper.createAutomatorRender("s1", web);
        // The second call for the same session adds no result, so a session gets its render only
        // once.
        helper.createAutomatorRender("s1", web);
        assertEquals(1, results.size());
        AutomatorRender render = (AutomatorRender) results.get(0);
        assertEquals(7, render.getViewId());
        // loadUrl on the render reaches the web view's core view, as the shadow's last loaded URL
        // shows.
        render.loadUrl("https://example.com/agent");
        assertEquals("https://example.com/agent", shadowOf(web.getCoreView()).getLastLoadedUrl());
    }

    /** A session whose config came empty fails its render; one with no config cached renders nothing. */
    @Test
    public void missingConfigsRenderNothing() {
        AutomatorSessionHelper helper = AutomatorSessionHelper.getInstance();
        RimetWebView web = new RimetWebView(RuntimeEnvironment.getApplication());
        helper.cacheRenderConfig("s2", null);
        helper.cacheRenderCallback("s2", callback);
        helper.createAutomatorRender("s2", web);
        assertEquals("0 the render has no config", results.get(0));

        // Session s3 has a callback but no cached config and reports nothing, so the list still
        // holds only the one failure from s2.
        helper.cacheRenderCallback("s3", callback);
        helper.createAutomatorRender("s3", web);
        helper.cacheRenderCallback(null, callback);
        assertEquals(1, results.size());
        // Caching a callback under a null id leaves no entry for null in the helper's callback
        // map.
        assertNull(helper.renderCallbackCache.get(null));
    }
}
