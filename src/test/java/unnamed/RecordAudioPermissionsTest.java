/*
 * Drives RecordAudioPermissions.Companion.requestRecordAudioPermission on Robolectric activities,
 * using the shadow package manager's rationale flag and the shadow activity's record of the last
 * request. With the flag set, a dialog comes first. Its positive button leads to a request with
 * code 6, and its negative button asks nothing. A permission already held brings neither a dialog
 * nor a request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Asking for the microphone: the rationale first when the system wants one, then the prompt. */
@RunWith(RobolectricTestRunner.class)
public class RecordAudioPermissionsTest {

    @Test
    public void rationaleGoesOnToThePromptOrIsCanceled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The flag is set on the application's package manager, so it also holds for the second
        // activity below.
        Shadows.shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);

        RecordAudioPermissions.Companion.requestRecordAudioPermission(activity);
        AlertDialog rationale = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // While the rationale is open, no request has been made.
        assertNull(shadow.getLastRequestedPermission());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work the click posted run before the request is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(6, shadow.getLastRequestedPermission().requestCode);

        // Canceling the rationale asks nothing.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        RecordAudioPermissions.Companion.requestRecordAudioPermission(other);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Checked on the second activity's own shadow, so the first activity's request does not
        // count.
        assertNull(Shadows.shadowOf(other).getLastRequestedPermission());
    }

    @Test
    public void heldPermissionAsksNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordAudioPermissions.Companion.requestRecordAudioPermission(activity);
        // A held permission shows no rationale dialog and makes no request.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertNull(Shadows.shadowOf(activity).getLastRequestedPermission());
    }
}
