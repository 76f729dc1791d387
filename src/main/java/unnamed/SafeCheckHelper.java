package unnamed;

import android.app.Activity;

import com.alibaba.android.dingtalkim.base.safe.PreSafeCheckResult;

import java.util.List;

/**
 * The safety check before members join a group. The risk service is not in this build, so every
 * add goes on.
 */
public final class SafeCheckHelper {
    private SafeCheckHelper() {
    }

    public static void preCheckAddMembers(Activity activity, String conversationId, List<Long> uids, PreSafeCheckResult result) {
        result.onContinue();
    }
}
