/*
 * Builds user profiles whose extensionMap carries a "dingMember" JSON string and checks that
 * VipManager.INSTANCE treats a user as VIP only when the level is above zero and expireTime is
 * still ahead. A missing membership or a null privilege answers false.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkim.vip.VipPrivilege;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class VipManagerTest {

    /**
     * Passing null leaves the "dingMember" key out entirely, which covers a profile with no
     * membership at all.
     */
    private static UserProfileObject member(String dingMember) {
        UserProfileObject p = new UserProfileObject();
        p.uid = 90001L;
        p.extensionMap = new HashMap<>();
        if (dingMember != null) {
            p.extensionMap.put("dingMember", dingMember);
        }
        return p;
    }

    /** A user is VIP, with its privileges, only while the membership in the profile has a level and has not ended. */
    @Test
    public void membershipMustHaveALevelAndNotHaveEnded() {
        // One day ahead, since 86,400,000 ms is 24 × 60 × 60 × 1000. This keeps the case clear of
        // clock drift while the test runs.
        long future = System.currentTimeMillis() + 86_400_000L;
        assertTrue(VipManager.INSTANCE.hasPrivilege(member("{\"level\":1,\"expireTime\":" + future + "}"), VipPrivilege.SUPER_EMOTION));
        // An expireTime of 1000 ms after the epoch ended long ago, so level 1 alone is not enough.
        assertFalse(VipManager.INSTANCE.isVip(member("{\"level\":1,\"expireTime\":1000}")));
        assertFalse(VipManager.INSTANCE.isVip(member("{\"level\":0,\"expireTime\":" + future + "}")));
        assertFalse(VipManager.INSTANCE.isVip(member(null)));
        // Even an active member has no privilege that is null.
        assertFalse(VipManager.INSTANCE.hasPrivilege(member("{\"level\":1,\"expireTime\":" + future + "}"), null));
    }
}
