package com.alibaba.android.dingtalk.live.idl.models.clip;

import com.alibaba.android.dingtalk.live.idl.models.SpritesModel;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** The live server's answer to "get sprites info": no sprites until the server has made them. */
public final class GetSpritesInfoRspModel implements Marshal {
    @FieldId(1)
    public SpritesModel spritesInfo;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            this.spritesInfo = (SpritesModel) value;
        }
    }
}
