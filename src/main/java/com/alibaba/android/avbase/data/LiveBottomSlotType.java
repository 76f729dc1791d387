package com.alibaba.android.avbase.data;

/** The entries that compete for a live room's two bottom slots. */
public enum LiveBottomSlotType {
    INTERACTION_PLUGIN, SHOP_CAR, RECOMMEND_CARD, LINK_MIC
}
