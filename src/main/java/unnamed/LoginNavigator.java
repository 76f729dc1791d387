package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.user.login.factor.LoginFactor;
import com.alibaba.android.user.login.v3.VerifyPwdActivity;

/**
 * Opens the screen of the factor a login attempt chose: the password screen, handed the
 * password factor of a new login of the attempt's account. Factors whose screens this build does
 * not hold are logged and left.
 */
public final class LoginNavigator {

    private LoginNavigator() {
    }

    public static void start(Activity activity, LoginRecordHolder holder) {
        String code = holder.getFactor() == null ? null : holder.getFactor().factorCode;
        if (!TextUtils.equals(code, LoginFactor.password.code())) {
            Logger.log("LoginNavigator", "no screen for factor ", code);
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("intent_key_display_account_id", holder.getAccountId());
        extras.putBinder("intent_key_factor_logic_binder", new FactorLogic(new LoginContext(holder.getAccountId())));
        activity.startActivity(new Intent(activity, VerifyPwdActivity.class).putExtras(extras));
    }
}
