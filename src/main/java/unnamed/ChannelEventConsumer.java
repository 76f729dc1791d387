package unnamed;

import java8.util.function.Consumer;

import owt.base.statistics.ChannelEventTracker;

public final class ChannelEventConsumer implements Consumer{public final String channelId;
public ChannelEventConsumer(String channelId){this.channelId=channelId;}
public static Consumer create(String channelId){return new ChannelEventConsumer(channelId);}
@Override
public void accept(Object tracker){owt.conference.b.M1(this.channelId,(ChannelEventTracker)tracker);}
}
