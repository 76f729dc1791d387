/*
 * Checks the topic feed page end to end against an in-process circle server. Each test seeds a
 * topic, its tabs and its posts on CircleServer, opens the page from a topic link, lets the main
 * looper run, and then reads back every visible, non-empty text under the pager or the header.
 * Texts are gathered in view-tree order, so the assertions check both what shows and the order it
 * shows in. The cases are paging, switching tabs, a broadcast refresh, an unknown topic, a link
 * without an id and a tab that needs location.
 */
package com.alibaba.android.dingtalk.circle.profession.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.circle.profession.idl.object.TopicTabObject;
import com.selrovel.protocol.android.server.CircleServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CircleActions;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfessionCircleTopicFeedV2ActivityTest {

    /**
     * Builds the page from a link that carries only the topic id as a variable, with a fixed name
     * and business fields, and runs create through resume before the test reads any views.
     */
    private static ProfessionCircleTopicFeedV2Activity open(long topicId) {
        Intent intent = new Intent().setData(Uri.parse(
                "dingtalk://dingtalkclient/page/topic?topicId=" + topicId + "&topicName=Lunch&bizType=2&bizId=org1"));
        ProfessionCircleTopicFeedV2Activity a = Robolectric.buildActivity(ProfessionCircleTopicFeedV2Activity.class, intent)
                .setup().get();
        // Advancing the main looper by one second lets the feed's server answers, which are posted
        // there, and any short delayed work run; without it the pager would still be empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    /**
     * Depth-first walk in child order. A view that is not shown prunes its whole subtree, so
     * hidden pager pages and hidden empty views add nothing.
     */
    private static void texts(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        // Empty TextViews are skipped so that blank labels do not pad the counts and lists
        // asserted below.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns a fresh list on every call, so one reading never mixes with another.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    /** The topic opened by its link shows its name, its tabs and its Latest tab's posts, newest first. */
    @Test
    public void topicLinkShowsTopicAndPostsOfItsTab() {
        // The first tab is the one that opens, so only its posts are expected in the pager; both
        // tab labels are still expected in the header.
        CircleServer.addTopic(11L, "Lunch", "Where we eat",
                new TopicTabObject("Latest", "latest", true, false), new TopicTabObject("Featured", "featured", false, false));
        CircleServer.addPost(11L, "latest", 1L, "Ann", "Noodles today");
        CircleServer.addPost(11L, "latest", 2L, "Bob", "Salad bar is open");
        ProfessionCircleTopicFeedV2Activity a = open(11L);
        List<String> shown = texts(a.viewPager);
        assertEquals("#Lunch#", a.titleView.getText().toString());
        // The second post was added last and is listed first, so newest first; each post renders
        // as "author: text".
        assertEquals(List.of("Bob: Salad bar is open", "Ann: Noodles today"), shown);
        assertTrue(texts(a.feedHeader).containsAll(List.of("Lunch", "Where we eat", "Latest", "Featured")));
    }

    /** Feeds come 20 posts a page; reaching the bottom adds the next page after them. */
    @Test
    public void bottomOfFeedLoadsNextPage() {
        // No description and a single tab, so every post goes to the one feed.
        CircleServer.addTopic(12L, "Runs", null, new TopicTabObject("Latest", "latest", true, false));
        for (int i = 0; i < 25; i++) {
            CircleServer.addPost(12L, "latest", 1L, "Ann", "run " + i);
        }
        ProfessionCircleTopicFeedV2Activity a = open(12L);
        // 25 posts exist but the first page holds only 20 of them.
        assertEquals(20, texts(a.viewPager).size());
        // Marking the pager as scrolled to the bottom asks for the next page; the idle that
        // follows delivers it.
        a.viewPager.setScrolledToBottom(true);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = texts(a.viewPager);
        assertEquals(25, shown.size());
        // "run 0" is the oldest post, so once both pages have loaded it comes last, at index 24 of
        // the 25.
        assertEquals("Ann: run 0", shown.get(24));
    }

    /** A tab list with an empty entry before its tabs: tapping the second tab shows that tab's posts. */
    @Test
    public void tappingATabAfterAnEmptyEntryShowsThatTab() {
        // The null before the two tabs is the empty entry in the tab list.
        CircleServer.addTopic(15L, "Tea", null, null,
                new TopicTabObject("Latest", "latest", true, false), new TopicTabObject("Featured", "featured", false, false));
        CircleServer.addPost(15L, "latest", 1L, "Ann", "Green tea");
        CircleServer.addPost(15L, "featured", 2L, "Bob", "Oolong");
        ProfessionCircleTopicFeedV2Activity a = open(15L);
        assertEquals(List.of("Ann: Green tea"), texts(a.viewPager));
        // Clicking holder 1 has to open the Featured feed, as the single-post assertion after it
        // shows; a second of looper time lets the tab's load finish.
        a.feedHeader.topicTabsView.tabHolders.get(1).tabView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("Bob: Oolong"), texts(a.viewPager));
    }

    /** A feed refresh asked for on a tab list with an empty entry shows and refreshes the default tab. */
    @Test
    public void refreshAfterAnEmptyEntryShowsTheDefaultTab() {
        CircleServer.addTopic(16L, "Tea", null, null,
                new TopicTabObject("Latest", "latest", true, false), new TopicTabObject("Featured", "featured", false, false));
        CircleServer.addPost(16L, "latest", 1L, "Ann", "Green tea");
        CircleServer.addPost(16L, "featured", 2L, "Bob", "Oolong");
        ProfessionCircleTopicFeedV2Activity a = open(16L);
        // This post is added after the page has loaded, so it appears only if the refresh really
        // reloads the feed.
        CircleServer.addPost(16L, "latest", 2L, "Bob", "Sencha");
        // The refresh request arrives as a local broadcast whose action comes from CircleActions,
        // with the args extra "0".
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent(CircleActions.buildAction("refreshFeed")).putExtra("args", "0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both Latest posts show, newest first, so the default tab is the one shown and refreshed.
        assertEquals(List.of("Bob: Sencha", "Ann: Green tea"), texts(a.viewPager));
    }

    /** A link to a topic the server does not have covers the page with the server's message. */
    @Test
    public void unknownTopicShowsServerMessage() {
        // No topic was seeded under this id, so the server answers with its error message.
        ProfessionCircleTopicFeedV2Activity a = open(404L);
        assertTrue(texts(a.topicContainer).contains("topic does not exist"));
        // The message covers the page, and the pager shows no posts at all.
        assertTrue(texts(a.viewPager).isEmpty());
    }

    /** A link without a topic id closes the page at once. */
    @Test
    public void linkWithoutTopicIdClosesPage() {
        // The link has a topic name but no topicId parameter.
        Intent intent = new Intent().setData(Uri.parse("dingtalk://dingtalkclient/page/topic?topicName=Lunch"));
        // The page is already finishing straight after setup, so it closes while it is being
        // created.
        assertTrue(Robolectric.buildActivity(ProfessionCircleTopicFeedV2Activity.class, intent).setup().get().isFinishing());
    }

    /**
     * A tab whose feed needs the user's position, opened without the location permission, shows
     * the geo-failed empty view with its retry link instead of posts.
     */
    @Test
    public void nearbyTabWithoutLocationPermissionShowsGeoFailure() {
        // The only tab needs the user's position, and this test grants no location permission.
        CircleServer.addTopic(13L, "Near", null, new TopicTabObject("Nearby", "nearby", true, true));
        CircleServer.addPost(13L, "nearby", 1L, "Ann", "here");
        ProfessionCircleTopicFeedV2Activity a = open(13L);
        List<String> shown = texts(a.viewPager);
        assertTrue(shown.contains(a.getString(unnamed.Strings.dt_circle_empty_geo_failed_tips)));
        // The message and its retry action sit in one TextView, so they are checked as a single
        // joined string.
        assertTrue(shown.contains(a.getString(unnamed.Strings.dt_circle_empty_geo_failed_msg)
                + a.getString(unnamed.Strings.dt_circle_empty_geo_failed_action)));
        // The seeded post must not show, because the geo-failed view takes its place.
        assertTrue(!shown.contains("Ann: here"));
    }
}
