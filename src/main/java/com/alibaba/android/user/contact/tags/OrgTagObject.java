package com.alibaba.android.user.contact.tags;

import com.alibaba.android.dingtalk.userbase.model.AuthOrgObject;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;

/** The organisation whose tags a page shows, where, and for which user. */
public class OrgTagObject {

    public enum BizScene {
        SCENE_USER_PROFILE, SCENE_MINE
    }

    public final BizScene scene;
    public final AuthOrgObject authOrg;
    private long uid;

    public OrgTagObject(BizScene scene, AuthOrgObject authOrg) {
        this.scene = scene;
        this.authOrg = authOrg;
    }

    /** The tags of an employee's organisation (its certification from the organisation's details). */
    public OrgTagObject(BizScene scene, OrgEmployeeExtensionObject employee) {
        this(scene, new AuthOrgObject());
        authOrg.orgId = employee.orgId;
        authOrg.orgName = employee.orgName;
        if (employee.orgDetail != null) {
            authOrg.authLevel = employee.orgDetail.authLevel;
        }
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
