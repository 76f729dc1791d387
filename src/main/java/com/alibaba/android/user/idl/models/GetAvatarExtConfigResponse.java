package com.alibaba.android.user.idl.models;

import java.io.Serializable;

/**
 * The signed-in user's motion-avatar quota and the official account that tells when a making is
 * done: how many makings were used, how many are allowed, and whether the user follows it.
 */
public class GetAvatarExtConfigResponse implements Serializable {
    public Integer usedCount;
    public Integer maxCount;
    public String serviceName;
    public Boolean followService;
}
