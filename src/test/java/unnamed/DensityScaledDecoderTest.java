package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DensityScaledDecoderTest {

    /** Whatever spacing is asked for, pictures are 8dp apart: 8px at the default density. */
    @Test
    public void spacingIsFixedAtEightDp() {
        assertEquals(8f, new DensityScaledDecoder().getSpacingPx(20), 0f);
    }
}
