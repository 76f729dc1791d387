/*
 * Covers three small utilities used for device data: GzipUtil.compress, SerialCache and
 * DidHashComparator. The compressed output is opened with the JDK's GZIPInputStream, so it must be
 * standard gzip. SerialCache returns a pair whose first value says whether a serial has been
 * saved. DidHashComparator matches a device id against a "mod,low,high" rule built from
 * HashUtils.hash, and rejects a rule in any other form.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilitiesTest {

    /** Compressed bytes inflate back to the input. */
    @Test
    public void gzipCompressesReadably() throws Exception {
        byte[] text = "crash report body crash report body".getBytes("UTF-8");
        // Inflating with the JDK's own gzip reader shows the compressed bytes are standard gzip,
        // not just something GzipUtil can read back.
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(GzipUtil.compress(text)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads one byte at a time until read returns -1 at the end of the stream.
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        assertArrayEquals(text, out.toByteArray());
    }

    /** The saved serial is read back after a save, and marked absent before one. */
    @Test
    public void serialIsKeptAcrossReads() {
        // The first value of the pair says whether a serial was found; it is false before anything
        // has been saved.
        Pair<Boolean, ?> before = SerialCache.loadSerial();
        assertFalse(before.first);

        SerialCache.saveSerial("R58M12ABC");
        Pair<Boolean, ?> after = SerialCache.loadSerial();
        assertTrue(after.first);
        assertEquals("R58M12ABC", after.second);
    }

    /** A did_hash candidate "mod,low,high" takes the devices whose hash falls in the range; another form is refused. */
    @Test
    public void didHashRuleMatchesByRange() {
        DidHashComparator rule = new DidHashComparator();
        // The device's bucket for a modulus of 100; the rule below matches when the bucket lies
        // between low and high inclusive.
        long mod = HashUtils.hash("device-1") % 100;
        // A range of exactly [mod, mod] contains the device's own bucket, so it matches.
        assertTrue(rule.equals("device-1", "100," + mod + "," + mod));
        // A range starting one above the bucket leaves it out; when mod is 99 the range is 100..99
        // and holds nothing.
        assertFalse(rule.equals("device-1", "100," + (mod + 1) + ",99"));
        try {
            // Only two numbers is not a valid rule and must throw, with a message naming did_hash.
            rule.equals("device-1", "100,5");
            throw new AssertionError("a two-number candidate was accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("did_hash"));
        }
    }
}
