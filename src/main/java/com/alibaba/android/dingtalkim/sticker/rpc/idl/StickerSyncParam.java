package com.alibaba.android.dingtalkim.sticker.rpc.idl;

/**
 * One sticker of the chat header's documents as the sync stream "sticker.doc" carries it: its
 * id, what it shows, when it changed and the client ability version it needs.
 */
public class StickerSyncParam {
    public String stickerId;
    public String content;
    public Long modifiedAt;
    public Integer abilityVersion;
}
