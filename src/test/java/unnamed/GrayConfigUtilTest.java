/*
 * Tests GrayConfigUtil reading a URL prefix blacklist and emotion versions from the config store's
 * "im" group. GrayConfigUtil caches parsed values in static fields. Each test therefore writes the
 * stored value and then clears the cache so the new value is read. tearDown clears both the stored
 * values and the caches so one test does not leak into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The base gray config: switches and lists read from the config store. */
@RunWith(RobolectricTestRunner.class)
public class GrayConfigUtilTest {

    private final GaeaConfigInterface store = GaeaConfigInterface.getInstance();

    @After
    public void tearDown() {
        store.putConfigValue("im", "url_prefix_blacklist_android", null);
        store.putConfigValue("im", "emotion_update_version_from_gray_server_v2", null);
        GrayConfigUtil.urlPrefixBlacklist = null;
        GrayConfigUtil.emotionVersions = null;
    }

    @Test
    public void urlsOnThePrefixBlacklistAreRefused() {
        store.putConfigValue("im", "url_prefix_blacklist_android", "https://bad.example, http://worse.example");
        // Clearing the cache after the write forces a fresh read; a list already cached would hide
        // the new value.
        GrayConfigUtil.urlPrefixBlacklist = null;

        assertFalse(GrayConfigUtil.isUrlAllowed("https://BAD.example/page"));
        assertFalse(GrayConfigUtil.isUrlAllowed("http://worse.example/x"));
        assertTrue(GrayConfigUtil.isUrlAllowed("https://good.example/"));
        // An empty URL is refused as well.
        assertFalse(GrayConfigUtil.isUrlAllowed(""));
    }

    @Test
    public void emotionVersionsComeFromTheConfigJson() {
        store.putConfigValue("im", "emotion_update_version_from_gray_server_v2", "{\"emotionIconVersion\":\"3\",\"emotionGifVersion\":\"5\"}");
        GrayConfigUtil.emotionVersions = null;

        // The JSON holds the versions as the strings "3" and "5", and getEmotionVersion returns
        // them as ints.
        assertEquals(3, GrayConfigUtil.getEmotionVersion("emotionIconVersion"));
        assertEquals(5, GrayConfigUtil.getEmotionVersion("emotionGifVersion"));
    }
}
