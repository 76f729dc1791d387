package com.alibaba.android.dingtalk.userbase.idl;

import java.io.Serializable;

/** One of a user's family organisations, as the profile lists them. */
public class SimpleOrgInfoModel implements Serializable {
}
