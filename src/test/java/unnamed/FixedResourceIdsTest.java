/*
 * Resolves, through Robolectric's app resources, ids that code holds as fixed numbers or as holder
 * fields. Each id must map to a resource with the expected name, type or value. The first test
 * covers constant classes and raw literals; the second covers holder classes for layouts, view ids
 * and strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The resource ids the code writes as numbers (EmojiResources, IntegerResIds, the bindingx R
 * classes, SessionMorePageController) name the resources they stand for.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedResourceIdsTest {

    @Test
    public void numericIdsResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();

        // Both the entry name and the type are checked, so an id pointing at a same-named resource
        // of another type fails.
        assertEquals("emoji_1f004", res.getResourceEntryName(EmojiResources.emoji_1f004));
        assertEquals("drawable", res.getResourceTypeName(EmojiResources.emoji_1f004));
        // This integer resource is checked by its value, 220, not by its name.
        assertEquals(220, res.getInteger(IntegerResIds.abc_config_activityDefaultDur));
        assertEquals("taopai_drawing_safe_rect_alpha", res.getResourceEntryName(IntegerResIds.taopai_drawing_safe_rect_alpha));
        // The library's R class and the app's R must resolve app_name to the same string.
        assertEquals(res.getString(R.string.app_name),
                res.getString(com.alibaba.android.bindingx.plugin.android.R.string.app_name));
        // Raw literal ids are checked only by entry name.
        assertEquals("home_more_container", res.getResourceEntryName(2131366915));
        assertEquals("session_top_bar", res.getResourceEntryName(2131373888));
    }

    @Test
    public void holderFieldsAreTheIdsOfTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();

        assertEquals("view_video_seek", res.getResourceEntryName(LiveLayouts.view_video_seek));
        assertEquals("tv_duration", res.getResourceEntryName(LiveIds.tv_duration));
        // The string is formatted with "Comments" and must start with it, so its placeholder sits
        // at the beginning.
        assertTrue(res.getString(LiveStrings.dt_live_enabled, "Comments").startsWith("Comments"));
    }
}
