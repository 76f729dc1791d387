package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * Signs a kept mail account in again with its saved authorisation. Renewing the token goes to the
 * mail provider's OAuth server, which this build does not have, so the sign-in fails.
 */
public final class MailAccountLoginHelper {

    private MailAccountLoginHelper() {
    }

    public static void autoLogin(String accountName, boolean switchAccount, boolean showDialog, ApiEventListener<Object> listener) {
        AppLogger.log("MailAccountLoginHelper", "[autoLogin] no OAuth server for ", accountName);
        listener.onException("-1", "no OAuth server to renew the sign-in of " + accountName);
    }
}
