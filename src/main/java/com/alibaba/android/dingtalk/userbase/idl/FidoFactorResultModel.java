package com.alibaba.android.dingtalk.userbase.idl;

import java.util.List;

/**
 * The account server's answer to which factors an account may log in with: the account as it may
 * be shown, the factors, and a page to go to instead (nextLink) where the server wants one.
 */
public class FidoFactorResultModel {
    public String accountDesensitize;
    public Boolean secureVerify;
    public List<FidoFactorModel> factors;
    public String trustedDeviceTmpCode;
    public String historyAccountListUrl;
    public String nextLink;
}
