package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyValueCacheTest {

    /** A put value is stored and read back by the next start's cache; an unknown key reads "0". */
    @Test
    public void storedValuesSurviveANewCache() {
        KeyValueCache.instance = null;
        KeyValueCache.cache.clear();
        KeyValueCache cache = KeyValueCache.getInstance();
        cache.putValue("seq", "42");
        cache.scheduledFuture.cancel(false);
        cache.storeTask.run();

        KeyValueCache.instance = null;
        KeyValueCache.cache.clear();
        assertEquals("42", KeyValueCache.getInstance().getValue("seq"));
        assertEquals("0", KeyValueCache.getInstance().getValue("missing"));
    }
}
