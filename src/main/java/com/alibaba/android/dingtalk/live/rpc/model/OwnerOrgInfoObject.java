package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.OwnerOrgInfoModel;

import java.io.Serializable;

/**
 * The org a live belongs to; ownerOrgid is 0 when the server sent none.
 */
public class OwnerOrgInfoObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public long ownerOrgid;
    public String ownerOrgName;

    /**
     * A null model gives null.
     */
    public static OwnerOrgInfoObject fromModel(OwnerOrgInfoModel model) {
        if (model == null) {
            return null;
        }
        OwnerOrgInfoObject object = new OwnerOrgInfoObject();
        object.ownerOrgid = model.ownerOrgId == null ? 0L : model.ownerOrgId;
        object.ownerOrgName = model.ownerOrgName;
        return object;
    }
}
