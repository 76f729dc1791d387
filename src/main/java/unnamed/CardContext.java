package unnamed;

import com.alibaba.android.dingtalk.wave.card.IWaveCardWidget;
import com.dingtalk.nest.wave_card.ServiceWaveCard;

/** A card event's origin: the page's, the card widget that sent it, its card host and the card service. */
public class CardContext extends PageParam {
    public IWaveCardWidget widget;
    public CardEventHandler eventHandler;
    public ServiceWaveCard cardService;
}
