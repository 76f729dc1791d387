/*
 * Checks Md5Util's hex output, HostnameMatcher's subdomain rule and IntentUtils' activity lookup
 * against the Robolectric application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.rimet.biz.LaunchHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared utilities: digests, host matching, activity resolution. */
@RunWith(RobolectricTestRunner.class)
public class SharedUtilitiesTest {

    @Test
    public void md5GivesLowerCaseHexOfTheDigest() {
        // Each expected value is 32 lowercase hex digits, the first for a string and the second
        // for an empty byte array.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Util.md5Digest(new byte[0]));
    }

    @Test
    public void hostMatchesItselfAndSubdomainsOnly() {
        // Matching ignores case and accepts a host that ends in a dot followed by the pattern.
        assertTrue(HostnameMatcher.INSTANCE.matchesHost("Api.Example.com", "example.COM"));
        assertTrue(HostnameMatcher.INSTANCE.matchesHost("example.com", "example.com"));
        // Sharing a suffix without the dot boundary does not make a match.
        assertFalse(HostnameMatcher.INSTANCE.matchesHost("badexample.com", "example.com"));
        // A host that is only a dot and the pattern, and a pattern with trailing dots, are both
        // rejected.
        assertFalse(HostnameMatcher.INSTANCE.matchesHost(".example.com", "example.com"));
        assertFalse(HostnameMatcher.INSTANCE.matchesHost("a.example.com", "example.com.."));
        // A null host gives false.
        assertFalse(HostnameMatcher.INSTANCE.matchesHost(null, "example.com"));
    }

    @Test
    public void intentResolvesToTheDeclaredScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent home = new Intent(context, LaunchHomeActivity.class);
        // The explicit intent resolves to a component with the activity's own class name.
        ComponentName found = IntentUtils.resolveActivityComponent(context, home);
        assertEquals(LaunchHomeActivity.class.getName(), found.getClassName());
        assertTrue(IntentUtils.isActivityAvailable(context, found));
        // A component the app does not declare is reported unavailable.
        assertFalse(IntentUtils.isActivityAvailable(context, new ComponentName(context, "x.Missing")));
        // A null intent resolves to null instead of throwing.
        assertNull(IntentUtils.resolveActivityComponent(context, null));
    }
}
