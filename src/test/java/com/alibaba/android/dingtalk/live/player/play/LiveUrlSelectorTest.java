/*
 * Checks LiveUrlSelector on a LiveDetailObject that carries a main and a backup
 * ResolutionUrlObject, with the backup-site switch turned on in the live config. The selector
 * builds its clarity list from the detail and puts the default clarity on LiveManager's play
 * controller. On a qualifying player error it moves to the backup addresses once and tells its
 * callback.
 */
package com.alibaba.android.dingtalk.live.player.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.livebase.model.BackupLiveUrlObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.ResolutionUrlObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LiveManager;

/** The clarity list comes from the live detail; a player error switches once to the backup addresses. */
@RunWith(RobolectricTestRunner.class)
public class LiveUrlSelectorTest {

    /**
     * Main and backup addresses differ only in this prefix, so the address selectUrl returns shows
     * which site is in use.
     */
    private static ResolutionUrlObject urls(String prefix) {
        ResolutionUrlObject u = new ResolutionUrlObject();
        u.liveUrl720 = "https://cdn.example/" + prefix + "720.flv";
        u.liveUrl360 = "https://cdn.example/" + prefix + "360.flv";
        u.defaultResolution = "360p";
        return u;
    }

    @Test
    public void claritiesFromTheDetailAndOneSwitchToBackup() {
        // The test relies on this switch being on for handlePlayerError to move to the backup
        // site.
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_support_backup_play_site_android", "true");
        LiveDetailObject detail = new LiveDetailObject();
        detail.liveInfo = new LiveInfoObject();
        detail.liveInfo.resolutionUrlObject = urls("main");
        detail.liveInfo.backupLiveUrlObject = new BackupLiveUrlObject();
        detail.liveInfo.backupLiveUrlObject.resolutionUrlObject = urls("backup");
        LiveUrlSelector selector = new LiveUrlSelector();
        // A one-element array lets the lambda record that the callback ran.
        boolean[] switched = {false};
        selector.setUrlSelectorCallback(() -> switched[0] = true);

        selector.updateUrlsFromLiveDetail(detail);
        // Two addresses (720 and 360) give two entries, and the first entry has index 1.
        assertEquals(2, selector.getUrlInfos().size());
        assertEquals(1, selector.getUrlInfos().get(0).index);
        // defaultResolution "360p" becomes the play controller's selected clarity.
        assertEquals("360p", LiveManager.getInstance().getPlayController().getSelectedUrlInfo().resolution);

        // -111 is an error that never moves to the backup site.
        assertFalse(selector.handlePlayerError(-111));
        // Error -5 switches: the call returns true and the callback runs.
        assertTrue(selector.handlePlayerError(-5));
        assertTrue(switched[0]);
        selector.source = "replay";
        assertEquals("https://cdn.example/backup720.flv?source=replay", selector.selectUrl(selector.getUrlInfos().get(0)));
        // A second -5 returns false, because the move to the backup site happens only once.
        assertFalse(selector.handlePlayerError(-5));
    }
}
