/*
 * Robolectric checks that the web view interface and the light-app runtime's reverse interface
 * each have an implementation behind them. It also checks that navToCommonWebView starts
 * CommonWebViewActivity with the bundle's url, and only when the bundle has one.
 */
package com.alibaba.dingtalk.runtimebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WebModulesTest {

    /** The web modules come from the framework: the web module's and the runtime's implementations. */
    @Test
    public void webModulesResolveThroughTheFramework() {
        WebViewInterface web = WebViewInterface.getInstance();
        assertNotNull(web);
        // A non-null getInstance alone does not prove an implementation was found; hasImpl checks
        // that one is behind the interface.
        assertTrue(web.hasImpl());
        assertTrue(LightAppRuntimeReverseInterface.getInterfaceImpl().hasImpl());
    }

    @Test
    public void commonWebViewOpensTheBundlesUrlInTheWebContainerAndNeedsOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("url", "https://example.com/help");
        assertTrue(LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(activity, args));
        // getNextStartedActivity removes the Intent from the shadow's queue, so the null check
        // further down sees only what the second call started.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/help", opened.getStringExtra("url"));

        // A bundle without a "url" entry makes the call return false and start no activity.
        assertFalse(LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(activity, new Bundle()));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
