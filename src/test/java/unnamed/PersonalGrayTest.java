package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Whether the personal edition is on: the force switch, then the gray switch; the first answer stays. */
@RunWith(RobolectricTestRunner.class)
public class PersonalGrayTest {

    @Test
    public void theGraySwitchDecidesAndTheAnswerIsKept() {
        PersonalGray.personalEditionCache = null;
        assertFalse(PersonalGray.isPersonalEditionEnable());
        // Kept: a later change of the gray switch is not seen.
        GaeaConfigInterface.getInstance().putConfigValue("general", "enable_personal_edition_v2_android", "true");
        assertFalse(PersonalGray.isPersonalEditionEnable());

        PersonalGray.personalEditionCache = null;
        assertTrue(PersonalGray.isPersonalEditionEnable());
        GaeaConfigInterface.getInstance().putConfigValue("general", "enable_personal_edition_v2_android", "false");
        PersonalGray.personalEditionCache = null;
    }
}
