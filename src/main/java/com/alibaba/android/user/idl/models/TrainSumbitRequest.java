package com.alibaba.android.user.idl.models;

import java.io.Serializable;
import java.util.List;

/** Starts a motion-avatar making from the uploaded pictures' media ids and a prompt. */
public class TrainSumbitRequest implements Serializable {
    public List<String> uploadImgs;
    public String prompt;
}
