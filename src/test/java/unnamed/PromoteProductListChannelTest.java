/*
 * Plays a page against PromoteProductListChannel over the runtime's liveRoom unique channel. The
 * page publishes saveProductList and getProductList, and the holder answers each getProductList
 * with a sendProductList event that the page has subscribed to. The tests cover a save then a
 * read, a read before any save, a second initialize, and a save without ids followed by release.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniSubscriber;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The live room's promoted products, kept by PromoteProductListChannel on the "liveRoom"
 * channel; a page reaches it through the runtime's channel (getUniqueChannel), as mini-apps do.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoteProductListChannelTest {

    private final PromoteProductListChannel holder = new PromoteProductListChannel();
    private final List<JSONObject> replies = new ArrayList<>();
    /**
     * Keeps only the data payload of each sendProductList event; the other arguments are ignored.
     */
    private final IUniSubscriber page = (channelId, eventName, global, traceId, data) -> replies.add(data);
    private IUniqueChannel pageChannel;

    @Before
    public void setUp() {
        // The same unique channel the holder listens on, so publishing here reaches its handlers.
        pageChannel = LightAppRuntimeReverseInterface.getInterfaceImpl().getUniqueChannel("liveRoom");
        pageChannel.subscribe("sendProductList", false, page);
        holder.initialize();
    }

    @After
    public void tearDown() {
        holder.release();
        pageChannel.unsubscribe("sendProductList", page);
    }

    @Test
    public void pageSavesListAndGetsItBack() {
        JSONObject saved = new JSONObject();
        saved.put("productIds", new JSONArray(Arrays.<Object>asList("p1", "p2")));
        pageChannel.publish("saveProductList", true, saved);

        // The reply arrives before publish returns, because the count is checked with no waiting.
        pageChannel.publish("getProductList", true, new JSONObject());

        assertEquals(1, replies.size());
        // The reply equals the saved object, so the page gets back what it saved.
        assertEquals(saved, replies.get(0));
        // The holder also exposes the ids as a list of strings, p1 then p2.
        assertEquals(Arrays.asList("p1", "p2"), holder.getPromoteProductIdList());
    }

    @Test
    public void askingBeforeAnySaveGetsAnEmptyReply() {
        pageChannel.publish("getProductList", true, new JSONObject());

        // Before any save the holder still replies, with an empty object rather than null, while
        // its id list stays null.
        assertEquals(1, replies.size());
        assertNotNull(replies.get(0));
        assertTrue(replies.get(0).isEmpty());
        assertNull(holder.getPromoteProductIdList());
    }

    @Test
    public void secondInitializeDoesNotSubscribeTwice() {
        // initialize now runs twice; a single reply shows the holder answers only once per
        // request.
        holder.initialize();

        pageChannel.publish("getProductList", true, new JSONObject());

        assertEquals(1, replies.size());
    }

    @Test
    public void savedListWithoutIdsGivesEmptyListAndReleaseStopsAnswers() {
        pageChannel.publish("saveProductList", true, new JSONObject());
        // A save with no productIds gives an empty list, unlike the never-saved case, which gives
        // null.
        assertEquals(new ArrayList<String>(), holder.getPromoteProductIdList());

        // After release the holder no longer answers; tearDown then calls release a second time,
        // which must not throw.
        holder.release();
        pageChannel.publish("getProductList", true, new JSONObject());

        assertTrue(replies.isEmpty());
    }
}
