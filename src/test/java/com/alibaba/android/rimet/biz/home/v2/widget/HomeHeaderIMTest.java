package com.alibaba.android.rimet.biz.home.v2.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.alibaba.android.dingtalkim.session.SessionListTest;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;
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

/** The chats tab's header on the home: the user's name and the header's menus, or the connection state. */
@RunWith(RobolectricTestRunner.class)
public class HomeHeaderIMTest {
    private long deviceUser;

    @Before
    public void signIn() {
        deviceUser = AuthService.getInstance().getOpenId();
        AuthService.getInstance().login(AccountServer.signUp("13800000051", "secret"));
    }

    @After
    public void signBack() {
        AuthService.getInstance().login(deviceUser);
    }

    private static View start() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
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
        shadowOf(manager).setActiveNetworkInfo(null);
        View home = start();
        assertTrue(SessionListTest.findText(home, "Not connected").isShown());
        assertFalse(SessionListTest.findText(home, "13800000051").isShown());
    }
}
