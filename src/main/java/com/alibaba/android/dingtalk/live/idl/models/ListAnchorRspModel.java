package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/** The live server's answer to "list anchors": the anchors, and 1 in isEnd on the last page. */
public final class ListAnchorRspModel implements Marshal {
    @FieldId(1)
    public List<AnchorModel> anchors;
    @FieldId(2)
    public Integer isEnd;

    @SuppressWarnings("unchecked")
    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.anchors = (List<AnchorModel>) value;
                break;
            case 2:
                this.isEnd = (Integer) value;
                break;
            default:
                break;
        }
    }
}
