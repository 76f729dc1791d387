/*
 * Runs TeleSubtitleFragment in a bare activity against a conference created in ConfEngine, with
 * subtitles started and one member, user "1001" named Alice. Subtitles arrive through
 * session.receiveSubtitleMessage, and the panel's shown text is read by walking its view tree.
 * Because the text appears later, awaitText polls with looper idling for up to 20 seconds. The
 * tests also read the panel height the fragment stores in MCSViewState for the session: the
 * minimum while the guide shows, the single height once there are lines, and the bilingual height
 * after the bilingual switch.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.UserAgent;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziSubTitleImMsgModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziSubtitleMessageModel;
import com.alibaba.android.mozisdk.mozi.idl.models.SubtitleServiceResult;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.teleconf.mozi.manager.MCSViewState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The subtitle panel of a running conference's page. */
@RunWith(RobolectricTestRunner.class)
public class TeleSubtitleFragmentTest {

    private ConfSession session;
    private TeleSubtitleFragment fragment;

    @Before
    public void openPanel() {
        // Subtitles are started and the speaker is added before the fragment exists, so pushes
        // from uid 1001 can be shown under the name "Alice".
        session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        session.startSubtitle();
        UserAgent speaker = new UserAgent();
        speaker.userId = "1001";
        speaker.userNick = "Alice";
        session.addMember(speaker, false, ConfMember.AttendState.Active);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        // Gives the container an id, since the fragment transaction adds the fragment by container
        // id.
        page.setId(View.generateViewId());
        activity.setContentView(page);
        fragment = new TeleSubtitleFragment();
        // commitNow builds the fragment's view at once, so onPanelInit runs on a panel that
        // already exists.
        activity.getSupportFragmentManager().beginTransaction().add(page.getId(), fragment).commitNow();
        ((ITeleSubtitleFragment) fragment).onPanelInit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void endConference() {
        // Ends the engine's current session, so no conference carries over into the next test.
        IConfSession current = ConfEngine.getInstance().getCurrentSession();
        if (current != null) {
            current.terminate();
        }
    }

    /**
     * uid 1001 matches the member's userId "1001", and every push uses sentence 1.
     */
    private void push(String text) {
        MoziSubtitleMessageModel model = new MoziSubtitleMessageModel();
        model.uid = 1001L;
        model.lang = "en-US";
        model.sourceLang = true;
        model.sentenceId = 1;
        model.subtitle = text;
        MoziSubTitleImMsgModel msg = new MoziSubTitleImMsgModel();
        msg.subtitleMessageModels = Collections.singletonList(model);
        session.receiveSubtitleMessage(msg);
    }

    /**
     * Walks the tree depth first and collects only visible text views. It checks the visibility of
     * each text view, not that of its parents.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Returns the last snapshot even if the text never shows up, so the caller's assertion can
     * print what was shown.
     */
    private List<String> awaitText(String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        List<String> shown = texts(fragment.panel, new ArrayList<>());
        while (!shown.contains(text) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown = texts(fragment.panel, new ArrayList<>());
        }
        return shown;
    }

    /** The panel opens with its guide; the first subtitles replace it with the speaker's lines and the panel reports its height. */
    @Test
    public void showsTheSpeakersLinesInPlaceOfTheGuide() throws Exception {
        assertNotNull(fragment.guideView);
        // Before any subtitle arrives the stored height is the minimum.
        assertEquals(TeleSubtitleFragment.minSubtitleHeight, MCSViewState.get(session).getSubtitleHeight());

        push("Hello everyone");
        List<String> shown = awaitText("Hello everyone");
        assertTrue(shown.toString(), shown.contains("Hello everyone"));
        assertTrue(shown.toString(), shown.contains("Alice"));
        // Once lines are shown the fragment no longer holds the guide.
        assertNull(fragment.guideView);
        assertNull("no translation trial: no banner", fragment.trialView);
        assertEquals(TeleSubtitleFragment.singleHeight, MCSViewState.get(session).getSubtitleHeight());
    }

    /** Turning bilingual subtitles on in the language sheet makes the panel taller. */
    @Test
    public void bilingualSubtitlesMakeThePanelTaller() throws Exception {
        push("Hi");
        awaitText("Hi");
        // The result callbacks are left empty. This test only checks the height after the
        // bilingual notice.
        session.subscribeSubtitle("en-US", true, new DDCallback<SubtitleServiceResult>() {
            public void onSuccess(SubtitleServiceResult result) {
            }

            public void onFail(unnamed.ApiError error) {
            }
        });
        session.notifyBilingualChanged(true);
        // Checked with no looper idle, so the height must already be updated when
        // notifyBilingualChanged returns.
        assertEquals(TeleSubtitleFragment.bilingualHeight, MCSViewState.get(session).getSubtitleHeight());
    }

    /** An empty push leaves the guide; the close button turns subtitles off and later pushes show nothing. */
    @Test
    public void emptyPushKeepsTheGuideAndCloseStopsSubtitles() throws Exception {
        MoziSubTitleImMsgModel empty = new MoziSubTitleImMsgModel();
        empty.subtitleMessageModels = new ArrayList<>();
        // A message with an empty model list must leave the guide in place.
        session.receiveSubtitleMessage(empty);
        assertNotNull(fragment.guideView);

        push("First");
        awaitText("First");
        // The head is the first child of the content view, and its second child is clicked as the
        // close button.
        ViewGroup head = (ViewGroup) fragment.contentView.getChildAt(0);
        head.getChildAt(1).performClick();
        // The click turns subtitles off in the session right away.
        assertFalse(session.isSubtitleActive());
        push("Second");
        // Absence can't be polled for, so a fixed 100 ms wait and an idle give a late display its
        // chance to show before the check.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(fragment.panel, new ArrayList<>()).contains("Second"));
    }
}
