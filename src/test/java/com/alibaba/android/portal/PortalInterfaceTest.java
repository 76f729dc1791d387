package com.alibaba.android.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without the portal's implementation in the build, the module the framework hands out offers no portal. */
@RunWith(RobolectricTestRunner.class)
public class PortalInterfaceTest {

    @Test
    public void thePortalIsNotAvailable() {
        PortalInterface portal = PortalInterface.getInstance();
        assertFalse(portal.isPortalEnabled());
        final Boolean[] available = new Boolean[1];
        portal.checkPortalAvailable(null, new ApiEventListener<Boolean>() {
            @Override
            public void onDataReceived(Boolean data) {
                available[0] = data;
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        assertEquals(Boolean.FALSE, available[0]);
    }
}
