/*
 * Builds an encoded expiry value: the current time from DisplayUtils2 plus the given number of
 * days in milliseconds, passed as a decimal string through ContactInterface.encodeValue.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class ExpireTimeUtils {

    private static transient IpChange $ipChange;

    public static String getExpireTime(int day) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-495553473")) {
            return (String) change.ipc$dispatch("-495553473", new Object[]{day});
        }
        long expireTime = DisplayUtils2.getCurrentTime();
        // Days below one fall back to 30 days
        if (day < 1) {
            day = 30;
        }
        // The long cast comes before the multiplication because 30 days is 2,592,000,000 ms, which
        // overflows int.
        return ContactInterface.getInstance().encodeValue(String.valueOf(((((long) day) * 24) * 3600 * 1000) + expireTime));
    }
}
