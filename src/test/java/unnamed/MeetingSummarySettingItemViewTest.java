/*
 * Tests the minutes row of the conference settings. The row is taken from PluginFramework under
 * its plugin id and bound to a SettingsPage fragment together with the current ConfSession. Before
 * each test the stored "summary shown" flag is cleared, and after each test any conference still
 * running is terminated. The first test registers a document URL for the conference on the test
 * document server and clicks the row. It checks that the "new" dot goes away for good, that the
 * page hears the click, and that a web view opens the URL. The second shows nothing opens without
 * a document, or once the conference has ended.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.teleconf.mozi.setting.OnSettingItemClickListener;
import com.alibaba.android.teleconf.mozi.setting.SettingItemId;
import com.alibaba.android.teleconf.widget.AbstractTeleConfView;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;
import com.selrovel.protocol.android.server.ConfDocServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The conference settings' minutes row: its "new" dot, and a click that opens the minutes. */
@RunWith(RobolectricTestRunner.class)
public class MeetingSummarySettingItemViewTest {

    /** A settings page, told of its rows' clicks. */
    public static class SettingsPage extends Fragment implements OnSettingItemClickListener {
        /**
         * Every click id the row reports, in order.
         */
        final List<SettingItemId> clicks = new ArrayList<>();

        @Override
        public void onSettingItemClick(SettingItemId id) {
            clicks.add(id);
        }
    }

    @Before
    public void rowNotSeenYet() {
        // the app's context outlives a test here, and with it its preferences
        MeetingSettings.markSummaryShown(false);
    }

    @After
    public void endConference() {
        // Guarded because the second test terminates its own conference, leaving no session.
        if (ConfEngine.getInstance().getCurrentSession() != null) {
            ConfEngine.getInstance().getCurrentSession().terminate();
        }
    }

    private AbstractTeleConfView bindRow(SettingsPage page) {
        Application app = RuntimeEnvironment.getApplication();
        // The plugin id is used exactly as registered; the returned view is the
        // MeetingSummarySettingItemView the tests cast to.
        AbstractTeleConfView row = PluginFramework.getInstance()
                .getPlugin("dt_tele_conf_metting_summary", AbstractTeleConfView.class);
        // The page is the fragment and also receives the row's clicks, as the recorded click in
        // the first test shows; the row is bound with whatever session is current.
        row.bindInitContext(new AbstractTeleConfView.InitContext(app, page, new FrameLayout(app), null,
                ConfEngine.getInstance().getCurrentSession()));
        return row;
    }

    @Test
    public void clickHidesTheDotForGoodAndOpensTheConferenceMinutes() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        // The document URL is keyed by the conference id, so the row finds it through the bound
        // session.
        ConfDocServer.get().putDoc(session.getConfId(), "https://minutes.test/doc/1");
        SettingsPage page = new SettingsPage();
        MeetingSummarySettingItemView row = (MeetingSummarySettingItemView) bindRow(page);
        assertEquals(View.VISIBLE, row.summaryView().getVisibility());

        row.clickableView().performClick();

        assertEquals(View.GONE, row.summaryView().getVisibility());
        assertEquals(List.of(SettingItemId.ConfSummary), page.clicks);
        // Pops the last activity start recorded on the application, which the click triggered.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://minutes.test/doc/1", opened.getStringExtra("url"));
        // bound again later, the row stays without its dot
        row.summaryView().setVisibility(View.VISIBLE);
        // Rebinding reads the persisted flag and hides the dot again, even though the test just
        // made it visible.
        bindRow(page);
        assertEquals(View.GONE, row.summaryView().getVisibility());
        assertTrue(MeetingSettings.isSummaryShown());
    }

    @Test
    public void noMinutesPageWithoutADocumentOrAConference() {
        ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        MeetingSummarySettingItemView row = (MeetingSummarySettingItemView) bindRow(new SettingsPage());
        // The conference has no document registered, so the click opens nothing.
        row.clickableView().performClick();
        ConfEngine.getInstance().getCurrentSession().terminate();
        // outside a conference the server refuses the request
        row.loadConfDocUrl();
        // Null means neither the click nor the later loadConfDocUrl call started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
