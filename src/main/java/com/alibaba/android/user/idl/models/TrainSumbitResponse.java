package com.alibaba.android.user.idl.models;

import java.io.Serializable;

/** The making started: its batch id and its status (see TrainingTaskState). */
public class TrainSumbitResponse implements Serializable {
    public String batchId;
    public Integer status;
}
