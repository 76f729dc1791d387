package unnamed;

import com.alibaba.android.dingtalk.wave.card.IWaveCardWidget;

/** A card event's origin: the page's, and the card widget that sent it. */
public class CardContext extends PageParam {
    public IWaveCardWidget widget;
}
