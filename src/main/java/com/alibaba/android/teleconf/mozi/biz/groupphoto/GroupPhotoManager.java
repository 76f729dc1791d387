package com.alibaba.android.teleconf.mozi.biz.groupphoto;

import com.alibaba.android.mozisdk.conf.ConfInfo;
import com.alibaba.android.teleconf.sdk.idl.MoziGroupPhotoStatusChangeModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The group photo of one conference: keeps the photo's latest status from the status changes the
 * sync delivers, taking only the changes of its own conference.
 */
public class GroupPhotoManager {

    private static final Map<String, GroupPhotoManager> MANAGERS = new HashMap<>();

    private final String confId;
    private Integer status;

    private GroupPhotoManager(String confId) {
        this.confId = confId;
    }

    /** The manager of the conference; null without a conference. */
    public static synchronized GroupPhotoManager getInstance(ConfInfo conf) {
        if (conf == null || conf.confId == null) {
            return null;
        }
        GroupPhotoManager manager = MANAGERS.get(conf.confId);
        if (manager == null) {
            manager = new GroupPhotoManager(conf.confId);
            MANAGERS.put(conf.confId, manager);
        }
        return manager;
    }

    public synchronized void onGroupPhotoStatusChanged(List<MoziGroupPhotoStatusChangeModel> changes) {
        for (MoziGroupPhotoStatusChangeModel change : changes) {
            if (change != null && confId.equals(change.conferenceId) && change.status != null) {
                status = change.status;
            }
        }
    }

    /** The photo's latest status; null before any change arrived. */
    public synchronized Integer getGroupPhotoStatus() {
        return status;
    }
}
