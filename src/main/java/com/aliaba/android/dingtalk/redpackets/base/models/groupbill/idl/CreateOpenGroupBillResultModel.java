package com.aliaba.android.dingtalk.redpackets.base.models.groupbill.idl;

/**
 * What the server returns when a group bill is created: the bill id and its creator's union id.
 */
public class CreateOpenGroupBillResultModel {
    public String groupBillId;
    public String creatorUnionId;
}
