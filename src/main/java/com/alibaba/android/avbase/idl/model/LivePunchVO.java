package com.alibaba.android.avbase.idl.model;

/** Live punch vo, as the live server sends it. */
public class LivePunchVO {
}
