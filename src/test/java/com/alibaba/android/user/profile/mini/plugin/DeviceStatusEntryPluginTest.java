/*
 * Exercises DeviceStatusEntryPlugin against the login-device server. The plugin is attached to an
 * activity, creates its entry view and fills it from the shared DeviceStatusDataSource. refresh
 * asks that data source for a remote fetch with an empty listener, so any change to the entry
 * comes through the plugin's own subscription, which onDetach ends. A config switch decides
 * whether the entry shows at all. Sign-ins made here are signed out at the end so later tests
 * start from the same device list.
 */
package com.alibaba.android.user.profile.mini.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.model.DataSourceEnum;
import com.alibaba.android.dingtalk.userbase.model.DeviceLoginInfoObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.LoginDeviceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DeviceStatusDataSource;
import unnamed.IdRes;

/** The mini profile's entry of the other devices the user is signed in on, as its host shows it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusEntryPluginTest {

    @Test
    public void entryNamesTheOtherDeviceAndFollowsNewSignIns() {
        GaeaConfigInterface.getInstance().putConfigValue("contact", "mini_profile_device_status_enable", "true");
        // These are the device's signed-in user and device id, so the first sign-in below is this
        // very device.
        long uid = AuthService.getInstance().getOpenId();
        String thisDevice = AuthService.getInstance().getDeviceId();
        LoginDeviceServer.signIn(uid, thisDevice, "This phone", 1);
        // With one device besides this one, the title names that device's platform.
        LoginDeviceServer.signIn(uid, "win-1", "Office PC", 2);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceStatusEntryPlugin plugin = new DeviceStatusEntryPlugin();
        // onAttach comes before createView, and the idle lets the first fetch fill the entry.
        plugin.onAttach(activity);
        View entry = plugin.createView();
        ShadowLooper.idleMainLooper();
        TextView title = entry.findViewById(IdRes.mini_profile_item_title);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals("Signed in on Windows", title.getText().toString());

        // A third device signs in: the next fetch reaches the entry while it is shown.
        LoginDeviceServer.signIn(uid, "mac-1", "Laptop", 3);
        refresh();
        // With three devices signed in, the title switches from a platform name to a count.
        assertEquals("Signed in on 3 devices", title.getText().toString());

        // Once detached, the entry no longer follows the list.
        plugin.onDetach();
        LoginDeviceServer.signOut(uid, "mac-1");
        refresh();
        assertEquals("Signed in on 3 devices", title.getText().toString());
        // Signing the remaining devices out keeps the server's device list from leaking into other
        // tests.
        LoginDeviceServer.signOut(uid, "win-1");
        LoginDeviceServer.signOut(uid, thisDevice);
    }

    @Test
    public void entryStaysGoneWithItsSwitchOff() {
        GaeaConfigInterface.getInstance().putConfigValue("contact", "mini_profile_device_status_enable", "false");
        DeviceStatusEntryPlugin plugin = new DeviceStatusEntryPlugin();
        plugin.onAttach(Robolectric.buildActivity(Activity.class).setup().get());
        View entry = plugin.createView();
        ShadowLooper.idleMainLooper();
        // With the switch off, the entry is created but stays hidden after the idle.
        assertEquals(View.GONE, entry.getVisibility());
    }

    private static void refresh() {
        // The listener ignores every result; its only purpose is to make the shared data source
        // fetch and notify its other listeners.
        DeviceStatusDataSource.getInstance().requestData(DataSourceEnum.REMOTE, new ApiEventListener<DeviceLoginInfoObject>() {
            @Override
            public void onDataReceived(DeviceLoginInfoObject data) {
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        // Idling the main looper lets the fetch's result reach the entry before the caller checks
        // the title.
        ShadowLooper.idleMainLooper();
    }
}
