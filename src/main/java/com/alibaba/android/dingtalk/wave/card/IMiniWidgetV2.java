package com.alibaba.android.dingtalk.wave.card;

import com.alibaba.lightapp.runtime.miniapp.IMiniWidget;

/** A mini widget that reports its render through the card's usage helper. */
public interface IMiniWidgetV2 extends IMiniWidget {
    void setCardUTHelper(ICardUTHelper cardUTHelper);
}
