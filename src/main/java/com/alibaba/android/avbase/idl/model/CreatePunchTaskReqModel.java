package com.alibaba.android.avbase.idl.model;

/** A request of the live server's "create punch task" call. */
public class CreatePunchTaskReqModel {
    public String roomId;
}
