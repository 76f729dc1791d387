/*
 * Checks ApTerminalPresenter against smart devices bound on the account server. Each
 * fetchApTerminalInfo call reports one ApTerminalInfo, or null, to the listener passed in, and a
 * found answer is cached under its org and sub-org pair. A repeated fetch for the same pair hands
 * back the cached object. Pairs whose ids run together when joined must still get separate
 * entries.
 */
package com.alibaba.android.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selrovel.protocol.android.server.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApTerminalInfo;

/** An organisation's AP terminals, fetched from its server and kept per org and sub-org. */
@RunWith(RobolectricTestRunner.class)
public class ApTerminalPresenterTest {

    @Test
    public void boundTerminalsAreFetchedThenServedFromTheCache() {
        // Two devices are bound under org 5001 and sub-org 7, one with the flag true and one with
        // it false.
        AccountServer.bindSmartDevice(5001L, 7L, true);
        AccountServer.bindSmartDevice(5001L, 7L, false);
        List<ApTerminalInfo> answers = new ArrayList<>();
        ApTerminalPresenter presenter = new ApTerminalPresenter((orgId, info) -> answers.add(info));

        presenter.fetchApTerminalInfo(5001L, 7L);
        assertEquals(2, answers.get(0).terminalCount);
        // Both devices are counted, and the one true flag is enough for existAp.
        assertTrue(answers.get(0).existAp);
        presenter.fetchApTerminalInfo(5001L, 7L);
        // The second fetch answers with the very same object, so it came from the cache and not
        // from a new server read.
        assertSame(answers.get(0), answers.get(1));
        assertSame(answers.get(0), presenter.getCachedApTerminalInfo(5001L, 7L));
    }

    @Test
    public void anOrgWithNoSmartDeviceAnswersNothing() {
        List<ApTerminalInfo> answers = new ArrayList<>();
        ApTerminalPresenter presenter = new ApTerminalPresenter((orgId, info) -> answers.add(info));
        presenter.fetchApTerminalInfo(5002L, 7L);
        assertEquals(1, answers.size());
        // With nothing bound, the listener still gets exactly one call, with null, and null is not
        // cached.
        assertNull(answers.get(0));
        assertNull(presenter.getCachedApTerminalInfo(5002L, 7L));
    }

    @Test
    public void orgsWhoseIdsReadAlikeWhenJoinedKeepTheirOwnTerminals() {
        // 6101 with sub-org 23 and 61012 with sub-org 3 both read "610123" when joined.
        AccountServer.bindSmartDevice(6101L, 23L, true);
        AccountServer.bindSmartDevice(61012L, 3L, false);
        AccountServer.bindSmartDevice(61012L, 3L, false);
        List<ApTerminalInfo> answers = new ArrayList<>();
        ApTerminalPresenter presenter = new ApTerminalPresenter((orgId, info) -> answers.add(info));

        presenter.fetchApTerminalInfo(6101L, 23L);
        presenter.fetchApTerminalInfo(61012L, 3L);
        assertEquals(1, answers.get(0).terminalCount);
        // If the cache joined the ids into one key, the second fetch would have returned the first
        // org's count of 1.
        assertEquals(2, answers.get(1).terminalCount);
    }
}
