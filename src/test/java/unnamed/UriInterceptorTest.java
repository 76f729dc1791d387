/*
 * Subclasses UriInterceptor to capture the activity and bundle passed to openActivity, then feeds
 * it URI strings and checks which ones handleUri accepts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriInterceptorTest {

    /** A link's non-empty query parameters reach the foreground screen; a link without a host is not taken. */
    @Test
    public void queryGoesToTheForegroundScreen() {
        // The LIFECYCLE artifact is fetched before the activity is built, so it already exists
        // when that activity starts.
        com.alibaba.doraemon.Doraemon.getArtifact("LIFECYCLE");
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle[] opened = new Bundle[1];
        Activity[] in = new Activity[1];
        UriInterceptor interceptor = new UriInterceptor() {
            @Override
            public void openActivity(Activity activity, Bundle bundle) {
                in[0] = activity;
                opened[0] = bundle;
            }
        };

        // id=42 is copied into the bundle, while "empty" has no value and is left out.
        assertTrue(interceptor.handleUri("appscheme://page/open?id=42&empty="));
        assertSame(front, in[0]);
        assertEquals("42", opened[0].getString("id"));
        assertFalse(opened[0].containsKey("empty"));
        // A string without a host is refused, and so is an empty string.
        assertFalse(interceptor.handleUri("no-host-here"));
        assertFalse(interceptor.handleUri(""));
    }
}
