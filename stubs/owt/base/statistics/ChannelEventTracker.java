// Stand-in for the OWT client's per-channel event tracker, bound to a channel; it tracks nothing.
package owt.base.statistics;

public class ChannelEventTracker {

    public void setChannelId(String channelId) {
    }
}
