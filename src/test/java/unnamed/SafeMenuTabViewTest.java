/*
 * Drives SafeMenuTabView with a real FragmentActivity under Robolectric. One tab is bound to a
 * context holding a conference session and then tapped; another is bound with no session. The tab
 * reports taps through the menu-click listener of the fragment passed in the init context, and
 * Page records them. Any conference left current is terminated after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.teleconf.mozi.panel.menu.ConfMenu;
import com.alibaba.android.teleconf.widget.AbstractTeleConfView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SafeMenuTabViewTest {

    public static class Page extends Fragment implements ConfMenu.OnMenuClickListener {
        /**
         * Menus reported to the page, in tap order.
         */
        final List<ConfMenu.Menu> taps = new ArrayList<>();

        @Override
        public void onMenuClick(ConfMenu.Menu menu) {
            taps.add(menu);
        }
    }

    /**
     * Ends any conference that is still the engine's current session, so a later test does not
     * find it.
     */
    @After
    public void endConf() {
        if (ConfEngine.getInstance().getCurrentSession() != null) {
            ConfEngine.getInstance().getCurrentSession().terminate();
        }
    }

    /** In a conference the tab shows the safety entry and a tap tells the page; outside one it keeps its layout's text. */
    @Test
    public void safetyTabTellsThePage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClick", 0L); // another test's tap on this process's clock
        Page page = new Page();
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        SafeMenuTabView tab = new SafeMenuTabView();
        tab.bindInitContext(new AbstractTeleConfView.InitContext(activity, page, new FrameLayout(activity), null, session));
        assertEquals("Safety", ((TextView) tab.getView().findViewById(ViewIds.tv_label)).getText().toString());
        // The tap has to get past ClickThrottle, which is why its clock was reset above; it should
        // reach the page once, as Menu.Safe.
        tab.getView().performClick();
        assertEquals(1, page.taps.size());
        assertEquals(ConfMenu.Menu.Safe, page.taps.get(0));

        SafeMenuTabView outside = new SafeMenuTabView();
        // No session in the context, so the label keeps its layout text, which is empty.
        outside.bindInitContext(new AbstractTeleConfView.InitContext(activity, page, new FrameLayout(activity), null, null));
        assertEquals("", ((TextView) outside.getView().findViewById(ViewIds.tv_label)).getText().toString());
    }
}
