package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J-U0-29, group type "channel lite": the name a group type list shows for it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelLiteGroupTypeTest {

    @Test
    public void theListShowsTheChannelLiteName() {
        GroupTypeItem item = new ChannelLiteGroupType();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dt_im_group_type_channel_lite),
                RuntimeEnvironment.getApplication().getString(item.getNameResId()));
    }
}
