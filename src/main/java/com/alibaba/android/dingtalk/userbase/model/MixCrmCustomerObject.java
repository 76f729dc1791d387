package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;

/** Whether a user is one of the viewer's organisation's customers. */
public class MixCrmCustomerObject implements Serializable {
    public boolean isCustomer;
}
