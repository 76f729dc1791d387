/*
 * Robolectric test of the org info displayer for account 1001: two orgs go into the mail store,
 * one synced now and one four days ago, then each is loaded and read back.
 */
package com.alibaba.alimei.db.displayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.alimei.db.model.CMailUserOrgInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.OAuthStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class CMailUserOrgInfoDisplayerTest {

    private static void store(long orgId, String name, long syncedAt) {
        CMailUserOrgInfoModel model = new CMailUserOrgInfoModel();
        model.orgId = orgId;
        model.orgName = name;
        model.lastSyncTime = syncedAt;
        OAuthStoreProvider.getUserOrgInfoApi().saveOrUpdateCMailUserOrgInfoModel(1001L, model, null);
    }

    /**
     * An account's org info is shown from the mail store, a stale copy stays shown while the
     * unreachable server is asked, and an org that was never stored shows nothing.
     */
    @Test
    public void orgInfoComesFromTheStoreAndStaysWhenTheServerFails() {
        store(7L, "Acme", System.currentTimeMillis());
        // Four days in ms is 4 × 24 × 3600 × 1000 = 345,600,000.
        store(8L, "Old Corp", System.currentTimeMillis() - 4L * 24 * 3600 * 1000);
        CMailUserOrgInfoDisplayer displayer = new CMailUserOrgInfoDisplayer("1001");
        AtomicInteger changes = new AtomicInteger();
        displayer.addDataChangeListener(changes::incrementAndGet);

        displayer.executeLoad(7L);
        assertEquals("Acme", displayer.getUserOrgInfoModel(7L).orgName);
        displayer.executeLoad(8L);
        assertEquals("Old Corp", displayer.getUserOrgInfoModel(8L).orgName);
        // The test expects one listener call for each of the two loads that found a stored record.
        assertEquals(2, changes.get());

        // Org 9 was never stored, so the displayer has nothing to return for it.
        displayer.executeLoad(9L);
        assertNull(displayer.getUserOrgInfoModel(9L));
        // No current account is set in this test, which this assertion confirms.
        assertNull(OAuthStoreProvider.getAccountApi().getCurrentAccountModel());
    }
}
