package com.dingtalk.nest.wave_card;

/**
 * Names one card whose data changed, by instance id and global unique key.
 */
final public class WaveCardChangeModel {

    /** 卡片实例ID */
    public long cardInstanceId;

    /** 卡片全局唯一id */
    public String cardUniqueKey;

    /** Constructor */
    public WaveCardChangeModel(long cardInstanceId, String cardUniqueKey) {
        this.cardInstanceId = cardInstanceId;
        this.cardUniqueKey = cardUniqueKey;
    }

    public long getCardInstanceId() {
        return cardInstanceId;
    }

    public String getCardUniqueKey() {
        return cardUniqueKey;
    }

    @Override public String toString() {
        return "WaveCardChangeModel{"
            + "cardInstanceId=" + cardInstanceId
            + "" + "," + "cardUniqueKey=" + cardUniqueKey
            + "}"
            ;
    }
}
