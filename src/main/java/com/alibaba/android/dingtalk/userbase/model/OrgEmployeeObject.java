package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user as an employee of one organisation: title, department, employee number and custom fields.
 */
public class OrgEmployeeObject implements Serializable {
    public long orgId;
    public long uid;
    public String orgName;
    public String extension;
    public List<OrgExtPropertyObject> extPropertyObjectList;
}
