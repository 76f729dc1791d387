// Stand-in for the mail server's answer with a user's organisations.
package com.alibaba.alimei.idl.model;

import java.util.List;

public class CMailUserOrgInfosResp {
    public List<OrgInfo> orgInfoList;

    public static class OrgInfo {
        public Long orgId;
        public String orgName;
    }
}
