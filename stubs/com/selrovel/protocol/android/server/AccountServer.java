// Stand-in for the account server's login service (LoginIService): an in-process table of the
// accounts signed up on it, each a user id and the hash of its password. It makes an RSA key pair
// on first use, gives out the public key, and checks a password sent encrypted with it; an unknown
// account or a wrong password is refused with the server's codes. Every account it holds logs in
// with its password. It also keeps each user's profile, as the profile server would: the nick (the
// account's id until changed) and the organisations the user is an employee of, which an
// organisation's admin adds (addEmployee, played by tests and the start's -Dorgs), and the smart devices (attendance
// terminals) an organisation's admin binds to it or to one of its sub-organisations, and each
// user's friends (a friend added is the friend's friend too).
package com.selrovel.protocol.android.server;

import android.util.Base64;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.dingtalk.userbase.idl.FidoFactorResultModel;
import com.alibaba.android.dingtalk.userbase.idl.LoginIService;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.OrgInfoObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

import unnamed.ApTerminalInfo;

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
    private static final Map<Long, UserProfileExtensionObject> PROFILES = new ConcurrentHashMap<>();
    private static KeyPair keyPair;

    /** Signs an account up (what the server's registration does); answers its user id. */
    public static long signUp(String accountId, String password) {
        long uid = NEXT_UID.incrementAndGet();
        ACCOUNTS.put(accountId, new Account(uid, hash(password.getBytes(StandardCharsets.UTF_8))));
        UserProfileExtensionObject profile = new UserProfileExtensionObject();
        profile.uid = uid;
        profile.nick = accountId;
        profile.orgEmployees = new ArrayList<>();
        PROFILES.put(uid, profile);
        return uid;
    }

    /** An organisation's admin adds the user as its employee (authLevel above 0: certified). */
    public static void addEmployee(long uid, long orgId, String orgName, int authLevel) {
        UserProfileExtensionObject profile = PROFILES.get(uid);
        if (profile == null) {
            throw new IllegalArgumentException("no user " + uid);
        }
        OrgEmployeeExtensionObject employee = new OrgEmployeeExtensionObject();
        employee.uid = uid;
        employee.orgId = orgId;
        employee.orgName = orgName;
        employee.orgDetail = new OrgInfoObject();
        employee.orgDetail.orgId = orgId;
        employee.orgDetail.orgName = orgName;
        employee.orgDetail.authLevel = authLevel;
        profile.orgEmployees.add(employee);
    }

    /** Per organisation, per sub-organisation: how many terminals are bound and how many are APs. */
    private static final Map<Long, Map<Long, int[]>> DEVICES = new ConcurrentHashMap<>();

    /** An organisation's admin binds a terminal (a Wi-Fi AP or another kind) to a sub-organisation. */
    public static void bindSmartDevice(long orgId, long subOrgId, boolean ap) {
        int[] counts = DEVICES.computeIfAbsent(orgId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(subOrgId, k -> new int[2]);
        counts[0]++;
        if (ap) {
            counts[1]++;
        }
    }

    public static boolean hasSmartDevice(long orgId) {
        Map<Long, int[]> subOrgs = DEVICES.get(orgId);
        return subOrgs != null && !subOrgs.isEmpty();
    }

    /** The terminals bound under the sub-organisation; null when there are none. */
    public static ApTerminalInfo getApTerminalInfo(long orgId, long subOrgId) {
        Map<Long, int[]> subOrgs = DEVICES.get(orgId);
        int[] counts = subOrgs == null ? null : subOrgs.get(subOrgId);
        if (counts == null) {
            return null;
        }
        ApTerminalInfo info = new ApTerminalInfo();
        info.terminalCount = counts[0];
        info.existAp = counts[1] > 0;
        return info;
    }

    /** Every user's profile, in the order they signed up. */
    public static List<UserProfileExtensionObject> getProfiles() {
        List<UserProfileExtensionObject> profiles = new ArrayList<>(PROFILES.values());
        profiles.sort((a, b) -> Long.compare(a.uid, b.uid));
        return profiles;
    }

    private static final Map<Long, Set<Long>> FRIENDS = new ConcurrentHashMap<>();

    /** The two users become friends; false for a user the server does not hold. */
    public static boolean addFriend(long uid, long friendUid) {
        if (!PROFILES.containsKey(uid) || !PROFILES.containsKey(friendUid)) {
            return false;
        }
        FRIENDS.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet()).add(friendUid);
        FRIENDS.computeIfAbsent(friendUid, k -> ConcurrentHashMap.newKeySet()).add(uid);
        return true;
    }

    /** The profiles of the user's friends. */
    public static List<UserProfileExtensionObject> getFriends(long uid) {
        List<UserProfileExtensionObject> friends = new ArrayList<>();
        for (long friend : FRIENDS.getOrDefault(uid, Collections.emptySet())) {
            friends.add(PROFILES.get(friend));
        }
        return friends;
    }

    /** The user's profile; null for a user the server does not hold. */
    public static UserProfileExtensionObject getProfile(long uid) {
        return PROFILES.get(uid);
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
