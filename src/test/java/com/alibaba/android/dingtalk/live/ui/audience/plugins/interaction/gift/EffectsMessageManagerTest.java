/*
 * Tests a manager that receives gift pushes from a message center and keeps only those whose topic
 * matches the live id given to init. For each kept gift it shows a text row in the bound message
 * container and hands the gift's animation file to the animation widget in the other container.
 * onDestroy ends this: the row is removed and later pushes are not cached.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.interaction.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.avbase.powermsg.msg.PowerMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.MessageCenter;

/** A gift pushed on the live's topic shows its row and plays its fetched animation; other topics are ignored. */
@RunWith(RobolectricTestRunner.class)
public class EffectsMessageManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds a push with the given topic, the fixed type every push in this test uses, and the
     * JSON as UTF-8 bytes.
     */
    private static PowerMessage push(String topic, String json) {
        PowerMessage m = new PowerMessage();
        m.topic = topic;
        m.type = 60007;
        m.data = json.getBytes(StandardCharsets.UTF_8);
        return m;
    }

    @Test
    public void pushedGiftShowsRowAndAnimation() throws Exception {
        File lottie = folder.newFile("rose.json");
        Files.write(lottie.toPath(), "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}"
                .getBytes(StandardCharsets.UTF_8));
        FrameLayout msgBox = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout animBox = new FrameLayout(RuntimeEnvironment.getApplication());
        EffectsMessageManager manager = new EffectsMessageManager();
        // The 12 becomes the row's left padding, which is checked below.
        manager.bindMsgContainer(msgBox, 12);
        manager.bindAnimContainer(animBox);
        manager.init("live-1");
        // The row reads userNick, pluginName and sumCount, giving "Ann Rose x3"; the animation is
        // fetched from the file URI.
        String gift = "{\"pluginId\":\"rose\",\"pluginName\":\"Rose\",\"sumCount\":3,\"lottieFileUrl\":\""
                + lottie.toURI() + "\",\"sendUser\":{\"uid\":42,\"userNick\":\"Ann\"}}";

        // The topic does not match live-1, so nothing is cached.
        MessageCenter.instance.dispatch(push("live-2", gift));
        assertEquals(0, manager.cache.size());

        MessageCenter.instance.dispatch(push("live-1", gift));
        // The row appears only after work posted to the main looper runs, so the loop sleeps and
        // drains the looper, giving up after 1000 × 20 ms, about 20 s.
        for (int i = 0; i < 1000 && manager.msgWidget == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(manager.msgWidget);
        assertEquals("Ann Rose x3", ((TextView) manager.msgWidget.getChildAt(0)).getText().toString());
        assertEquals(12, manager.msgWidget.getPaddingLeft());
        assertNotNull(manager.animWidget.mCurrentAnimData);

        manager.onDestroy();
        assertNull(manager.msgWidget);
        // After onDestroy, even a push with the matching topic is no longer cached.
        MessageCenter.instance.dispatch(push("live-1", gift));
        assertEquals(0, manager.cache.size());
    }
}
