package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.ShareGroupAbilityModel;

import java.io.Serializable;

/**
 * How many groups a live may be shared to; tips is shown when the number is zero.
 */
public class ShareGroupAbilityObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public int maxShareCidNumber;
    public String tips;

    /**
     * A null model gives null.
     */
    public static ShareGroupAbilityObject fromModel(ShareGroupAbilityModel model) {
        if (model == null) {
            return null;
        }
        ShareGroupAbilityObject object = new ShareGroupAbilityObject();
        object.maxShareCidNumber = model.maxShareCidNumber == null ? 0 : model.maxShareCidNumber;
        object.tips = model.tips;
        return object;
    }
}
