package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/** The config engine's storage, as the engine reads and writes a namespace through it. */
@RunWith(RobolectricTestRunner.class)
public class AbstractStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A write right after another is buffered: read back at once, in the namespace's preferences only after the flush delay. */
    @Test
    public void closeWritesAreBufferedThenFlushed() {
        AbstractStorage storage = new AbstractStorage() { };
        storage.init(context, new ConfigNamespace("org_7"));
        storage.put("theme", "dark");
        SharedPreferences prefs = context.getSharedPreferences("dt_gaea_config_org_7", Context.MODE_PRIVATE);
        assertEquals("dark", storage.get("theme"));
        assertNull(prefs.getString("theme", null));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("dark", prefs.getString("theme", null));
    }

    /** An empty value is ignored (it cannot clear a key), and an empty key reads as "". */
    @Test
    public void emptyValueIsIgnoredAndEmptyKeyReadsEmpty() {
        AbstractStorage storage = new AbstractStorage() { };
        storage.init(context, new ConfigNamespace("personal"));
        storage.put("lang", "en");
        storage.put("lang", "");
        storage.flush();
        assertEquals("en", storage.get("lang"));
        assertEquals("", storage.get(""));
    }

    /** A buffered write is stored when the namespace is released before the flush delay. */
    @Test
    public void bufferedWriteIsStoredOnRelease() {
        AbstractStorage storage = new AbstractStorage() { };
        storage.init(context, new ConfigNamespace("org_8"));
        storage.put("theme", "dark");
        storage.release();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        SharedPreferences prefs = context.getSharedPreferences("dt_gaea_config_org_8", Context.MODE_PRIVATE);
        assertEquals("dark", prefs.getString("theme", null));
    }
}
