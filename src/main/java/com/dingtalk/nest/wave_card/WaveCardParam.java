/*
 * Describes the card a request or action is about: the card instance and organization, the space
 * it lives in, the platform business id and distribution channel, the widget name, any aggregate
 * card ids, and four string maps for authentication, rendering, space context and extensions.
 * ServiceWaveCard takes it for fetching, preloading, appear and disappear events, and interaction
 * requests. All fields are public and mutable, and the getters return the stored references.
 */
package com.dingtalk.nest.wave_card;

import java.util.ArrayList;
import java.util.HashMap;

final public class WaveCardParam {

    /** 卡片实例Id */
    public long cardInstanceId;

    /** 组织ID */
    public long orgId;

    /** 空间Id */
    public String spaceId;

    /** 空间类型 */
    public String spaceTypeCode;

    /** 平台业务Id */
    public String platformBizId;

    /** 分发渠道 */
    public String distributePlatform;

    /** 组件名称 */
    public String widgetName;

    /** 聚合卡片卡片ID（支持多个） */
    public ArrayList<Long> aggregateCardIdList;

    /** 鉴权信息 */
    public HashMap<String, String> authenticationContext;

    /** 渲染上下文 */
    public HashMap<String, String> renderContext;

    /** 空间上下文 */
    public HashMap<String, String> spaceContext;

    /** 扩展字段 */
    public HashMap<String, String> ext;

    /** Constructor */
    public WaveCardParam(
        long cardInstanceId,
        long orgId,
        String spaceId,
        String spaceTypeCode,
        String platformBizId,
        String distributePlatform,
        String widgetName,
        ArrayList<Long> aggregateCardIdList,
        HashMap<String, String> authenticationContext,
        HashMap<String, String> renderContext,
        HashMap<String, String> spaceContext,
        HashMap<String, String> ext
    ) {
        this.cardInstanceId = cardInstanceId;
        this.orgId = orgId;
        this.spaceId = spaceId;
        this.spaceTypeCode = spaceTypeCode;
        this.platformBizId = platformBizId;
        this.distributePlatform = distributePlatform;
        this.widgetName = widgetName;
        // The list and the maps are kept by reference, not copied, so the caller and this object
        // share them after construction.
        this.aggregateCardIdList = aggregateCardIdList;
        this.authenticationContext = authenticationContext;
        this.renderContext = renderContext;
        this.spaceContext = spaceContext;
        this.ext = ext;
    }

    /** Constructor */
    public WaveCardParam() {
        // cardInstanceId starts at 0 but orgId at -1, so a default organization id is not 0; the
        // strings, the list and the maps stay null until assigned.
        cardInstanceId = 0;
        orgId = -1;
    }

    /**
     * Returns the stored list itself, which is null if the no-argument constructor was used and
     * nothing was assigned later.
     */
    public ArrayList<Long> getAggregateCardIdList() {
        return aggregateCardIdList;
    }

    public HashMap<String, String> getAuthenticationContext() {
        return authenticationContext;
    }

    public long getCardInstanceId() {
        return cardInstanceId;
    }

    public String getDistributePlatform() {
        return distributePlatform;
    }

    public HashMap<String, String> getExt() {
        return ext;
    }

    public long getOrgId() {
        return orgId;
    }

    public String getPlatformBizId() {
        return platformBizId;
    }

    public HashMap<String, String> getRenderContext() {
        return renderContext;
    }

    public HashMap<String, String> getSpaceContext() {
        return spaceContext;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getSpaceTypeCode() {
        return spaceTypeCode;
    }

    public String getWidgetName() {
        return widgetName;
    }

    /**
     * The list and the maps print through their own toString, and null fields appear as the text
     * null, because string concatenation turns null into that word.
     */
    @Override public String toString() {
        return "WaveCardParam{"
            + "cardInstanceId=" + cardInstanceId
            + "" + "," + "orgId=" + orgId
            + "" + "," + "spaceId=" + spaceId
            + "" + "," + "spaceTypeCode=" + spaceTypeCode
            + "" + "," + "platformBizId=" + platformBizId
            + "" + "," + "distributePlatform=" + distributePlatform
            + "" + "," + "widgetName=" + widgetName
            + "" + "," + "aggregateCardIdList=" + aggregateCardIdList
            + "" + "," + "authenticationContext=" + authenticationContext
            + "" + "," + "renderContext=" + renderContext
            + "" + "," + "spaceContext=" + spaceContext
            + "" + "," + "ext=" + ext
            + "}"
            ;
    }

}
