/*
 * Creates a conference in ConfEngine, opens the interpretation channel sheet over a bare activity,
 * lays out its list by hand, and checks the rows, the check marks, the clicks and whether the
 * sheet closes. The listener passed to show records each pick as a position and language pair in
 * picked. After each test the engine's current session is ended, so no conference carries over
 * into the next test.
 */
package com.alibaba.android.teleconf.mozi.biz.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ConfLanguage;
import unnamed.Ids;

/** The interpretation channel picker of a running conference. */
@RunWith(RobolectricTestRunner.class)
public class TeleConfLanguageSettingFragmentV2Test {

    /**
     * Each entry is {position, language}, kept in the order the picks happen.
     */
    private final List<Object[]> picked = new ArrayList<>();
    private FragmentActivity activity;

    /**
     * ConfEngine is a singleton that keeps its current session across tests, so ending it here
     * keeps the tests apart.
     */
    @After
    public void endConference() {
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        if (session != null) {
            session.terminate();
        }
    }

    private static ConfLanguage language(String code, String name) {
        ConfLanguage language = new ConfLanguage();
        language.code = code;
        language.name = name;
        return language;
    }

    private RecyclerView open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The main looper is idled next, so the fragment transaction and any posted work run
        // before the sheet is looked up by its tag.
        TeleConfLanguageSettingFragmentV2.show(activity.getSupportFragmentManager(), "language",
                (position, language) -> picked.add(new Object[]{position, language}));
        shadowOf(Looper.getMainLooper()).idle();
        TeleConfLanguageSettingFragmentV2 sheet = (TeleConfLanguageSettingFragmentV2)
                activity.getSupportFragmentManager().findFragmentByTag("language");
        RecyclerView list = sheet.getView().findViewById(Ids.conf_language_setting_list);
        // The list is measured and laid out by hand at 1000 by 2000 pixels, so its rows exist as
        // child views before getChildAt is used.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Uses the child index as the adapter position, which holds while every row is laid out from
     * the top of the tall list.
     */
    private static boolean checked(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(Ids.conf_language_item_check).getVisibility() == View.VISIBLE;
    }

    private boolean sheetShown() {
        // Idles first so that a dismissal posted by a click has finished before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("language") != null;
    }

    /** The conference's channels are listed with "off" and the original audio; picking one tells the listener and closes. */
    @Test
    public void picksAChannelOfTheRunningConference() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        session.startInterpretation(Arrays.asList(language("en", "English"), language("zh", "Chinese")));

        RecyclerView list = open();
        // Two channels plus the off row and the original-audio row make four rows: English at 0,
        // Chinese at 1, off at 2 and original audio at 3.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue("nothing chosen yet: off is checked", checked(list, 2));
        assertFalse(checked(list, 0));

        // Row 1 is the Chinese channel, so the listener gets position 1 and the "zh" language.
        list.getChildAt(1).performClick();
        assertEquals(1, picked.size());
        assertEquals(1, picked.get(0)[0]);
        assertEquals("zh", ((ConfLanguage) picked.get(0)[1]).code);
        assertFalse(sheetShown());
    }

    /** The original-audio row can't be picked while no channel is chosen; "off" turns the original audio on and reports no channel. */
    @Test
    public void offReportsNoChannelAndOriginalAudioWaitsForAChannel() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        session.startInterpretation(Arrays.asList(language("en", "English")));
        // Turns the original audio off, so the check after the off row's click shows that off
        // turned it back on.
        session.setListenSourceTrack(false);

        RecyclerView list = open();
        // With one channel the rows are English at 0, off at 1 and original audio at 2, and row 2
        // is disabled while no channel is chosen.
        list.getChildAt(2).performClick();
        assertTrue("a disabled row does nothing", picked.isEmpty());
        assertTrue(sheetShown());

        list.getChildAt(1).performClick();
        assertEquals(1, picked.size());
        // Picking off reports no language at all.
        assertNull(picked.get(0)[1]);
        assertTrue(session.isListenSourceTrack());
    }

    /** With no conference running the picker opens empty. */
    @Test
    public void opensEmptyWithoutAConference() {
        // Without a running conference the list has no adapter, not an adapter with zero rows.
        assertEquals(null, open().getAdapter());
    }
}
