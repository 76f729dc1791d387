/*
 * Plain serializable holder for the data a live clip needs: playback identifiers and URLs, the
 * cover, sprite (highlight) data with the polling settings used to fetch it, optional interaction
 * and commerce settings, and an intro flag. It has no behavior of its own, and every field is
 * public and mutable.
 */
package com.alibaba.android.dingtalk.live.clip.data;

import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.SpritesObject;

import java.io.Serializable;

/**
 * liveClip所需的数据集合
 */
public class LiveClipInfo implements Serializable {
    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2852462367547285426L;

    /**
     * 直播播放UUID
     */
    public String liveUuid;
    /**
     * 直播回放地址
     */
    public String playUrl;
    /**
     * 直播间封面图
     */
    public String coverUrl;
    /**
     * 新建切片时限制的最大长度
     */
    public int maxDescriptionLength;
    /**
     * 精彩瞬间(雪碧图)实体
     */
    public SpritesObject spritesObject;
    /**
     * 是否需要轮询获取雪碧图
     */
    public boolean shouldLoopFetchSprites;
    /**
     * 获取雪碧图重试最大次数
     */
    public int fetchSpritesRetryMaxTimes;
    /**
     * 获取雪碧图重试间隔 单位为MS
     */
    public long fetchSpritesRetryIntervalMS;
    /**
     * 互动配置
     */
    @Nullable
    public LiveInteractionSettingObject interactionSetting;
    /**
     * 电商能力
     */
    @Nullable
    public CommerceAbilityObject commerceAbility;
    /**
     * 是否展示AI写稿GuideBanner和Dialog
     */
    public boolean showAIClipWriteIntro;
    /**
     * 切片ID
     */
    public String clipId;
}
