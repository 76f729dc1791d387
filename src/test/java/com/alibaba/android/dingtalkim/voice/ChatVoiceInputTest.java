/*
 * Robolectric tests of the voice input in ChatMsgActivity. setUp switches rich text on and creates
 * a group with member 70001, and openChat starts the chat screen for it. pressVoice taps the voice
 * icon and presses "Hold to talk". finger sends later moves or the lift to the activity at window
 * coordinates. idle moves the main looper clock forward by a Duration, which is how recording time
 * passes in these tests. Results are read from the stored messages with kept() and from the chat's
 * VoiceManager with voice().
 */
package com.alibaba.android.dingtalkim.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.audio.AudioFocusManager;
import com.alibaba.android.dingtalkbase.widgets.views.voicepanel.VoicePanelState;
import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.selrovel.protocol.android.server.PolishServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import unnamed.IdRes2;
import unnamed.ImPreferences;

/**
 * The chat's voice button: held, it records; released, the voice goes into the chat as a voice
 * message. Nothing records while a call holds the audio; under a second nothing is sent; sliding up
 * or closing the chat drops it; the screen going off ends and sends it; the 300 s cap stops the
 * recording (after a warning vibration at 290 s) and release sends it; AI polish of the transcript
 * is refused to a user who is no member and has no trials.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceInputTest {

    /**
     * Set in setUp; screen and chat are set only by openChat, which must run before any helper
     * that reads chat.
     */
    private Conversation group;
    private ActivityController<ChatMsgActivity> screen;
    private ChatMsgActivity chat;

    @Before
    public void setUp() {
        GaeaConfigInterface.getInstance().putConfigValue("im", "rich_text_enable_android", "true");
        GaeaConfigInterface.getInstance().putConfigValue("im", "rich_text_input_android", "true");
        // A new group per test, so each test's kept() sees only its own messages.
        group = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Arrays.asList(70001L));
    }

    private void openChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class).putExtra("conversation_id", group.conversationId());
        // setup takes the activity through create, start and resume, and the controller is kept so
        // a test can destroy the screen later.
        screen = Robolectric.buildActivity(ChatMsgActivity.class, intent).setup();
        chat = screen.get();
        idle(Duration.ZERO);
    }

    /**
     * Runs the tasks due within duration and moves the clock by it; Duration.ZERO runs only what
     * is already due.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Matches by prefix, not by the whole text, so a label that starts with the wanted words also
     * counts.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the voice icon, then presses "Hold to talk" down. */
    private void pressVoice() {
        chat.richInputPanel.findViewById(IdRes2.btn_voice).performClick();
        View talk = findByText(chat.richInputPanel.getToolbar(), "Hold to talk");
        // Checks that the tap on the icon has shown "Hold to talk" before pressing it.
        assertEquals(View.VISIBLE, talk.getVisibility());
        long now = SystemClock.uptimeMillis();
        // The down event is given at (100, 10) inside the button, and its down time equals its
        // event time.
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
    }

    /** The finger moves to (x, y) of the screen, or is lifted there. */
    private void finger(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Later events go to the activity, not the button, so x and y are window positions.
        chat.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle(Duration.ZERO);
    }

    private DisplayMetrics screen() {
        return chat.getResources().getDisplayMetrics();
    }

    private List<Message> kept() {
        // Up to ten of the group's messages; each test expects at most one.
        return IMStore.get().previous(group.conversationId(), null, false, 10);
    }

    private VoiceManager voice() {
        return chat.voiceController.getVoiceManager();
    }

    @Test
    public void heldVoiceIsSentIntoTheChatOnRelease() {
        openChat();
        pressVoice();
        assertTrue(voice().transcribeView.isPanelVisible());
        idle(Duration.ofSeconds(3));
        // Lifted near the bottom left, away from the cancel and transcribe zones, after holding
        // for 3 s.
        finger(MotionEvent.ACTION_UP, 100, screen().heightPixels - 10);

        List<Message> kept = kept();
        assertEquals(1, kept.size());
        MessageContent.MediaContent content = (MessageContent.MediaContent) kept.get(0).messageContent();
        assertEquals(MessageContent.TYPE_AUDIO, content.type());
        // The duration extension is in whole seconds: 3 s held gives "3".
        assertEquals("3", kept.get(0).extension("duration"));
        assertTrue(content.url().endsWith(".m4a"));
        assertEquals(1, chat.coverView.getCount());
        TextView row = chat.chatListView.getChildAt(0).findViewById(android.R.id.text1);
        // The sent row reads as a voice message with its length in seconds.
        assertEquals("Voice message, 3 s", row.getText().toString());
        assertFalse("the panel closes once sent", voice().transcribeView.isPanelVisible());
    }

    @Test
    public void underOneSecondNothingIsSent() {
        openChat();
        pressVoice();
        // 500 ms is under the one-second minimum.
        idle(Duration.ofMillis(500));
        finger(MotionEvent.ACTION_UP, 100, screen().heightPixels - 10);

        assertEquals(0, kept().size());
        // The toast text is compared with whitespace and "●" removed.
        assertEquals("Too short to send", ShadowToast.getTextOfLatestToast().toString().trim().replace("●", "").trim());
        assertFalse(voice().transcribeView.isPanelVisible());
    }

    @Test
    public void slidingUpCancels() {
        openChat();
        pressVoice();
        idle(Duration.ofSeconds(2));
        // Moving to the top left corner puts the panel in its cancel state; lifting there sends
        // nothing.
        finger(MotionEvent.ACTION_MOVE, 20, 40);
        assertEquals(VoicePanelState.CANCEL, voice().transcribeView.getCurrentState());
        finger(MotionEvent.ACTION_UP, 20, 40);

        assertEquals(0, kept().size());
        assertFalse(voice().transcribeView.isPanelVisible());
    }

    @Test
    public void noRecordingWhileACallHoldsTheAudio() {
        openChat();
        // Takes audio focus as a call before the press; the finally block gives it back, even when
        // an assertion fails.
        AudioFocusManager.getInstance().requestFocus("call", 1, 2, null);
        try {
            pressVoice();
            assertFalse(voice().canRecord);
            assertEquals("Another app is using the microphone", ShadowToast.getTextOfLatestToast());
            assertFalse(voice().audioMagician.isRecording());
            assertEquals("the input hides", View.GONE, chat.richInputPanel.getVisibility());
        } finally {
            AudioFocusManager.getInstance().abandonFocus("call", 1);
        }
    }

    @Test
    public void screenOffEndsTheRecordingAndSendsWhatWasRecorded() {
        openChat();
        pressVoice();
        idle(Duration.ofSeconds(2));
        // The screen-off broadcast ends a 2 s recording and sends it with duration "2".
        chat.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(Duration.ZERO);

        assertFalse(voice().audioMagician.isRecording());
        assertEquals("2", kept().get(0).extension("duration"));
        assertFalse(voice().transcribeView.isPanelVisible());
    }

    @Test
    public void closingTheChatDropsTheRecording() {
        openChat();
        pressVoice();
        idle(Duration.ofSeconds(2));
        // Pausing, stopping and destroying the screen mid-recording stops it and stores nothing.
        screen.pause().stop().destroy();
        idle(Duration.ZERO);

        assertFalse(voice().audioMagician.isRecording());
        assertEquals(0, kept().size());
    }

    @Test
    public void capStopsTheRecordingAndReleaseSendsIt() {
        openChat();
        pressVoice();
        Vibrator vibrator = (Vibrator) chat.getSystemService(Context.VIBRATOR_SERVICE);
        // 290,050 ms is just past 290 s, when the warning vibration of 60 ms is expected.
        idle(Duration.ofMillis(290_050));
        assertEquals("warned at 290 s", 60, shadowOf(vibrator).getMilliseconds());
        // 20 s more reaches 310 s, past the 300 s cap, so recording has stopped but nothing is
        // sent before the finger lifts.
        idle(Duration.ofSeconds(20));
        assertFalse("stopped at 300 s", voice().audioMagician.isRecording());
        assertEquals(0, kept().size());

        finger(MotionEvent.ACTION_UP, 100, screen().heightPixels - 10);
        assertEquals(1, kept().size());
        // The capped voice is sent with duration "300".
        assertEquals("300", kept().get(0).extension("duration"));
    }

    @Test
    public void polishIsRefusedWithoutMembershipAndTheVoiceStillSends() {
        // Switches on the polish feature that the transcribe state offers.
        GaeaConfigInterface.getInstance().putConfigValue("im", "enable_voice_merge_transcribe_polish_1128_android", "true");
        openChat();
        pressVoice();
        idle(Duration.ofSeconds(2));
        // Moving to the top right corner puts the panel in its transcribe state.
        finger(MotionEvent.ACTION_MOVE, screen().widthPixels - 10, 40);
        assertEquals(VoicePanelState.TRANSCRIBE, voice().transcribeView.getCurrentState());
        finger(MotionEvent.ACTION_UP, screen().widthPixels - 10, 40);
        idle(Duration.ofSeconds(1));
        assertEquals("no words come from the recording", "", voice().transcribeView.getText());

        findByText(voice().resultBottomView, "View polished").performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("still offers the polished view", VoicePanelState.TRANSCRIBE_COMPLETE, voice().transcribeView.getCurrentState());
        assertTrue(findByText(voice().resultBottomView, "View polished") != null);
        // A polish count of zero for the current user shows that no polish request reached the
        // server.
        assertEquals(0, PolishServer.get().polishCount(IMStore.me()));

        // Sending the voice still works after the refused polish and keeps its 2 s duration.
        findByText(voice().transcribeView, "Send voice").performClick();
        idle(Duration.ZERO);
        assertEquals(1, kept().size());
        assertEquals("2", kept().get(0).extension("duration"));
    }

    /** The polish hint put away with the panel (the voice is sent) is offered again next time. */
    @Test
    public void polishHintClosedWithThePanelIsOfferedAgain() {
        GaeaConfigInterface.getInstance().putConfigValue("im", "enable_voice_merge_transcribe_polish_1128_android", "true");
        openChat();
        pressVoice();
        idle(Duration.ofSeconds(2));
        finger(MotionEvent.ACTION_MOVE, screen().widthPixels - 10, 40);
        finger(MotionEvent.ACTION_UP, screen().widthPixels - 10, 40);
        idle(Duration.ofSeconds(1));
        // The polish hint shows once the transcribe panel completes.
        assertTrue(voice().tooltipPopup.isShowing());

        findByText(voice().transcribeView, "Send voice").performClick();
        idle(Duration.ZERO);
        assertEquals(1, kept().size());
        // Sending with the hint still open does not store key_dismiss_ai_hint, so the hint is
        // offered on the next recording.
        assertFalse(ImPreferences.STORE.getBoolean("key_dismiss_ai_hint", false));
    }
}
