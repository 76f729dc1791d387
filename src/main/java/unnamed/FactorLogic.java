package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;

import com.alibaba.android.dingtalk.userbase.idl.LoginIService;
import com.alibaba.android.user.login.change.model.LoginRecordObject;
import com.alibaba.android.user.login.flow.FlowEngine;
import com.alibaba.wukong.auth.AuthService;

/**
 * The password factor of a login, handed to the password screen as a binder: verify sends the
 * encrypted password to the account server and reports the answer to the screen; a login that
 * passes signs the device in as the user, is recorded on the device, and the home (the app's
 * launcher screen) opens in place of the login's screens. cancel ends the login with the user's
 * cancel code.
 */
public class FactorLogic extends Binder {

    private final LoginContext loginContext;

    public FactorLogic(LoginContext loginContext) {
        this.loginContext = loginContext;
    }

    public LoginContext getLoginContext() {
        return loginContext;
    }

    public void verify(final FlowEngine.FlowStateListener<LoginContext> listener, String encryptedPwd) {
        ServiceLocator.get(LoginIService.class).verifyPassword(loginContext.accountId, encryptedPwd,
                new LoadCallback<Long>() {
                    @Override
                    public void onLoadSuccess(Long uid) {
                        loginContext.uid = uid == null ? 0L : uid;
                        LoginRecordObject record = new LoginRecordObject();
                        record.openId = loginContext.uid;
                        record.mobile = loginContext.accountId;
                        LoginRecordStore.getInstance().saveRecord(record);
                        AuthService.getInstance().login(loginContext.uid);
                        listener.onFlowFinish(loginContext);
                        if (listener instanceof Activity) {
                            Activity activity = (Activity) listener;
                            Intent home = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                            if (home != null) {
                                activity.startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }
                        }
                    }

                    @Override
                    public void onException(String code, String reason, Throwable throwable) {
                        listener.onFlowError(loginContext, code, reason);
                    }
                });
    }

    public void cancel(FlowEngine.FlowStateListener<LoginContext> listener, String code, String tip) {
        loginContext.cancelCode = code;
        Logger.log("FactorLogic", "cancel ", code, " ", tip);
        listener.onFlowStop();
    }
}
