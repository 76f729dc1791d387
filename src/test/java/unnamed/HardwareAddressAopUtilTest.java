/*
 * Checks that the MAC-address hook matches only NetworkInterface.getHardwareAddress calls, and
 * only once the general/enable_device_mac_address_android switch reads "true". When it matches, it
 * blocks the real call and sets a fixed six-byte result in its place.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.wireless.security.aopsdk.Invocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.NetworkInterface;
import java.util.Collections;

/** The MAC-address hook answers a fixed address for NetworkInterface.getHardwareAddress while its switch is on. */
@RunWith(RobolectricTestRunner.class)
public class HardwareAddressAopUtilTest {

    @Test
    public void theHardwareAddressIsHiddenWhileTheSwitchIsOn() throws Exception {
        // Takes the host's first network interface, so the test needs at least one to exist.
        NetworkInterface nif = Collections.list(NetworkInterface.getNetworkInterfaces()).get(0);
        Invocation call = new Invocation("NetworkInterface.getHardwareAddress", nif, "getHardwareAddress()", new Object[0]);
        HardwareAddressAopUtil hook = new HardwareAddressAopUtil();
        // With the switch not yet set, the hook does not match.
        assertFalse(hook.isMatch(call));

        GaeaConfigInterface.getInstance().putConfigValue("general", "enable_device_mac_address_android", "true");
        assertTrue(hook.isMatch(call));
        // Another method of the interface is left alone.
        assertFalse(hook.isMatch(new Invocation("NetworkInterface.getName", nif, "getName()", new Object[0])));
        // doBeforeInvoke marks the call as blocked and sets its result, so the real method is not
        // run.
        hook.doBeforeInvoke(call);
        assertTrue(call.isShouldBlock());
        assertArrayEquals(new byte[]{2, 0, 0, 0, 0, 0}, (byte[]) call.getResult());
    }
}
