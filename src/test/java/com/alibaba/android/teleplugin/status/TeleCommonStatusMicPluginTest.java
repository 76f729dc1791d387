/*
 * Drives the mic status plugin through a real conference session. The plugin is looked up by its
 * id in the plugin framework and bound to an empty FrameLayout tile. The test then switches the
 * self member's audio recording. After the first explicit update, the plugin follows session
 * changes by itself: it adds its slash icon to the tile when the mic closes and hides it when the
 * mic opens or the member has left. The after-hook ends the session, so the engine singleton holds
 * none for the next test.
 */
package com.alibaba.android.teleplugin.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.teleconf.mozi.view.SlashIconFontView;
import com.alibaba.android.teleconf.widget.AbstractTeleConfView;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StatusUpdateParam;

/** A member tile's mic item shows, struck through, while the member attends with the mic closed. */
@RunWith(RobolectricTestRunner.class)
public class TeleCommonStatusMicPluginTest {

    /**
     * ConfEngine is a process-wide singleton; terminating its current session keeps one test's
     * conference from leaking into the next.
     */
    @After
    public void endConference() {
        if (ConfEngine.getInstance().getCurrentSession() != null) {
            ConfEngine.getInstance().getCurrentSession().terminate();
        }
    }

    @Test
    public void followsTheMembersMic() {
        Context context = RuntimeEnvironment.getApplication();
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        TeleCommonStatusMicPlugin plugin =
                (TeleCommonStatusMicPlugin) PluginFramework.getInstance().getPlugin("dt_tele_conf_common_status_mic");
        FrameLayout tile = new FrameLayout(context);
        // The tile is the container the plugin adds its icon to; the check below reads it back as
        // the tile's first child.
        plugin.bindInitContext(new AbstractTeleConfView.InitContext(context, null, tile, null, session));

        // the mic is open: nothing to show, so no view is made yet
        session.enableAudioRecord(true);
        plugin.update(new StatusUpdateParam(session, session.getSelf()));
        // With the mic open the plugin creates no view at all, rather than a hidden one.
        assertNull(plugin.getView());

        session.enableAudioRecord(false);
        // Only enableAudioRecord(false) ran after the last update call, so the icon appears in
        // reaction to the session change itself.
        SlashIconFontView icon = (SlashIconFontView) tile.getChildAt(0);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertTrue(icon.isSlashShown());

        session.enableAudioRecord(true);
        // Reopening the mic hides the same icon with GONE instead of removing it from the tile.
        assertEquals(View.GONE, icon.getVisibility());
        // a member who left shows no mic state
        session.enableAudioRecord(false);
        session.setAttendState(session.getSelf(), ConfMember.AttendState.Left, 0);
        // The mic is still closed here, yet the icon stays hidden, because the member's Left
        // attend state outweighs the mic state.
        assertEquals(View.GONE, icon.getVisibility());
    }
}
