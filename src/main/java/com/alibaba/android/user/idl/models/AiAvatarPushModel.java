package com.alibaba.android.user.idl.models;

import java.io.Serializable;

/**
 * A push from the server about the user's AI motion avatar being made: the batch, its status and,
 * once done, the made video, its cover and its still picture (media ids).
 */
public class AiAvatarPushModel implements Serializable {
    public String batchId;
    public Integer status;
    public String resultVideo;
    public String resultCover;
    public String resultImage;
}
