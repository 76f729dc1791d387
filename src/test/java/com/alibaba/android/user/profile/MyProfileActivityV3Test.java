/*
 * Builds MyProfileActivityV3 from an intent and checks its pager and tab strip. The "index" extra
 * picks the first page shown, the tab at each position follows the pager, and a tab click moves
 * the pager back. The second test signs in a fresh account that has a city and an organisation,
 * and lets ContactInterface start the screen. It reads the nick and city from the first page's
 * fragment and the organisation from the organisations list. try/finally restores the earlier
 * device user even when an assertion fails.
 */
package com.alibaba.android.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The own profile screen opens on the page its "index" extra names, its tabs turn the pages, and its pages show the user. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityV3Test {

    @Test
    public void opensOnIndexedPageAndTabsFollowThePager() {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.user.profile.MyProfileActivityV3")).putExtra("index", 1);
        MyProfileActivityV3 activity = Robolectric.buildActivity(MyProfileActivityV3.class, intent).setup().get();
        // Idling the main looper lets the pager and tabs settle on the requested page before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.viewPager.getCurrentItem());
        // The old layout's tab view is the layout's own; the organisations tab is the selected one.
        TextView orgsTab = (TextView) ((android.view.ViewGroup) activity.findViewById(unnamed.IdRes5.tab_profile_title)).getChildAt(1);
        assertEquals("My organisations", orgsTab.getText().toString());
        assertTrue(orgsTab.isSelected());

        ((android.view.ViewGroup) activity.findViewById(unnamed.IdRes5.tab_profile_title)).getChildAt(0).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    /** The contact module opens the signed-in user's own profile: the profile server's name, city and organisations. */
    @Test
    public void showsTheSignedInUsersProfileAndOrganisations() {
        long uid = AccountServer.signUp("Mira", "pw");
        // The city is set on the server's profile object before the screen loads it.
        AccountServer.getProfile(uid).city = "Lisbon";
        AccountServer.addEmployee(uid, 8801L, "Harbour Works", 1);
        long deviceUser = AuthService.getInstance().getOpenId();
        AuthService.getInstance().login(uid);
        // The profile checks run signed in as the new account, and finally logs the earlier user
        // back in whatever they throw.
        try {
            showsProfileOf();
        } finally {
            AuthService.getInstance().login(deviceUser);
        }
    }

    private static void showsProfileOf() {
        // Passing null asks for the signed-in user's own profile; the activity is started from the
        // application, so its intent is read from the application's shadow.
        ContactInterface.getInstance().openUserProfile(RuntimeEnvironment.getApplication(), null);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyProfileActivityV3 activity = Robolectric.buildActivity(MyProfileActivityV3.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        // The first fragment of the page adapter holds the profile page, and its view exists once
        // setup and the idle have run.
        View profile = ((MyProfileActivityV3.ProfilePageAdapter) activity.viewPager.getAdapter()).fragments[0].getView();
        assertEquals("Mira", ((TextView) profile.findViewById(unnamed.IdRes5.tv_profile_nick)).getText().toString());
        // The third row of the profile items shows the city.
        assertEquals("Lisbon", ((TextView) ((ViewGroup) profile.findViewById(unnamed.IdRes5.ll_profile_items)).getChildAt(2)
                .findViewById(unnamed.IdRes5.tv_row_value)).getText().toString());
        ViewGroup orgs = activity.findViewById(unnamed.IdRes5.ll_my_orgs);
        // The first row of the organisations list names the organisation the user was added to.
        assertEquals("Harbour Works", ((TextView) orgs.getChildAt(0).findViewById(unnamed.IdRes5.tv_row_title)).getText().toString());
    }
}
