package com.alibaba.android.dingtalkim.models.idl;

/** A report of an emotion picture seen in a message: the message and the picture's md5. */
public class ReportEmotionRequestModel {
    public long messageId;
    public String picMd5;
}
