/*
 * Tests the chats tab header on the home while a freshly signed-up account is signed in; the
 * device user's id is saved first and signed back in after each test. start builds the home, lets
 * a second of posted work run and returns the window's root view for text searches. The last test
 * finds the HomeHeaderIM above the more menu and counts calls to its refresh listener. It loads
 * the plugin framework with a config whose menu list the test edits, then reloads the extension
 * point while the header is attached, detached and attached again.
 */
package com.alibaba.android.rimet.biz.home.v2.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkim.session.SessionListTest;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;
import com.alibaba.android.rimet.extension.dynamic.DynamicExtensionManager;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigImpl;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginInfo;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.AccountServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The chats tab's header on the home: the user's name and the header's menus, or the connection state. */
@RunWith(RobolectricTestRunner.class)
public class HomeHeaderIMTest {
    /**
     * The id signed in before each test, so the device's own user can be signed back in
     * afterwards.
     */
    private long deviceUser;

    @Before
    public void signIn() {
        deviceUser = AuthService.getInstance().getOpenId();
        // The signed-up phone number is what the header is expected to show as the user's name.
        AuthService.getInstance().login(AccountServer.signUp("13800000051", "secret"));
    }

    @After
    public void signBack() {
        AuthService.getInstance().login(deviceUser);
    }

    private static View start() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        // Advances the main looper's clock by a second, running every task that falls due, so
        // delayed header work is done.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return home.getWindow().getDecorView();
    }

    /** The home opens on the chats tab, whose header shows the signed-in user's name and its menus. */
    @Test
    public void homeShowsTheChatsHeader() {
        View home = start();
        assertTrue(SessionListTest.findText(home, "13800000051").isShown());
        assertTrue(home.findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_more).isShown());
    }

    /** Without a network the header shows that it is not connected in place of the name. */
    @Test
    public void noNetworkShowsNotConnected() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reports no connection; it is set before start so the header sees
        // it when it is built.
        shadowOf(manager).setActiveNetworkInfo(null);
        View home = start();
        assertTrue(SessionListTest.findText(home, "Not connected").isShown());
        // The name view is still found but is not shown while the header is not connected.
        assertFalse(SessionListTest.findText(home, "13800000051").isShown());
    }

    /** A header taken out of the window no longer hears the home's menus change; put back, it does again. */
    @Test
    public void detachedHeaderStopsHearingMenuChanges() {
        // Both switches are put before start builds the home, so the header uses dynamic menus and
        // listens to extensions.
        GaeaConfigInterface.getInstance().putConfigValue("general", "home_dynamic_menu_enable", "true");
        GaeaConfigInterface.getInstance().putConfigValue("general", "home_extension_listen_enable", "true");
        View menu = start().findViewById(com.alibaba.android.rimet.ningjiaoyun.R.id.menu_more);
        // Walks up the parents from the more menu to its HomeHeaderIM; a missing header ends in an
        // exception when the root's null parent is reached.
        while (!(menu instanceof HomeHeaderIM)) {
            menu = (View) menu.getParent();
        }
        HomeHeaderIM header = (HomeHeaderIM) menu;
        // A one-element array lets the lambda change the count.
        final int[] refreshed = {0};
        header.setHeaderButtonRefreshListener(() -> refreshed[0]++);
        final List<Object> menus = new ArrayList<>();
        // The test adds to and removes from this same list later and reloads the extension point
        // each time, so each edit can be seen.
        Map<String, Object> slots = new HashMap<>();
        slots.put("toolbar_msg_menus", menus);
        final Map<String, RawConfig> configs = new HashMap<>();
        configs.put("dingtalk_home_extensions", new RawConfigImpl("dingtalk_home_extensions", "dingtalk_home_extensions", slots));
        // Supplies no disabled groups, classes or plugins, only the extensions config; execute
        // handles no function and returns false.
        PluginFramework.getInstance().load(new GeneratedCode() {
            @Override
            public List<String> getDisableGroups() {
                return Collections.emptyList();
            }

            @Override
            public Map<Class<?>, String> getClassInfoMap() {
                return Collections.emptyMap();
            }

            @Override
            public Map<String, PluginInfo> getPluginInfoMap() {
                return Collections.emptyMap();
            }

            @Override
            public Map<String, RawConfig> getConfigData() {
                return configs;
            }

            @Override
            public boolean execute(String function, String[] arguments) {
                return false;
            }
        });

        menus.add("$home_menu_scan");
        // Reloading the extension point is what announces the changed menu list to listeners.
        DynamicExtensionManager.getInstance().loadExtensionPoint("dingtalk_home_extensions");
        ShadowLooper.idleMainLooper();
        assertEquals(1, refreshed[0]);

        // The parent is kept so the header can be put back into the same place.
        ViewGroup parent = (ViewGroup) header.getParent();
        parent.removeView(header);
        menus.add("$home_menu_add");
        DynamicExtensionManager.getInstance().loadExtensionPoint("dingtalk_home_extensions");
        ShadowLooper.idleMainLooper();
        // The count stays at 1 because the detached header missed this change.
        assertEquals(1, refreshed[0]);

        // Attached again, it catches up on the change it missed, then hears the next.
        parent.addView(header);
        ShadowLooper.idleMainLooper();
        assertEquals(2, refreshed[0]);
        menus.remove("$home_menu_add");
        DynamicExtensionManager.getInstance().loadExtensionPoint("dingtalk_home_extensions");
        ShadowLooper.idleMainLooper();
        // A third refresh shows that the reattached header hears changes again.
        assertEquals(3, refreshed[0]);
    }
}
