/*
 * Supplies credentials and connection settings to the EAS native layer by reading the stored
 * UserAccountModel for an account name, and refreshes OAuth tokens on request. The password,
 * protocol version and host lookups return "" on the main thread, so those reads only happen off
 * it. A refresh passes from refreshToken through a delayed main-handler post into a started task,
 * then doRefreshToken requests a new token and reports the result to the caller's callback.
 */
package unnamed;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.alimei.eas.jni.EASERRORCODE;
import com.alibaba.alimei.eas.jni.EasAuthProvider;
import com.alibaba.alimei.eas.jni.EasException;
import com.alibaba.alimei.eas.jni.EasRpcRefreshTokenCallback;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.framework.model.UserAccountModel;
import com.alibaba.alimei.mail.oauth.v2.OAuthBaseConfiguration;
import com.alibaba.alimei.mail.utils.EasUtils;
import com.selrovel.protocol.util.StringUtils;

import java.net.HttpURLConnection;

public class EasAuthProviderImpl implements EasAuthProvider {

    /**
     * 获取密码，返回空字符串""表示失败
     */
    @Override
    public String getPassword(String accountName) {
        // The thread check comes before any lookup, so a main-thread caller gets "" and
        // getUserAccount is never reached.
        if(isMainThread()) {
            return "";
        }
        UserAccountModel userAccountModel = getUserAccount(accountName);
        return userAccountModel.password;
    }

    @Override
    public String getAccessToken(String accountName) {
        // Unlike the password and host lookups, this one has no main-thread guard.
        UserAccountModel userAccountModel = getUserAccount(accountName);
        return userAccountModel.oauthToken;
    }

    @Override
    public boolean isOauthEnable(String accountName) {
        return true;
    }

    @Override
    public boolean isTrustAllCertificate(String accountName) {
        return false;
    }

    @Override
    public boolean isUseTls(String accountName) {
        // TLS is always reported on, whatever thread calls this.
        return true;
    }

    /**
     * 获取协议版本号
     */
    @Override
    public String getProtocolVersion(String accountName) {
        if(isMainThread()) {
            return "";
        }
        UserAccountModel userAccountModel = getUserAccount(accountName);
        String protocolVersion = userAccountModel.protocolVersion;
        // A null or empty stored version falls back to "16.1"; a stored value such as "14.1" is
        // returned unchanged.
        if(TextUtils.isEmpty(protocolVersion)) {
            return "16.1";
        }
        return protocolVersion;
    }

    /**
     * 获取该邮箱账号对应的服务器地址 host
     */
    @Override
    @WorkerThread
    public String getServerHost(String accountName) {
        if(isMainThread()) {
            return "";
        }
        UserAccountModel userAccountModel = getUserAccount(accountName);
        return userAccountModel.hostServer;
    }

    @Override
    public void refreshToken(String accountName, EasRpcRefreshTokenCallback callback) {
        // The callback never runs on the calling thread: the post waits 100 ms on the main
        // handler, and that handler only starts the task that makes the request.
        MainHandlerProvider.getHandler().postDelayed(() -> refreshTokenOnWorker(accountName, callback), 100);
    }

    private void refreshTokenOnWorker(String accountName, EasRpcRefreshTokenCallback callback) {
        TaskRunnerFactory.create("EasAuthProviderImpl").start(() -> doRefreshTokenSync(accountName, callback));
    }

    private void doRefreshTokenSync(String accountName, EasRpcRefreshTokenCallback callback) {
        doRefreshToken(accountName, callback);
    }

    public final void sendTokenExpiredBroadcast(String accountName) {
        // The action string and the "account_name" extra are what receivers match on, so renaming
        // either stops delivery; LocalBroadcastManager reaches receivers in this process only.
        Intent intent = new Intent("action_eas_mail_token_expired");
        intent.putExtra("account_name", accountName);
        LocalBroadcastManager.getInstance(AppContextProvider.getAppContext()).sendBroadcast(intent);
    }

    public final boolean isMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return true;
        }
        return false;
    }

    public final void doRefreshToken(String accountName, EasRpcRefreshTokenCallback callback) {
        AppLogger.log("EasAuthProviderImpl", StringUtils.getAppendString("doRefreshToken for accountName: ", accountName));
        OAuthBaseConfiguration configuration = EasUtils.getOAuthConfiguration(accountName);
        // Without a configuration there is no token endpoint or client credentials, so the
        // callback gets EAS_DEFAULT and no request is made.
        if (configuration == null) {
            AppLogger.log("EasAuthProviderImpl", StringUtils.getAppendString("doRefreshToken fail accountName: ",
                    accountName, ", for configuration null"));
            if (callback != null) {
                callback.onException(EASERRORCODE.EAS_DEFAULT.getValue(),
                        new EasException(EASERRORCODE.EAS_DEFAULT, "configuration null"));
            }
            return;
        }
        try {
            // Uses the refresh_token grant with the account's stored refresh token; the result
            // comes back through the listener, not through this call.
            EasUtils.requestOAuthToken(accountName, configuration.getTokenEndpointUri().toString(),
                    getUserAccount(accountName).oauthRefreshToken,
                    "refresh_token", configuration.getClientId(), configuration.getClientSecret(),
                    new SDKListener<String>() {
                        @Override
                        public void onSuccess(String t) {
                            if (callback != null) {
                                // A null or empty token is passed on as "", so the callback never
                                // receives null here.
                                callback.onSuccess(TextUtils.isEmpty(t) ? "" : t);
                            }
                        }

                        @Override
                        public void onException(AlimeiSdkException exception) {
                            if (callback != null) {
                                // The callback gets the SDK's RPC result code as the code, while
                                // the EasException itself carries EAS_DEFAULT.
                                callback.onException(exception.getRpcResultCode(),
                                        new EasException(EASERRORCODE.EAS_DEFAULT,
                                                exception.getErrorMsg()));
                            }
                            // Only 401 and 400 mark the token as expired: a 500, for example,
                            // reaches the callback but sends no broadcast.
                            if(exception.getRpcResultCode() == HttpURLConnection.HTTP_UNAUTHORIZED || exception.getRpcResultCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                                sendTokenExpiredBroadcast(accountName);
                            }
                        }
                    });
        } catch (Throwable e) {
            // Covers anything thrown while building or starting the request, including from
            // getUserAccount or the configuration getters, and reports it as a generic EAS_DEFAULT
            // failure.
            if (callback != null) {
                callback.onException(EASERRORCODE.EAS_DEFAULT.getValue(),
                        new EasException(EASERRORCODE.EAS_DEFAULT, "refresh Token exception"));
            }
        }
    }

    @NonNull
    public final UserAccountModel getUserAccount(String accountName) {
        UserAccountModel userAccountModel;
        AccountApi userAccountObject = AccountApiProvider.getAccountApi();
        // With no AccountApi, a UserAccountModel built with 0 is returned, so callers read its
        // default fields instead of failing.
        if (userAccountObject != null) {
            userAccountModel = userAccountObject.queryAccount(accountName);
        } else {
            userAccountModel = new UserAccountModel(0);
        }
        return userAccountModel;
    }
}
