/*
 * Starts the home activity under Robolectric, first from the launch intent that the package
 * manager resolves for the package, then directly, and checks its title, its tab bar, the
 * registered tab apps and the badge text on a tab button. Buttons are matched to tab apps by their
 * view tags, and badges are reached through the indicator looked up by app id.
 */
package com.alibaba.android.rimet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.rimet.biz.LaunchHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.dingtalk.launcherbase.home.TabAppNotificationModel;

import unnamed.BaseTabApp;
import unnamed.HomeTabConfig;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchHomeActivityTest {

    @Test
    public void startShowsHomeFromTheManifestLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // The resolved component must name the home activity, so the manifest's launcher entry has
        // to point there.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LaunchHomeActivity.class.getName(), launcher.getComponent().getClassName());
        // Built with the launcher intent itself, so the activity starts as it would from the
        // launcher.
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class, launcher).setup().get();
        assertEquals(home.getString(R.string.app_name), home.getTitle().toString());
        assertNotNull(home.findViewById(R.id.home_tab_bar));
    }

    /** The tab bar holds the home tab apps the framework registers, each under its title: the chats and the personal "Me" tab apps. */
    @Test
    public void homeShowsTheRegisteredTabApps() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        ViewGroup tabBar = home.findViewById(R.id.home_tab_bar);
        // One button per registered tab app, so a tab app without a button, or a button without an
        // app, fails here.
        assertEquals(home.getTabApps().size(), tabBar.getChildCount());
        boolean meTab = false;
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            TextView button = (TextView) tabBar.getChildAt(i);
            // Tags hold tab app ids; the personal title below is taken from a different R class
            // than the chats title.
            if ("im_im".equals(button.getTag())) {
                assertEquals(home.getString(R.string.dt_home_tab_im), button.getText().toString());
            }
            if ("personal_me".equals(button.getTag())) {
                meTab = true;
                assertEquals(home.getString(com.alibaba.android.rimet.ningjiaoyun.R.string.dt_tab_personal_me), button.getText().toString());
            }
        }
        assertTrue(meTab);
        // Built by the framework as its config-holding class, with the tab app's id.
        for (com.alibaba.dingtalk.launcherbase.home.IHomeTabApp app : home.getTabApps()) {
            if ("personal_me".equals(app.getAppId())) {
                // Only the "personal_me" app is held to this type; the others may be of any tab
                // app class.
                assertTrue(app instanceof HomeTabConfig);
            }
        }
        // One tab is chosen at start.
        int selected = 0;
        // Exactly one button may be selected right after setup.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            selected += tabBar.getChildAt(i).isSelected() ? 1 : 0;
        }
        assertEquals(1, selected);
        assertNotNull(home.findAppIndicator("personal_me"));
    }

    /** A tab app's badge reaches its button: a count, then a dot, then none. */
    @Test
    public void aTabAppsBadgeShowsOnItsButton() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        // The first registered tab app; its indicator's anchor view is the tab button whose text
        // carries the badge.
        BaseTabApp me = (BaseTabApp) home.getTabApps().get(0);
        TextView button = (TextView) home.findAppIndicator(me.getAppId()).anchorView;
        String title = button.getText().toString();

        // A count of 3 appends " (3)" to the title.
        me.notifyNotification(new TabAppNotificationModel(3, TabAppNotificationModel.TYPE.NUM));
        assertEquals(title + " (3)", button.getText().toString());
        // A dot ignores the count and appends " •" instead.
        me.notifyNotification(new TabAppNotificationModel(0, TabAppNotificationModel.TYPE.DOT));
        assertEquals(title + " •", button.getText().toString());
        // A NUM badge of 0 restores the bare title, removing the earlier dot.
        me.notifyNotification(new TabAppNotificationModel(0, TabAppNotificationModel.TYPE.NUM));
        assertEquals(title, button.getText().toString());
    }
}
