package unnamed;

import android.text.TextUtils;

import com.alibaba.android.user.login.change.model.LoginRecordObject;

/** Whether a login record's user is the one of the account now being logged in. */
public final class OpenIdChecker {

    private OpenIdChecker() {
    }

    /** True when openId is that of the last login this device made with accountId. */
    public static boolean isSameAccount(long openId, String accountId) {
        if (openId == 0L || TextUtils.isEmpty(accountId)) {
            return false;
        }
        LoginRecordObject record = LoginRecordStore.getInstance().getRecordStore().getRecordByMobile(accountId);
        return record != null && record.openId == openId;
    }
}
