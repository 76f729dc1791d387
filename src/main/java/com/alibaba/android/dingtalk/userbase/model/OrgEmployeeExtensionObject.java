package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An employee record with its organisation's details.
 */
public class OrgEmployeeExtensionObject extends OrgEmployeeObject {
    public OrgInfoObject orgDetail;
}
