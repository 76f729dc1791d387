package com.alibaba.android.user.contact.tags;

import com.alibaba.android.dingtalk.userbase.model.AuthOrgObject;

/** The organisation whose tags a page shows, where, and for which user. */
public class OrgTagObject {

    public enum BizScene {
        SCENE_USER_PROFILE
    }

    public final BizScene scene;
    public final AuthOrgObject authOrg;
    private long uid;

    public OrgTagObject(BizScene scene, AuthOrgObject authOrg) {
        this.scene = scene;
        this.authOrg = authOrg;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
