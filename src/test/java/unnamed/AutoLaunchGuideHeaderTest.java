/*
 * Exercises the guide header in the home activity's session list: a config switch enables it, and
 * a stored boolean records that it was tapped or closed. Either action hides the header at once
 * and on later starts. Each test builds a fresh home activity and finds the header by its title
 * text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The session list's auto-launch guide header, as the home's chats tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class AutoLaunchGuideHeaderTest {

    private static final String CLICKED_KEY = "pref_key_auto_launch_session_guide_clicked";

    /**
     * Turns the config switch on and clears the clicked flag before every test, so the header
     * starts visible; the tests that flip either value rely on this reset.
     */
    @Before
    public void setUp() {
        GaeaConfigInterface.getInstance().putConfigValue("general", "home_autolaunch_guide_session_header_enable", "true");
        KeyValueStore.putBoolean(CLICKED_KEY, false);
    }

    private static LaunchHomeActivity startHome() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        // Runs pending main-looper tasks after setup, so work the activity posts while starting is
        // done before the header is searched for.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Returns the view that shows the guide title string, or null when the header is absent; the
     * tests click its parent as the header itself.
     */
    private static View guideTitle(LaunchHomeActivity home) {
        return com.alibaba.android.dingtalkim.session.SessionListTest.findText(home.getWindow().getDecorView(),
                home.getString(StringRes4.dt_session_header_xpn_guide));
    }

    /** A tap on the guide opens its page, takes the header away and keeps it away on the next start. */
    @Test
    public void tapOpensTheGuideAndTheHeaderStaysAway() {
        LaunchHomeActivity home = startHome();
        View title = guideTitle(home);
        assertNotNull(title);

        ((View) title.getParent()).performClick();

        Intent opened = shadowOf(home).getNextStartedActivity();
        // The started activity carries the guide page address in its "url" extra.
        assertEquals("https://page.workspace.example/wow/z/workspace/super/ddguide-home", opened.getStringExtra("url"));
        assertNull(guideTitle(home));
        assertTrue(KeyValueStore.getBoolean(CLICKED_KEY));
        assertNull(guideTitle(startHome()));
    }

    /** Closing opens nothing but counts as clicked; with its switch off the header never shows. */
    @Test
    public void closingOpensNothingAndTheSwitchGatesIt() {
        LaunchHomeActivity home = startHome();
        ((View) guideTitle(home).getParent()).findViewById(ChatViewIds.layout_close).performClick();

        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(guideTitle(home));
        assertTrue(KeyValueStore.getBoolean(CLICKED_KEY));

        KeyValueStore.putBoolean(CLICKED_KEY, false);
        GaeaConfigInterface.getInstance().putConfigValue("general", "home_autolaunch_guide_session_header_enable", "false");
        // With the switch off and the clicked flag cleared, a fresh start still shows no header,
        // so the switch alone is enough to hide it.
        assertNull(guideTitle(startHome()));
    }
}
