package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.wukong.auth.AuthService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceCacheConfigTest {

    /** The device config saved for the signed-in user is read back from the device cache under that user's key. */
    @Test
    public void savedConfigComesBackForTheUser() {
        DeviceCacheConfig config = DeviceCacheConfig.getInstance();
        config.saveToCache(ConfigPayload.parse("{\"deviceName\":\"desk\",\"bound\":true}"));

        ConfigPayload loaded = config.loadFromCache();

        assertEquals("desk", loaded.data.getString("deviceName"));
        assertTrue(config.buildCacheKey().endsWith("_" + AuthService.getInstance().getOpenId()));
    }
}
