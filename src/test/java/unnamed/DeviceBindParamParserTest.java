/*
 * Checks DeviceBindParamParser on device-bind links. parseUri reads the current query names (conn,
 * mac, code, devId, service, wifiSupport, ssids), and parseLegacyUri reads the older connType and
 * devTypeCode. Numbers become int fields, wifiSupport reads "TRUE" as true and ssids is split on
 * commas. A number that cannot be parsed makes parseUri return null rather than a partly filled
 * object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.alibaba.android.dingtalk.guardinterface.DeviceBindParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DeviceBindParamParserTest {

    /** A bind link gives the device's fields in either link form; a malformed number gives no params. */
    @Test
    public void bindLinksAreParsed() {
        DeviceBindParams p = DeviceBindParamParser.parseUri(Uri.parse(
                "appscheme://device/bind?conn=ble&mac=AA:BB&code=12&devId=7&service=3&wifiSupport=TRUE&ssids=home,office"));
        assertEquals("ble", p.connType);
        assertEquals("AA:BB", p.macAddress);
        assertEquals(12, p.deviceTypeCode);
        assertEquals(7, p.deviceId);
        assertEquals(3, p.serviceId);
        // The uppercase "TRUE" still parses to true.
        assertTrue(p.wifiSupport);
        // The comma-separated ssids value becomes a list in its original order.
        assertEquals(Arrays.asList("home", "office"), p.ssids);

        DeviceBindParams legacy = DeviceBindParamParser.parseLegacyUri(Uri.parse("appscheme://device/bind?connType=wifi&devTypeCode=5"));
        assertEquals("wifi", legacy.connType);
        assertEquals(5, legacy.deviceTypeCode);

        // A non-numeric devId makes the whole result null.
        assertNull(DeviceBindParamParser.parseUri(Uri.parse("appscheme://device/bind?devId=seven")));
    }
}
