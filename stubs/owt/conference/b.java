// Stand-in for the OWT conference client (the engine's shortened name; device/engine: plain
// stand-in). No media server is reached, so joining and leaving change nothing here. The static
// helpers are the engine's own short names: H0 joins as a user, y leaves, M1 binds a tracker to a
// channel.
package owt.conference;

import owt.base.statistics.ChannelEventTracker;

public class b {

    /** Joins conferenceId as userId. */
    public static void H0(b conference, String conferenceId, String userId) {
    }

    /** Leaves the conference. */
    public static void y(b conference) {
    }

    /** Binds tracker to the channel, so the channel's events go to it. */
    public static void M1(String channelId, ChannelEventTracker tracker) {
        tracker.setChannelId(channelId);
    }
}
