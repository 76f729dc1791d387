package com.alibaba.android.dingtalkim.sticker.objects;

import com.alibaba.android.dingtalkim.sticker.rpc.idl.StickerSyncParam;

/**
 * A synced sticker of the chat header's documents.
 */
public class StickerSyncObject {
    /** The highest sticker ability version this client can show. */
    public static final int ABILITY_VERSION = 1;

    public String stickerId;
    public String content;
    public long modifiedAt;
    public int abilityVersion;

    public static StickerSyncObject fromSyncParam(StickerSyncParam param) {
        StickerSyncObject o = new StickerSyncObject();
        o.stickerId = param.stickerId;
        o.content = param.content;
        o.modifiedAt = param.modifiedAt == null ? 0L : param.modifiedAt;
        o.abilityVersion = param.abilityVersion == null ? 0 : param.abilityVersion;
        return o;
    }

    /** True when this client can show the sticker. */
    public boolean compareAbilityVersion() {
        return abilityVersion <= ABILITY_VERSION;
    }
}
