package com.alibaba.android.teleconf.sdk.idl;

/**
 * A change of a conference's group photo, as the "mozi.channel" sync sends it (type 101002): the
 * conference and the photo's new status.
 */
public class MoziGroupPhotoStatusChangeModel {

    public String conferenceId;

    public Integer status;
}
