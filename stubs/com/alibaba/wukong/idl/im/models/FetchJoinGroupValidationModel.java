// Stand-in for the Wukong IM SDK's IDL model FetchJoinGroupValidationModel: the join-group validations a group owner sees.
package com.alibaba.wukong.idl.im.models;

import java.io.Serializable;

public class FetchJoinGroupValidationModel implements Serializable {
    public String conversationId;
    public Long uid;
    public Integer status;
}
