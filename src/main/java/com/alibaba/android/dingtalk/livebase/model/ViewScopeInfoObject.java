package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Who may watch a live inside its org: the chosen users and departments. Two scopes are equal when they name the same users and departments in the same order.
 */
public class ViewScopeInfoObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<LiveUserObject> userList;
    public List<DeptObject> deptList;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ViewScopeInfoObject)) {
            return false;
        }
        ViewScopeInfoObject other = (ViewScopeInfoObject) o;
        return Objects.equals(userList, other.userList) && Objects.equals(deptList, other.deptList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userList, deptList);
    }
}
