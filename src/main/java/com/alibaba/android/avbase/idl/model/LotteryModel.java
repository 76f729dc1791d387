package com.alibaba.android.avbase.idl.model;

/** A lottery running in a live room, as the live server sends it. */
public class LotteryModel {
    public Integer status;
}
