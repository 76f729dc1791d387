// Stand-in for the OWT client's per-channel event tracker: it knows the channel it is bound to.
package owt.base.statistics;

public class ChannelEventTracker {

    private volatile String channelId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
