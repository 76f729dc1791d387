/*
 * Mutates one DingMemberObject step by step and checks buildVipIcon. It returns null unless the
 * status is "ok" and the level is above zero. Otherwise it gives the chosen display type's icon,
 * except that MBTI falls back to the default VIP_MEMBER_365 icon when the final flag is false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalk.userbase.model.DingMemberObject;
import com.alibaba.android.dingtalk.userbase.vip365.VipIconDisplayType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which membership icon a member shows. */
@RunWith(RobolectricTestRunner.class)
public class VipMemberHelperTest {

    @Test
    public void onlyAnActiveMemberShowsAnIconAndAnUnusableChoiceFallsBackToTheDefault() {
        DingMemberObject member = new DingMemberObject();
        member.status = "expired";
        member.level = 1;
        // Level 1 does not help here, because the "expired" status alone rules out an icon.
        assertNull(VipMemberHelper.buildVipIcon(member, "INTJ", false));

        member.status = "ok";
        member.level = 0;
        // Level 0 with an "ok" status also gives no icon.
        assertNull(VipMemberHelper.buildVipIcon(member, "INTJ", false));

        member.level = 1;
        member.displayType = VipIconDisplayType.ANGEL_PARTNER.value;
        // Angel partner needs no personality string, so passing null still gives its icon.
        assertEquals(DrawableRes.ding_vip_icon_angel_partner, VipMemberHelper.buildVipIcon(member, null, false).iconResId);

        // The personality icon needs its switch; without it the default icon shows.
        member.displayType = VipIconDisplayType.MBTI.value;
        // The personality "INTJ" is supplied but the final flag is false, so the MBTI choice is
        // not usable.
        VipIconInfo icon = VipMemberHelper.buildVipIcon(member, "INTJ", false);
        assertEquals(VipIconDisplayType.VIP_MEMBER_365, icon.displayType);
        assertEquals(DrawableRes.ding_vip_icon_default, icon.iconResId);
    }
}
