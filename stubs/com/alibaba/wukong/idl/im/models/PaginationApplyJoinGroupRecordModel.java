// Stand-in for the Wukong IM SDK's IDL model PaginationApplyJoinGroupRecordModel: one page of join-group requests, with the cursor of the next page.
package com.alibaba.wukong.idl.im.models;

import java.io.Serializable;

public class PaginationApplyJoinGroupRecordModel implements Serializable {
    public java.util.List<ApplyJoinGroupRecordModel> applyJoinGroupModels;
    public Long nextCursor;
    public boolean hasMore;
}
