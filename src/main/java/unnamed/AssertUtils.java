package unnamed;

import com.alibaba.android.mozisdk.utils.DDLog;

/** Checks what must hold; a check that fails is logged, and the caller goes on. */
public final class AssertUtils {

    private AssertUtils() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            DDLog.e("AssertUtils", message);
        }
    }
}
