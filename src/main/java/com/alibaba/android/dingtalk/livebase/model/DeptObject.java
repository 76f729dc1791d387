package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * A department a live is visible to. Two entries are the same department when their org and department ids match.
 */
public class DeptObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public long orgId;
    public long deptId;
    public String deptOrgName;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeptObject)) {
            return false;
        }
        DeptObject other = (DeptObject) o;
        return other.orgId == orgId && other.deptId == deptId;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(orgId) + Long.hashCode(deptId);
    }
}
