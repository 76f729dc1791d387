package com.alibaba.android.dingtalk.live.idl.models.subtitle;

import java.util.List;

/** The live server's answer to "get audience subtitle languages": the languages offered and the default ones. */
public class GetAudienceSubtitleLanListRspModel {
    public List<String> languageTypes;
    public List<String> defaultTargetLans;
}
