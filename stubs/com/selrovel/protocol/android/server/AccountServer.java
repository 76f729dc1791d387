// Stand-in for the account server's login service (LoginIService): an in-process table of the
// accounts signed up on it, each a user id and the hash of its password. It makes an RSA key pair
// on first use, gives out the public key, and checks a password sent encrypted with it; an unknown
// account or a wrong password is refused with the server's codes. Every account it holds logs in
// with its password.
package com.selrovel.protocol.android.server;

import android.util.Base64;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.dingtalk.userbase.idl.FidoFactorResultModel;
import com.alibaba.android.dingtalk.userbase.idl.LoginIService;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

public class AccountServer implements LoginIService {

    /** The codes the server answers for an account it does not hold and for a wrong password. */
    public static final String ACCOUNT_NOT_FOUND = "11004";
    public static final String WRONG_PASSWORD = "11020";

    private static final class Account {
        final long uid;
        final byte[] passwordHash;

        Account(long uid, byte[] passwordHash) {
            this.uid = uid;
            this.passwordHash = passwordHash;
        }
    }

    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_UID = new AtomicLong(100000L);
    private static KeyPair keyPair;

    /** Signs an account up (what the server's registration does); answers its user id. */
    public static long signUp(String accountId, String password) {
        long uid = NEXT_UID.incrementAndGet();
        ACCOUNTS.put(accountId, new Account(uid, hash(password.getBytes(StandardCharsets.UTF_8))));
        return uid;
    }

    private static synchronized KeyPair keys() throws Exception {
        if (keyPair == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            keyPair = g.generateKeyPair();
        }
        return keyPair;
    }

    private static byte[] hash(byte[] password) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(password);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void getEncryptKey(RequestHandler<String> handler) {
        try {
            handler.onSuccess(Base64.encodeToString(keys().getPublic().getEncoded(), Base64.NO_WRAP));
        } catch (Exception e) {
            handler.caught(new ResultError("500", String.valueOf(e.getMessage())), null);
        }
    }

    @Override
    public void queryFactors(String accountId, RequestHandler<FidoFactorResultModel> handler) {
        if (accountId == null || !ACCOUNTS.containsKey(accountId)) {
            handler.caught(new ResultError(ACCOUNT_NOT_FOUND, "account not registered"), null);
            return;
        }
        FidoFactorResultModel model = new FidoFactorResultModel();
        model.accountDesensitize = accountId.length() > 7
                ? accountId.substring(0, 3) + "****" + accountId.substring(accountId.length() - 4) : accountId;
        model.secureVerify = false;
        FidoFactorModel password = new FidoFactorModel();
        password.factorCode = "password";
        model.factors = new ArrayList<>(Collections.singletonList(password));
        handler.onSuccess(model);
    }

    @Override
    public void verifyPassword(String accountId, String encryptedPwd, RequestHandler<Long> handler) {
        Account account = accountId == null ? null : ACCOUNTS.get(accountId);
        if (account == null) {
            handler.caught(new ResultError(ACCOUNT_NOT_FOUND, "account not registered"), null);
            return;
        }
        byte[] password;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys().getPrivate());
            password = cipher.doFinal(Base64.decode(encryptedPwd, Base64.NO_WRAP));
        } catch (Exception e) {
            handler.caught(new ResultError("400", "password not readable"), null);
            return;
        }
        if (!Arrays.equals(account.passwordHash, hash(password))) {
            handler.caught(new ResultError(WRONG_PASSWORD, "wrong password"), null);
            return;
        }
        handler.onSuccess(account.uid);
    }
}
