package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A custom field an organisation shows on its employees' cards.
 */
public class OrgExtPropertyObject implements Serializable {
    public boolean visible;
    public OrgExtFieldObject orgExtFieldObject;
}
