// Stand-in for the Wukong IM SDK's IDL model ApplyJoinGroupRecordModel: a request to join a group, as the IM server lists it.
package com.alibaba.wukong.idl.im.models;

import java.io.Serializable;

public class ApplyJoinGroupRecordModel implements Serializable {
    public Long applyId;
    public String conversationId;
    public String remark;
    public Integer status;
    public Long createdAt;
}
