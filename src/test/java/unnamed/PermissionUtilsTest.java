/*
 * Checks PermissionUtils.requestPermissions along its two paths. A permission already granted
 * through the application shadow reaches grant on the spot. A missing one leaves a RequestFragment
 * tagged FRAGMENT_TAG plus the request code; its result handler reports the refusal and then
 * removes itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The permission requests the notification poster and others rest on. */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    /**
     * Records each callback as a token in calls, so the order and number of callbacks can be
     * checked as one string such as "grant;".
     */
    static class Recorder extends PermissionCallback {
        final StringBuilder calls = new StringBuilder();

        @Override
        public void grant() {
            calls.append("grant;");
        }

        @Override
        public void onDenied() {
            calls.append("denied;");
        }

        @Override
        public void onNeverAsk() {
            calls.append("never;");
        }
    }

    @Test
    public void heldPermissionIsGrantedAtOnceAndARefusalIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Recorder held = new Recorder();
        // With CAMERA held, grant has already run when this call returns, because the assert
        // follows with no fragment transactions executed.
        PermissionUtils.requestPermissions(activity, 5, new String[]{Manifest.permission.CAMERA}, held);
        assertEquals("grant;", held.calls.toString());

        // Not held: the prompt is shown, and a refusal without a rationale is a "never ask".
        Recorder refused = new Recorder();
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        PermissionUtils.requestPermissions(activity, 6, perms, refused);
        // The fragment is added through a fragment transaction, and executing pending ones makes
        // it findable by tag before a result is fed to it.
        activity.getFragmentManager().executePendingTransactions();
        PermissionUtils.RequestFragment fragment =
                (PermissionUtils.RequestFragment) activity.getFragmentManager().findFragmentByTag(PermissionUtils.FRAGMENT_TAG + 6);
        assertNotNull(fragment);
        // While the prompt is pending, nothing is reported.
        assertEquals("", refused.calls.toString());
        // Feeds a denial straight to the fragment; no rationale was set for RECORD_AUDIO, so the
        // refusal is reported as never ask.
        fragment.onRequestPermissionsResult(6, perms, new int[]{PackageManager.PERMISSION_DENIED});
        activity.getFragmentManager().executePendingTransactions();
        assertEquals("never;", refused.calls.toString());
        // After reporting, the fragment is gone, so the tag for code 6 is free again.
        assertNull(activity.getFragmentManager().findFragmentByTag(PermissionUtils.FRAGMENT_TAG + 6));
    }
}
