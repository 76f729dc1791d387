package com.alibaba.android.dingtalk.wave.card;

import unnamed.CardUTInfo;

/** Reports how a card's render went (once per card) and gives its timings. */
public interface ICardUTHelper {
    CardUTInfo getCardUTInfo();

    void reportUTRenderSuccess(String uniqueId, int type);

    void reportUTRenderFail(String uniqueId, int type, String errorCode, String errorMsg);
}
