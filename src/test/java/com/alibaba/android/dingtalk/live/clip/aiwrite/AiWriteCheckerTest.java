/*
 * Drives the AI intro checker against the in-process live server stub. A task stored with status 1
 * is polled without the callback hearing anything. Once the stored task switches to status 2 with
 * result text, a later poll delivers it. The run helper advances wall time and the Robolectric
 * main looper together, so the checker's posted polls get to fire.
 */
package com.alibaba.android.dingtalk.live.clip.aiwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalk.live.idl.models.clip.AIWriteClipIntroTaskInfoModel;
import com.alibaba.android.dingtalk.live.rpc.model.clip.AIWriteClipIntroTaskInfoObject;
import com.selrovel.protocol.android.server.LiveServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The clip page polls the AI intro task on the live server and hears of it only once it has ended. */
@RunWith(RobolectricTestRunner.class)
public class AiWriteCheckerTest {

    /**
     * Each round sleeps briefly so an off-thread reply can land, then runs main-looper work due
     * within the next 20 ms.
     */
    private static void run(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(15);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Builds a task record carrying the task id the config polls for, with the given status and
     * result text.
     */
    private static AIWriteClipIntroTaskInfoModel task(int status, String text) {
        AIWriteClipIntroTaskInfoModel t = new AIWriteClipIntroTaskInfoModel();
        t.taskId = "task-1";
        t.taskStatus = status;
        t.resultText = text;
        return t;
    }

    @Test
    public void runningTaskIsPolledUntilDone() throws InterruptedException {
        LiveServer.putAiWriteTask("live-a1", task(1, null));
        AiWriteChecker.CheckConfig config = new AiWriteChecker.CheckConfig("live-a1", "task-1", 50, 10);
        AiWriteChecker checker = new AiWriteChecker(config);
        AIWriteClipIntroTaskInfoObject[] got = {null};
        checker.startCheck(info -> got[0] = info);
        run(10);
        // Status 1 is not an end state, so ten rounds of polling leave the callback unheard.
        assertNull(got[0]);

        LiveServer.putAiWriteTask("live-a1", task(2, "A lively quarterly review."));
        run(20);
        // With status 2 stored, the result text reaches the callback.
        assertEquals("A lively quarterly review.", got[0].resultText);
    }
}
