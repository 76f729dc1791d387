package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "get commerce guide info". */
public class GetCommerceGuideInfoRspModel {
    /** Non-zero when the anchor is to see the commerce guide. */
    public Integer result;
    public AlertModel alertModel;

    @Override
    public String toString() {
        return "GetCommerceGuideInfoRspModel{result=" + result + "}";
    }
}
