package com.alibaba.dingtalk.launcherbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.alibaba.android.rimet.biz.LaunchHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseTabApp;
import unnamed.RequestStatusCallback;

/**
 * The main module ("module_main") as other parts reach it. Without a patch its services
 * answer their fallbacks, and a status request is failed at once rather than left pending.
 */
@RunWith(RobolectricTestRunner.class)
public class MainModuleInterfaceTest {

    @Test
    public void statusRequestIsFailedAtOnceAndImagesAreNotCompressed() {
        MainModuleInterface main = MainModuleInterface.getInstance();
        assertNotNull(main);
        final List<String> answers = new ArrayList<>();

        main.requestStatusUpdate(1, 2, new RequestStatusCallback<Void>() {
            @Override
            public void onLoadSuccess(Void data) {
                answers.add("success");
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                answers.add("failed:" + code + ":" + reason + ":" + throwable);
            }
        });

        assertEquals(Arrays.asList("failed:::null"), answers);
        assertNull(main.compressImages(Arrays.asList("/sdcard/a.jpg"), null));
    }

    /** The first tab's button shows its own unread count; the display view's count alone puts none on it. */
    @Test
    public void tabButtonShowsTheTabsUnreadCount() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        BaseTabApp chats = (BaseTabApp) home.getTabApps().get(0);
        TextView button = (TextView) home.findAppIndicator(chats.getAppId()).anchorView;
        String title = button.getText().toString();

        MainModuleInterface.getInstance().showUnreadBadge(home, 0, 2, 5);
        assertEquals(title + " (2)", button.getText().toString());
        MainModuleInterface.getInstance().showUnreadBadge(home, 0, 0, 5);
        assertEquals(title, button.getText().toString());
    }
}
