package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalkim.session.header.ISessionHeaderManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The session list's auto-launch guide header, bound and tapped as its header host does. */
@RunWith(RobolectricTestRunner.class)
public class AutoLaunchGuideHeaderTest {

    private static final String CLICKED_KEY = "pref_key_auto_launch_session_guide_clicked";

    private Activity activity;
    private AutoLaunchGuideHeader header;
    private final List<HeaderType> removed = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyValueStore.putBoolean(CLICKED_KEY, false);
        LinearLayout root = new LinearLayout(activity);
        TextView icon = new TextView(activity);
        icon.setId(ChatViewIds.tv_icon);
        TextView title = new TextView(activity);
        title.setId(ChatViewIds.tv_title);
        FrameLayout close = new FrameLayout(activity);
        close.setId(ChatViewIds.layout_close);
        root.addView(icon);
        root.addView(title);
        root.addView(close);

        header = new AutoLaunchGuideHeader();
        header.context = activity;
        header.rootView = root;
        header.sessionHeaderManager = new ISessionHeaderManager() {
            @Override
            public void removeHeaderView(HeaderType type) {
                removed.add(type);
            }
        };
        header.bindViews();
    }

    @Test
    public void tapOpensTheGuideAndTakesTheHeaderAway() {
        assertEquals(activity.getString(StringRes4.dt_session_header_xpn_guide), header.titleView.getText().toString());

        header.rootView.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://page.workspace.example/wow/z/workspace/super/ddguide-home", opened.getStringExtra("url"));
        assertEquals(1, removed.size());
        assertEquals(HeaderType.AUTO_LAUNCH_GUIDE, removed.get(0));
        assertTrue(KeyValueStore.getBoolean(CLICKED_KEY));
    }

    @Test
    public void closingOpensNothingButCountsAsClicked() {
        header.rootView.findViewById(ChatViewIds.layout_close).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(HeaderType.AUTO_LAUNCH_GUIDE, removed.get(0));
        assertTrue(KeyValueStore.getBoolean(CLICKED_KEY));
    }
}
