package com.alibaba.android.dingtalk.circle.profession.idl.model;

import java.io.Serializable;

/** A notice count query; onlyQueryTotal asks for the total alone. */
public class CircleNoticeCountReqModel implements Serializable {
    public Boolean onlyQueryTotal;
}
