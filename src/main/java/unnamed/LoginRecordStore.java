package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.user.login.change.model.LoginRecordObject;

/** The logins made on this device, by mobile, and which was the last, kept in the app's preferences. */
public final class LoginRecordStore {

    private static final LoginRecordStore INSTANCE = new LoginRecordStore();

    public static LoginRecordStore getInstance() {
        return INSTANCE;
    }

    public LoginRecordStore getRecordStore() {
        return this;
    }

    private static SharedPreferences prefs() {
        return ResourceUtils.getAppContext().getSharedPreferences("login_records", Context.MODE_PRIVATE);
    }

    /** The last login with this mobile, or null. */
    public LoginRecordObject getRecordByMobile(String mobile) {
        long openId = prefs().getLong(mobile, 0L);
        if (openId == 0L) {
            return null;
        }
        LoginRecordObject record = new LoginRecordObject();
        record.openId = openId;
        record.mobile = mobile;
        return record;
    }

    /** The last login made on this device, or null. */
    public LoginRecordObject getLastRecord() {
        String mobile = prefs().getString("last_mobile:", null);
        return mobile == null ? null : getRecordByMobile(mobile);
    }

    public void saveRecord(LoginRecordObject record) {
        prefs().edit().putLong(record.mobile, record.openId).putString("last_mobile:", record.mobile).apply();
    }
}
