package com.alibaba.android.dingtalk.live.rpc.model;

import java.util.List;

/** List anchor rsp object: a live RPC answer as the callers take it. */
public class ListAnchorRspObject {
    public List<AnchorObject> anchors;
    public boolean isEnd;
}
