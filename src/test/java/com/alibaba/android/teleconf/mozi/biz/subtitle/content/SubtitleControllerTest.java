/*
 * Posts lists of subtitle messages to SubtitleController and records every SubtitleItem that its
 * callback hands over. Items are gathered in a synchronized list and polled: awaitShown sleeps and
 * idles the main looper until enough items arrive or 20 seconds pass. The first test traces how a
 * speaker's fixed and unfixed text build up and start over when the language changes. The second
 * checks that a long unfixed sentence, measured at a width of 300 pixels, still gives way to its
 * shorter fixed text.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextPaint;

import com.alibaba.android.mozisdk.mozi.idl.models.MoziSubtitleMessageModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The conference subtitle panel feeds the server's subtitle messages to its controller,
 * which keeps one session per speaker and language side and hands the merged text to the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleControllerTest {

    private SubtitleController controller;
    /**
     * Synchronized because the callback adds items while the test thread reads the size and the
     * items in its polling loop.
     */
    private final List<SubtitleController.SubtitleItem> shown = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        controller = new SubtitleController();
        // The paint and the width are set before any message is posted, for the controller's text
        // measuring.
        controller.setPaint(new TextPaint());
        controller.setWidth(2000);
        controller.setCallback(shown::add);
    }

    @After
    public void tearDown() {
        controller.release();
    }

    /**
     * Each message is marked as source language. subtitle carries fixed text, unfixed carries text
     * that may still change, and end marks the end of a sentence.
     */
    private static MoziSubtitleMessageModel message(long uid, String lang, int sentenceId, String subtitle,
                                                    String unfixed, boolean end) {
        MoziSubtitleMessageModel model = new MoziSubtitleMessageModel();
        model.uid = uid;
        model.lang = lang;
        model.sourceLang = true;
        model.sentenceId = sentenceId;
        model.subtitle = subtitle;
        model.unfixedResult = unfixed;
        model.sentenceEnd = end;
        return model;
    }

    /**
     * Polls every 10 ms up to a 20-second deadline, then fails with the count it got if fewer
     * items arrived.
     */
    private void awaitShown(int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (shown.size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("expected " + count + " displays, got " + shown.size(), shown.size() >= count);
    }

    @Test
    public void mergesSentencesOfOneSpeakerAndStartsOverWhenTheLanguageChanges() throws Exception {
        // Traced: sentence 1's fixed "Hello " shows "Hello ", sentence 2's unfixed "wor" shows
        // "Hello wor", the end message fixes sentence 2 as "world." without a display, and
        // sentence 3's unfixed " Bye" shows "Hello world. Bye".
        controller.postMessages(Arrays.asList(
                message(1001L, "en", 1, "Hello ", null, false),
                message(1001L, "en", 2, null, "wor", false),
                // An end-of-sentence message is stored but not shown.
                message(1001L, "en", 2, "world.", null, true),
                message(1001L, "en", 3, null, " Bye", false)));
        awaitShown(3);
        assertEquals("Hello ", shown.get(0).text);
        assertEquals("Hello wor", shown.get(1).text);
        assertEquals("Hello world. Bye", shown.get(2).text);
        assertEquals(1001L, shown.get(2).uid);
        assertTrue(shown.get(2).sourceFlag);

        // The same speaker in "zh" starts a new text instead of adding to the English one.
        controller.postMessages(Collections.singletonList(message(1001L, "zh", 1, "你好", null, false)));
        awaitShown(4);
        assertEquals("你好", shown.get(3).text);
        assertEquals("zh", shown.get(3).lang);
        // Exactly four items means the language switch brought one display and nothing more.
        assertEquals(4, shown.size());
    }

    /** A long sentence that scrolled the panel and is then recognised shorter is still shown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sentenceRecognisedShorterAfterScrollingIsShown() throws Exception {
        // With the native graphics mode and a text size of 20, the long unfixed sentence is
        // measured against the 300-pixel width before its fixed form arrives.
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        controller.setPaint(paint);
        controller.setWidth(300);
        controller.postMessages(Arrays.asList(
                message(1001L, "en", 1, "Good morning everyone, let us begin. ", null, false),
                message(1001L, "en", 2, null, "First the budget for next quarter, then the hiring plan, "
                        + "then the office move, then the new product launch and the customer visits.", false),
                message(1001L, "en", 2, "First the budget.", null, false)));
        awaitShown(3);
        assertEquals("First the budget.", shown.get(2).text);
    }
}
