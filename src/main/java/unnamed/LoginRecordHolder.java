package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.user.login.change.model.LoginRecordObject;

/**
 * One login attempt on its way to a factor's screen: the account, when its factors were asked
 * for, the server's answer, the device's last login with it, and the factor the user chose.
 */
public class LoginRecordHolder {
    public FidoVerifyResult result;
    public LoginRecordObject loginRecord;
    private String accountId;
    private long timestamp;
    private FidoFactorModel factor;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The account when it is a mobile (an email account has none). */
    public String getMobile() {
        return TextUtils.isEmpty(accountId) || accountId.contains("@") ? null : accountId;
    }

    public void setFactor(FidoFactorModel factor) {
        this.factor = factor;
    }

    public FidoFactorModel getFactor() {
        return factor;
    }
}
