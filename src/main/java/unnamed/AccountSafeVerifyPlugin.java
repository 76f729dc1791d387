/*
 * Registered as a view plugin for the account-verify group, it inflates the verification tip into
 * the given container only when a tip is requested and the account is still unverified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

@RegisterPlugin(value = "account_safe_account_verify_group")
public class AccountSafeVerifyPlugin extends BaseViewPlugin {
    @Override
    public void addVerifyTip(ViewGroup v, boolean needTip) {
        if (needTip && !SafeAccountUtils.isAccountVerified()) {
            LayoutInflater inflater = LayoutInflater.from(v.getContext());
            // Inflated with attachToRoot false, so the container's layout params apply and the
            // next line adds the view exactly once.
            View addTipVew = inflater.inflate(AccountSafeResources.account_safe_verify_tip, v,
                    false);
            v.addView(addTipVew);
        }
    }
}
