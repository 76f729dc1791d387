package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ImModeRouterTest {

    /** With the unified float window's switch off the calls go to the legacy window; once it is on, the next call goes to the unified one. */
    @Test
    public void routesByTheSwitchReadOnEachCall() {
        LegacyFloatWindowRouter.ITEMS.clear();
        UnifyFloatWindowRouter.ITEMS.clear();
        FloatSession session = new FloatSession();
        FloatMessage message = new FloatMessage();

        GaeaConfigInterface.getInstance().putConfigValue("general", "enable_unify_float_window_android", "false");
        ImModeRouter.routeText("hello");
        GaeaConfigInterface.getInstance().putConfigValue("general", "enable_unify_float_window_android", "true");
        ImModeRouter.routeSession(session);
        ImModeRouter.routeMessageFour(message);

        assertEquals(Collections.singletonList("hello"), LegacyFloatWindowRouter.ITEMS);
        assertEquals(Arrays.asList(session, message), UnifyFloatWindowRouter.ITEMS);
    }
}
