// Stand-in for the wallet server's binding of Alipay accounts (AlipayBindIService): an in-process
// table of which user each Alipay account is bound to (the auth code names the account, as the
// Alipay app's authorisation would). An account bound to another user is taken only when the call
// says so; the SMS bind sends a code (kept in SENT_CODES, the user's phone) and binds only with it.
package com.selrovel.protocol.android.server;

import com.alibaba.android.dingtalk.wallet.idl.model.BindAlipayBySmsVerifyCodeRequest;
import com.alibaba.android.dingtalk.wallet.idl.model.BindAlipayRequest;
import com.alibaba.android.dingtalk.wallet.idl.service.AlipayBindIService;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BindAlipayResponse;

public class WalletServer implements AlipayBindIService {

    /** Alipay account to the user it is bound to. */
    public static final Map<String, Long> BINDINGS = new ConcurrentHashMap<>();
    /** The last SMS code sent to each user, for the account it was asked for. */
    public static final Map<Long, String> SENT_CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static BindAlipayResponse answer(boolean success, int code, String message) {
        BindAlipayResponse r = new BindAlipayResponse();
        r.success = success;
        r.code = code;
        r.message = message;
        return r;
    }

    /** The conflict answer, or null where the account is free or the user may take it. */
    private static BindAlipayResponse conflict(BindAlipayRequest request, long uid) {
        Long owner = BINDINGS.get(request.authCode);
        if (owner != null && owner != uid && !request.needUnbindLastUser) {
            return answer(false, 1, "This Alipay account is bound to another account. Bind it to this account instead?");
        }
        return null;
    }

    private static BindAlipayResponse bindTo(String account, long uid) {
        BINDINGS.values().remove(uid);
        BINDINGS.put(account, uid);
        return answer(true, 0, null);
    }

    private static boolean refused(BindAlipayRequest request, RequestHandler<BindAlipayResponse> handler) {
        if (request == null || request.authCode == null || request.authCode.isEmpty()) {
            handler.caught(new ResultError("400", "authCode is empty"), null);
            return true;
        }
        return false;
    }

    @Override
    public void bind(BindAlipayRequest request, RequestHandler<BindAlipayResponse> handler) {
        if (refused(request, handler)) {
            return;
        }
        long uid = AuthService.getInstance().getOpenId();
        BindAlipayResponse c = conflict(request, uid);
        handler.onSuccess(c != null ? c : bindTo(request.authCode, uid));
    }

    @Override
    public void bindBySmsVerifyCode(BindAlipayBySmsVerifyCodeRequest request, RequestHandler<BindAlipayResponse> handler) {
        if (refused(request, handler)) {
            return;
        }
        long uid = AuthService.getInstance().getOpenId();
        BindAlipayResponse c = conflict(request, uid);
        if (c != null) {
            handler.onSuccess(c);
            return;
        }
        String sent = SENT_CODES.get(uid);
        String key = "|" + request.authCode;
        if (request.verifyCode == null || request.verifyCode.isEmpty()) {
            SENT_CODES.put(uid, String.format("%06d", RANDOM.nextInt(1_000_000)) + key);
            handler.onSuccess(answer(false, 2, "A code was sent to your phone"));
        } else if (sent == null || !sent.equals(request.verifyCode + key)) {
            handler.onSuccess(answer(false, 3, "The code is wrong"));
        } else {
            SENT_CODES.remove(uid);
            handler.onSuccess(bindTo(request.authCode, uid));
        }
    }
}
