/*
 * Three Robolectric tests of a confirm dialog handler and a classroom push handler. The confirm
 * handler is checked twice. With an AppCompat page set up in front, the dialog's OK button runs
 * the confirm callback and closes the dialog. With no page built, the cancel callback runs during
 * intercept. The push handler forwards a type-6 push to listeners of the shared conference event
 * dispatcher and declines type 5. Each callback appends a word to a list, so the list shows which
 * callbacks ran and in what order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.dingtalk.classroom.biz.base.push.idl.model.AliRtcConfPushModel;
import com.alibaba.android.dingtalk.classroom.biz.base.push.idl.model.AliRtcConfSystemMsgPushModel;
import com.alibaba.android.mozisdk.mozi.idl.push.ConfPushEvent;
import com.alibaba.android.mozisdk.mozi.idl.push.ConfPushEventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseHandlersTest {

    /** The confirm handler asks on the page in front: OK confirms the task and closes the dialog. */
    @Test
    public void confirmDialogOnTheForegroundPageConfirmsTheTask() {
        // Fetched before the page is built. The result is dropped, so only the effect of the call
        // matters here.
        com.alibaba.doraemon.Doraemon.getArtifact("LIFECYCLE");
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat's AlertDialog needs an AppCompat theme, and the theme has to be set before
        // setup creates the page.
        page.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        page.setup();
        List<String> outcome = new ArrayList<>();
        new ConfirmDialogHandler().intercept(new ConfirmTask(() -> outcome.add("confirmed"), () -> outcome.add("cancelled")));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click left queued on the main looper before the outcome and dialog
        // state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirmed"), outcome);
        assertFalse(dialog.isShowing());
    }

    /** With no page in front nothing can ask, so the task is cancelled at once. */
    @Test
    public void noForegroundPageCancelsTheTask() {
        // No activity is built in this test, and the cancel callback lands before intercept
        // returns, so the looper is not idled.
        List<String> outcome = new ArrayList<>();
        new ConfirmDialogHandler().intercept(new ConfirmTask(() -> outcome.add("confirmed"), () -> outcome.add("cancelled")));
        assertEquals(List.of("cancelled"), outcome);
    }

    /** A classroom push of type 6 reaches the conference's listeners as a system message; other types are left. */
    @Test
    public void systemMessagePushReachesTheConferenceListeners() {
        List<ConfPushEvent> events = new ArrayList<>();
        // Every event the dispatcher sends is appended to the list, so its size counts the
        // forwards.
        ConfPushEventDispatcher.ConfPushEventListener listener = events::add;
        ConfPushEventDispatcher.getInstance().addListener(listener);
        AliRtcConfPushModel push = new AliRtcConfPushModel();
        push.type = 6;
        push.moziSystemMsgPushModel = new AliRtcConfSystemMsgPushModel();
        push.moziSystemMsgPushModel.conferenceId = "c1";
        push.moziSystemMsgPushModel.msg = "class starts";
        ClassroomSystemMsgPushHandler handler = new ClassroomSystemMsgPushHandler();
        assertTrue(handler.onPush(push));
        ConfPushEvent.ConfSystemMsgPushEvent event = (ConfPushEvent.ConfSystemMsgPushEvent) events.get(0);
        assertEquals("c1", event.confId);
        assertEquals("class starts", event.message.msg);
        // The forwarded message carries type 0, not the push's type 6.
        assertEquals(0, event.message.type);

        // The same push object, retyped to 5, is declined and adds no second event.
        push.type = 5;
        assertFalse(handler.onPush(push));
        assertEquals(1, events.size());
        // The dispatcher is a single shared instance, so the listener is taken off to keep it out
        // of later tests.
        ConfPushEventDispatcher.getInstance().removeListener(listener);
    }
}
