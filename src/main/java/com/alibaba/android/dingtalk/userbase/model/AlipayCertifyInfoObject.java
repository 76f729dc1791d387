package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Whether the user is certified by the payment service, and the certified name.
 */
public class AlipayCertifyInfoObject implements Serializable {
    public boolean isCertified;
    public String certName;
}
