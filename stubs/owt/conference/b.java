// Stand-in for the OWT conference client (the engine's shortened name; device/engine: plain
// stand-in). No media server is reached: the client keeps the conference it joined and whether it
// left, and binds event trackers to channels. The static helpers are the engine's own short names:
// H0 joins as a user, y leaves, M1 binds a tracker to a channel.
package owt.conference;

import owt.base.statistics.ChannelEventTracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {

    private static final Map<String, ChannelEventTracker> TRACKERS = new ConcurrentHashMap<>();

    private volatile String conferenceId;
    private volatile String userId;
    private volatile boolean left;

    /** Joins conferenceId as userId. */
    public static void H0(b conference, String conferenceId, String userId) {
        conference.conferenceId = conferenceId;
        conference.userId = userId;
        conference.left = false;
    }

    /** Leaves the conference. */
    public static void y(b conference) {
        conference.left = true;
    }

    /** Binds tracker to the channel, so the channel's events go to it. */
    public static void M1(String channelId, ChannelEventTracker tracker) {
        tracker.setChannelId(channelId);
        TRACKERS.put(channelId, tracker);
    }

    public static ChannelEventTracker trackerOf(String channelId) {
        return TRACKERS.get(channelId);
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLeft() {
        return left;
    }
}
