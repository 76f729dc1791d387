// Stand-in for the OWT client's string helpers.
package owt.base.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** The parts joined with nothing between them. */
    public static String getAppendString(Object... parts) {
        return com.alibaba.android.dingtalkbase.utils.StringUtils.concat(parts);
    }
}
