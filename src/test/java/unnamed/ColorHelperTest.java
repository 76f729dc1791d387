/*
 * Checks ColorHelper's small colour utilities: parsing a hex string with or without a leading
 * hash, and falling back when the text does not parse or is empty. It also covers lowercase
 * six-digit hex output, a near-white test, alpha from a fraction, and a resource colour used when
 * no colour is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The colour helpers: parsing with a fallback, hex text, near-white. */
@RunWith(RobolectricTestRunner.class)
public class ColorHelperTest {

    @Test
    public void coloursParseWithOrWithoutHashAndFallBack() {
        assertEquals(Color.RED, ColorHelper.parseColorOr("ff0000", Color.BLUE));
        assertEquals(Color.RED, ColorHelper.parseColorOr("#ff0000", Color.BLUE));
        assertEquals(Color.BLUE, ColorHelper.parseColorOr("not a colour", Color.BLUE));
        assertEquals(Color.BLUE, ColorHelper.parseColorOr("", Color.BLUE));
        // rgb(10, 255, 0) gives #0aff00: each channel becomes two lowercase hex digits, with 10
        // padded to 0a.
        assertEquals("#0aff00", ColorHelper.toHexColor(Color.rgb(10, 255, 0)));
        assertTrue(ColorHelper.isNearWhite(Color.rgb(250, 250, 245)));
        assertFalse(ColorHelper.isNearWhite(Color.BLACK));
        // Half of 255 is 127.5, and the expected 127 means the fraction is truncated, not rounded.
        assertEquals(127, ColorHelper.alphaToInt(0.5f));
        assertEquals(ResourceUtils.getColor(ColorRes.ui_common_level2_base_color),
                ColorHelper.getColorOrDefault(null, ColorRes.ui_common_level2_base_color));
    }
}
