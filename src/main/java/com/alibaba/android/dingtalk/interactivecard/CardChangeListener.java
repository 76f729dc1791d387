package com.alibaba.android.dingtalk.interactivecard;

/** Told each time a card's data changes. */
public interface CardChangeListener {
    void onCardChanged(CardInfo cardInfo);
}
