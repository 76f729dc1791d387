/*
 * Grants the notification permission through the Robolectric shadow and stores an earlier refusal.
 * It then posts through the singleton helper and counts posted notifications on the shadow
 * NotificationManager. The same test then resets the helper's last vibrate time to check that
 * vibration is rate-limited.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.wukong.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Notifications are posted once the permission is held; vibration is rate-limited. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void postsWhenPermissionHeldAndLimitsVibration() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PermissionPrefs.setNeverAsk(true);
        NotificationHelper helper = NotificationHelper.getInstance();
        // The helper is a process-wide singleton, so fields it holds can outlive a single test;
        // this one is reset before use.
        helper.notificationManager = null;
        // A one-element array lets the anonymous callback write its outcome, and the assert right
        // after the call expects the callback to have run before postNotificationWithCallback
        // returns.
        final String[] result = new String[1];
        Notification notification = new Notification.Builder(app, "im").setContentTitle("New message").build();
        helper.postNotificationWithCallback(7, notification, new Callback<Void>() {
            @Override
            public void onSuccess(Void ignored) {
                result[0] = "ok";
            }

            @Override
            public void onException(String code, String reason) {
                result[0] = reason;
            }

            @Override
            public void onProgress(Void data, int progress) {
            }
        });
        assertEquals("ok", result[0]);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification, the one posted with id 7, is on the shadow manager.
        assertEquals(1, Shadows.shadowOf(manager).size());
        // A held permission clears the stored refusal.
        assertFalse(PermissionPrefs.isNeverAsk());

        // Zero puts the last vibration far in the past, so the first call is allowed and the
        // immediate second call falls inside the limit.
        helper.lastVibrateTime = 0;
        assertTrue(helper.shouldVibrate(true));
        assertFalse(helper.shouldVibrate(true));
    }
}
