/*
 * Drives WatermarkUtil against conference sessions from ConfEngine. Successes and failure codes
 * are collected by a shared callback. A created conference acts as host and can toggle the
 * watermark, while a joined one is refused with "403" and stays unchanged. The screenshot guard is
 * driven by per-key requests on one activity, and its state is read from the window's FLAG_SECURE
 * bit. Each test assigns session, and the @After method terminates it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.request.JoinConfRequest;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.mozisdk.utils.DDCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The conference watermark and the screenshot guard of the conference pages. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkUtilTest {

    private ConfSession session;
    /**
     * Holds the callback's answers in call order, as results or failure codes.
     */
    private final List<Object> results = new ArrayList<>();

    @After
    public void endConference() {
        session.terminate();
    }

    private final DDCallback<Object> callback = new DDCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
            results.add(result);
        }

        @Override
        public void onFail(ApiError error) {
            // Only the code is kept, so assertions compare strings such as "403".
            results.add(error.getCode());
        }
    };

    /** The host turns the watermark on for everyone, with its cause, and off again; a member's try is refused. */
    @Test
    public void hostTogglesTheWatermark() {
        session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        WatermarkUtil.toggleWatermark(session, true, 2, callback);
        assertTrue(WatermarkUtil.isWatermarkEnabled(session));
        // The cause passed in is read back unchanged while the watermark is on.
        assertEquals(2, WatermarkUtil.getWatermarkOpenCause(session));

        WatermarkUtil.toggleWatermark(session, false, 2, callback);
        assertFalse(WatermarkUtil.isWatermarkEnabled(session));
        // Turning the watermark off also resets the cause to 0.
        assertEquals(0, WatermarkUtil.getWatermarkOpenCause(session));
        // The host session is ended here, because the field is about to be replaced and @After
        // would only end the joined one.
        session.terminate();

        session = ConfEngine.getInstance().joinConf(new JoinConfRequest("42", ConfType.VideoConf, null, "Weekly", "2001"));
        // Clears the earlier successes so that index 0 is the member's refusal.
        results.clear();
        WatermarkUtil.toggleWatermark(session, true, 2, callback);
        assertEquals("403", results.get(0));
        // A refused toggle leaves the watermark off.
        assertFalse(WatermarkUtil.isWatermarkEnabled(session));
    }

    /** The guard stays while any page asks for it, pauses on suspend (new requests do not bring it back) and returns on restore. */
    @Test
    public void screenshotGuardFollowsItsRequests() {
        session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WatermarkUtil.updateWindowSecurity(activity, session, 1, true);
        WatermarkUtil.updateWindowSecurity(activity, session, 2, true);
        // Key 1 is withdrawn while key 2 still asks, so the guard must stay on.
        WatermarkUtil.updateWindowSecurity(activity, session, 1, false);
        assertTrue(secure(activity));

        WatermarkUtil.suspendWindowSecurity(activity, session);
        WatermarkUtil.updateWindowSecurity(activity, session, 3, true);
        // After suspend the flag is clear, and a fresh request from key 3 does not set it again.
        assertFalse(secure(activity));
        WatermarkUtil.restoreWindowSecurity(activity, session);
        // Restore brings the flag back, because keys 2 and 3 still hold requests.
        assertTrue(secure(activity));

        WatermarkUtil.updateWindowSecurity(activity, session, 2, false);
        WatermarkUtil.updateWindowSecurity(activity, session, 3, false);
        // Only once every outstanding key has withdrawn is the flag cleared.
        assertFalse(secure(activity));
    }

    private static boolean secure(Activity activity) {
        // Tests the FLAG_SECURE bit in the window's current layout attributes.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }
}
