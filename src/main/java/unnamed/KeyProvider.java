package unnamed;

import android.util.Base64;

import com.alibaba.android.dingtalk.userbase.idl.LoginIService;

/**
 * The key login passwords are encrypted with: the account server's public key, asked for once and
 * kept. Null while the server has not given one.
 */
public final class KeyProvider {

    private static volatile byte[] encryptKey;

    private KeyProvider() {
    }

    public static byte[] getEncryptKey() {
        if (encryptKey == null) {
            ServiceLocator.get(LoginIService.class).getEncryptKey(new LoadCallback<String>() {
                @Override
                public void onLoadSuccess(String key) {
                    if (key != null) {
                        encryptKey = Base64.decode(key, Base64.NO_WRAP);
                    }
                }

                @Override
                public void onException(String code, String reason, Throwable throwable) {
                    Logger.log("KeyProvider", "getEncryptKey ", code, " ", reason);
                }
            });
        }
        return encryptKey;
    }
}
