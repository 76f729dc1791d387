package com.alibaba.android.ding.data.idl;

/** A sent ding's id and new status, as the ding service sends them. */
public class DingSendStatusModel {
    public Long dingId;
    public Integer dingNewStatus;
}
