/*
 * Exercises LoginDeviceRepository.fetchLoginDevices against the test-side LoginDeviceServer for
 * the current user's open id. Each fetch appends the received list to answers, and any exception
 * fails the test by throwing. The test signs in two devices and fetches, then signs one out and
 * fetches again, comparing the device lists and their version numbers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalk.userbase.model.DeviceLoginInfoObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.LoginDeviceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The login-device list comes from the server through the RPC layer, with its version; a sign-out shows in the next fetch. */
@RunWith(RobolectricTestRunner.class)
public class LoginDeviceRepositoryTest {

    /**
     * One entry per completed fetch, in fetch order, so index 0 is the first fetch and index 1 the
     * second.
     */
    private final List<DeviceLoginInfoObject> answers = new ArrayList<>();

    private void fetch() {
        LoginDeviceRepository.getInstance().fetchLoginDevices(new ApiEventListener<DeviceLoginInfoObject>() {
            @Override
            public void onDataReceived(DeviceLoginInfoObject data) {
                answers.add(data);
            }

            @Override
            public void onException(String code, String reason) {
                throw new AssertionError(code + " " + reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        // The listener is called through the main looper, so idling it delivers the answer before
        // the caller's assertions run.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsTheDevicesSignedInWithTheirVersion() {
        // Devices are registered under the same id the repository fetches for, so both sign-ins
        // show up.
        long uid = AuthService.getInstance().getOpenId();
        LoginDeviceServer.signIn(uid, "pc-1", "Office PC", 2);
        LoginDeviceServer.signIn(uid, "pad-1", "Tablet", 5);
        fetch();
        assertEquals(2, answers.get(0).deviceList.size());
        // Devices come back in sign-in order: "Office PC" was signed in first and sits at index 0.
        assertEquals("Office PC", answers.get(0).deviceList.get(0).deviceName);

        LoginDeviceServer.signOut(uid, "pad-1");
        fetch();
        assertEquals(1, answers.get(1).deviceList.size());
        // A sign-out raises the list's version by exactly one; if the first fetch has version v,
        // the second has v + 1.
        assertEquals(answers.get(0).version + 1, answers.get(1).version);
    }
}
