package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * How Alipay accounts are bound. No source names the key; this build reads
 * "alipay_bind_sms_verify" of module "general", off while the store has no value.
 */
public final class AlipayModeHelper {
    private AlipayModeHelper() {
    }

    /** Binding asks for a code sent by SMS to the user's phone. */
    public static boolean isSmsVerifyEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "alipay_bind_sms_verify", false);
    }
}
