package com.alibaba.android.dingtalk.userbase.idl;

import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/**
 * The remote login service of the account server: the key a password is encrypted with before it
 * is sent, and the check of an account's password.
 */
@AppName("DD")
public interface LoginIService extends SRemote {
    /** The server's public key (X.509, Base64) that passwords are encrypted with. */
    void getEncryptKey(RequestHandler<String> handler);

    /** The factors the account may log in with; an account the server does not hold is refused. */
    void queryFactors(String accountId, RequestHandler<FidoFactorResultModel> handler);

    /** Checks the account's password (encrypted with the server's key, Base64); answers the user id. */
    void verifyPassword(String accountId, String encryptedPwd, RequestHandler<Long> handler);
}
