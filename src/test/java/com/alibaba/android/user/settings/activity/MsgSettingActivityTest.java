/*
 * Launches the message settings screen under Robolectric, clicks its rows and checks where each
 * switch's state ends up: the global preferences, the IM module or the box-control server. Config
 * values are put before start(), so they are in place when setup() builds and binds the rows. The
 * first test covers the gesture, audio-to-text and message-drag rows with secret chat allowed. The
 * second covers file-name recognition, whose switch goes through the server, with secret chat
 * turned off by config.
 */
package com.alibaba.android.user.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkui.grouplist.DtCommonListItemView;
import com.alibaba.android.user.model.BoxControlSwitchResponseObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BoxControlClient;
import unnamed.IdRes;
import unnamed.PrefUtils2;
import unnamed.StringRes2;

/** The message settings screen binds each row's switch to where the setting is kept. */
@RunWith(RobolectricTestRunner.class)
public class MsgSettingActivityTest {

    /**
     * The intent names the activity by an explicit component. setup() takes it through create,
     * start and resume, so the views the tests read are inflated and bound before it returns.
     */
    private static MsgSettingActivity start() {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.user.settings.activity.MsgSettingActivity"));
        return Robolectric.buildActivity(MsgSettingActivity.class, intent).setup().get();
    }

    /**
     * findViewById infers the row type from the return type. An id with no view gives null, and
     * the caller's chained call then throws.
     */
    private static DtCommonListItemView row(MsgSettingActivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void switchesSaveTheirSettings() {
        // With burn chat enabled in config, the secret-chat row is expected to stay visible at the
        // end of this test.
        GaeaConfigInterface.getInstance().putConfigValue("realm", "im_is_burn_chat_enable", "true");
        MsgSettingActivity activity = start();
        activity.gestureContainer.performClick();
        // The read defaults to false, so the assertion passes only if the click wrote true under
        // this key.
        assertTrue(PrefUtils2.getGlobalBoolean("im_auto_audio_to_text_mode", false));
        // Each switch is named as its row: audio to text, full-screen voice.
        assertEquals(activity.getString(StringRes2.audio_to_text), row(activity, IdRes.setting_chat_manage).getTitleMain().getText().toString());
        assertEquals(activity.getString(StringRes2.setting_full_screen_voice), activity.recommendList.getContentDescription().toString());

        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(unnamed.R.string.setting_message_drag), row(activity, IdRes.setting_message_drag).getTitleMain().getText().toString());
        // The drag row's switch must reach the IM module, which is read back through its singleton
        // rather than from the view.
        row(activity, IdRes.setting_message_drag).getSwitch().performClick();
        assertTrue(IMInterface.getInstance().isMessageDragEnabled());
        // Secret chat is offered while nothing restricts it.
        assertEquals(View.VISIBLE, row(activity, IdRes.setting_secret_chat).getVisibility());
    }

    @Test
    public void fileNameRecognitionFollowsTheServerAndSecretChatFollowsTheConfig() {
        GaeaConfigInterface.getInstance().putConfigValue("im", "file_name_recognition_enable", "true");
        // Burn chat set to false here is what hides the secret-chat row checked last.
        GaeaConfigInterface.getInstance().putConfigValue("realm", "im_is_burn_chat_enable", "false");
        MsgSettingActivity activity = start();
        DtCommonListItemView fileName = row(activity, IdRes.setting_smart_file_name_recognition);
        assertEquals(View.VISIBLE, fileName.getVisibility());
        assertFalse(fileName.getSwitch().isChecked());

        fileName.getSwitch().performClick();
        assertTrue(fileName.getSwitch().isChecked());
        // The server now holds the switch on, and the switch is free for the next change.
        final String[] status = new String[1];
        BoxControlClient.getSwitchStatus(new ApiEventListener<BoxControlSwitchResponseObject>() {
            @Override
            public void onDataReceived(BoxControlSwitchResponseObject data) {
                status[0] = data.switchStatus;
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        // "1" is the status the server reports for the switch being on.
        assertEquals("1", status[0]);
        assertTrue(fileName.getSwitch().isEnabled());
        assertEquals(View.GONE, row(activity, IdRes.setting_secret_chat).getVisibility());
    }
}
