package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * The commerce ability of the org that owns a live, as the live server sends it: the org's
 * commerce type, the upgrade page, the link-mic and group-share rights and the list of paid
 * functions.
 */
public final class CommerceAbility implements Marshal {
    @FieldId(1)
    public Integer orgCommerceType;
    @FieldId(2)
    public String commerceJumpUrl;
    @FieldId(3)
    public Boolean allowLinkMic;
    @FieldId(4)
    public ShareGroupAbilityModel shareGroupAbility;
    @FieldId(5)
    public List<FunctionInfoModel> functionInfoList;

    @SuppressWarnings("unchecked")
    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.orgCommerceType = (Integer) value;
                break;
            case 2:
                this.commerceJumpUrl = (String) value;
                break;
            case 3:
                this.allowLinkMic = (Boolean) value;
                break;
            case 4:
                this.shareGroupAbility = (ShareGroupAbilityModel) value;
                break;
            case 5:
                this.functionInfoList = (List<FunctionInfoModel>) value;
                break;
            default:
                break;
        }
    }
}
