/*
 * Initializes AndroidUtils with the test application and checks its stored state: Edges saved with
 * saveEdges load back with equal hosts, loadEdges returns null after clearEdges, and setUid keeps
 * a uid in both AndroidUtils and Config.uid while a later empty one leaves it in place.
 */
package com.selrovel.protocol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.android.Edges;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The LWP layer's device state: the edge-server cache file and the signed-in uid. */
@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {

    @Test
    public void edgesSurviveASaveAndGoWithClear() {
        AndroidUtils.init(RuntimeEnvironment.getApplication());
        Edges edges = new Edges();
        edges.hosts.addAll(Arrays.asList("edge-a.example", "edge-b.example"));

        AndroidUtils.saveEdges(edges);
        assertEquals(edges.hosts, AndroidUtils.loadEdges().hosts);

        AndroidUtils.clearEdges();
        assertNull(AndroidUtils.loadEdges());
    }

    @Test
    public void uidIsStoredAndAnEmptyOneIgnored() {
        AndroidUtils.init(RuntimeEnvironment.getApplication());

        AndroidUtils.setUid("4321");
        AndroidUtils.setUid("");

        assertEquals("4321", AndroidUtils.getUid());
        assertEquals("4321", Config.uid);
    }
}
