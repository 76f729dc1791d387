package com.alibaba.android.dingtalkbase.models.dos.space;

import java.io.Serializable;

/** A file of the cloud drive as a message carries it: its space, file id, type and size, and the organisation that owns the space. */
public class SpaceDo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String spaceId;
    public String fileId;
    public String fileType;
    public long fileSize;
    public String orgId;
}
