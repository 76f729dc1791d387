/*
 * Describes one card: its instance id and unique key, the mini-app and widget it belongs to, its
 * creation time and version, its view data as a string map, and a schema string with that schema's
 * own version. All fields are public and mutable. The getters and toString read the fields
 * directly, and getCardViewData returns the stored map reference.
 */
package com.dingtalk.nest.wave_card;

import java.util.HashMap;

final public class WaveCardModel {

    /** 卡片实例ID */
    public long cardInstanceId;

    /** 卡片全局唯一id */
    public String cardUniqueKey;

    /** 小程序ID */
    public String miniAppId;

    /** 组件名称 */
    public String widgetName;

    /** 卡片创建时间戳 */
    public long createTime;

    /** 卡片版本 */
    public long version;

    /** 卡片的实际数据 */
    public HashMap<String, String> cardViewData;

    /** 卡片结构格式 */
    public String schemaData;

    /** schemaData数据版本 */
    public long schemaDataVersion;

    /** Constructor */
    public WaveCardModel(
        long cardInstanceId,
        String cardUniqueKey,
        String miniAppId,
        String widgetName,
        long createTime,
        long version,
        HashMap<String, String> cardViewData,
        String schemaData,
        long schemaDataVersion
    ) {
        this.cardInstanceId = cardInstanceId;
        this.cardUniqueKey = cardUniqueKey;
        this.miniAppId = miniAppId;
        this.widgetName = widgetName;
        this.createTime = createTime;
        this.version = version;
        // The caller's map is stored as is, not copied, so later changes to it also show through
        // cardViewData and its getter.
        this.cardViewData = cardViewData;
        this.schemaData = schemaData;
        this.schemaDataVersion = schemaDataVersion;
    }

    /** Constructor */
    public WaveCardModel() {
        // Only the numeric fields are set, all to 0; the key, app id, widget name, view map and
        // schema stay null, so readers must allow for null.
        cardInstanceId = 0;
        createTime = 0;
        // version and schemaDataVersion are separate numbers: the first belongs to the card and
        // the second only to schemaData, so one can change without the other.
        version = 0;
        schemaDataVersion = 0;
    }

    public long getCardInstanceId() {
        return cardInstanceId;
    }

    public String getCardUniqueKey() {
        return cardUniqueKey;
    }

    public HashMap<String, String> getCardViewData() {
        return cardViewData;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getSchemaData() {
        return schemaData;
    }

    public long getSchemaDataVersion() {
        return schemaDataVersion;
    }

    public long getVersion() {
        return version;
    }

    public String getWidgetName() {
        return widgetName;
    }

    @Override public String toString() {
        return "WaveCardModel{"
            + "cardInstanceId=" + cardInstanceId
            + "" + "," + "cardUniqueKey=" + cardUniqueKey
            + "" + "," + "miniAppId=" + miniAppId
            + "" + "," + "widgetName=" + widgetName
            + "" + "," + "createTime=" + createTime
            + "" + "," + "version=" + version
            + "" + "," + "cardViewData=" + cardViewData
            + "" + "," + "schemaData=" + schemaData
            + "" + "," + "schemaDataVersion=" + schemaDataVersion
            + "}"
            ;
    }

}
