package com.alibaba.android.dingtalk.live.idl.models.clip;

/** The live server's answer to "get sprites info". */
public class GetSpritesInfoRspModel {
}
