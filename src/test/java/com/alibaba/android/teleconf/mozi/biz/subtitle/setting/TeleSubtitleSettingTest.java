/*
 * Opens the subtitle language sheet from a page fragment that hands the current conference over
 * through InitContextProvider. Rows are found by their view tag, and the bilingual switch is found
 * next to its title text. The first test checks that picking a listen language and then bilingual
 * reaches the session and its SubtitleListener in that order. The second checks that with
 * subtitles never started the switch flips back and a toast says so. Each test ends the engine's
 * current session.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleService;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.teleconf.widget.AbstractTeleConfView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/** The subtitle language sheet of a running conference picks the languages and bilingual subtitles. */
@RunWith(RobolectricTestRunner.class)
public class TeleSubtitleSettingTest {

    /** The in-meeting page that opens the sheet and hands it the conference. */
    public static class MeetingPage extends Fragment implements AbstractTeleConfView.InitContextProvider {
        /**
         * Builds a new InitContext on every call, with a new detached FrameLayout, the page's
         * child fragment manager and whatever session is current at that moment, so the conference
         * must be created before the sheet is opened.
         */
        @Nullable
        @Override
        public AbstractTeleConfView.InitContext getInitContext() {
            return new AbstractTeleConfView.InitContext(requireContext(), this, new FrameLayout(requireContext()),
                    getChildFragmentManager(), ConfEngine.getInstance().getCurrentSession());
        }
    }

    @After
    public void endConference() {
        // Ends the current session so that ConfEngine carries no conference into the next test.
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        if (session != null) {
            session.terminate();
        }
    }

    private static View openSheet() {
        // Bilingual support is switched on in the config before the sheet is built, so the sheet
        // contains the bilingual row.
        GaeaConfigInterface.getInstance().putConfigValue("teleconf", "is_bilingual_subtitle_supported", "true");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeetingPage page = new MeetingPage();
        // commitNow attaches the page at once, so its child fragment manager can show the sheet.
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        // The sheet goes into the page's child manager, so the tag lookup must use that same
        // manager.
        TeleSubtitleSettingContainerFragment.show(page.getChildFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        TeleSubtitleSettingContainerFragment sheet = (TeleSubtitleSettingContainerFragment)
                page.getChildFragmentManager().findFragmentByTag("TeleSubtitleSettingContainerFragment");
        // The sheet is a container, and the rows belong to the view of its first child fragment.
        return sheet.getChildFragmentManager().getFragments().get(0).getView();
    }

    /**
     * Returns the last match in depth-first order. With no match, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static View row(View root, String key) {
        List<View> found = new ArrayList<>();
        collect(root, key, found);
        return found.get(found.size() - 1);
    }

    private static void collect(View view, String key, List<View> found) {
        // key.equals receives the tag, so views whose tag is null are skipped without an
        // exception.
        if (key.equals(view.getTag())) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), key, found);
            }
        }
    }

    @Test
    public void picksListenLanguageAndBilingual() {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        session.startSubtitle();
        List<String> events = new ArrayList<>();
        // The listener appends each notice in order, so the final check also proves the order of
        // the two changes.
        session.addSubtitleListener(new SubtitleService.SubtitleListener() {
            @Override
            public void onListenLanguageChanged(String language) {
                events.add("listen " + language);
            }

            @Override
            public void onBilingualChanged(boolean bilingual) {
                events.add("bilingual " + bilingual);
            }
        });
        View root = openSheet();

        // the last "en-US" row is the listen list's
        row(root, "en-US").performClick();
        assertEquals("en-US", session.getCurrentListenLanguage());

        bilingualSwitch(root).performClick();
        assertTrue(session.isBilingual());
        assertEquals(List.of("listen en-US", "bilingual true"), events);
    }

    @Test
    public void bilingualSwitchFlipsBackWhenSubtitlesAreOff() {
        // The conference is created but subtitles are never started.
        ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
        View root = openSheet();
        View bilingual = bilingualSwitch(root);
        bilingual.performClick();
        // The switch turns itself back off after the click.
        assertFalse(((android.widget.Checkable) bilingual).isChecked());
        assertEquals("subtitles are off", ShadowToast.getTextOfLatestToast());
    }

    /** The switch of the bilingual row: the view next to the row's title. */
    private static View bilingualSwitch(View root) {
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case. The
        // first match's parent holds the switch as its second child.
        ArrayList<View> titles = new ArrayList<>();
        root.findViewsWithText(titles, root.getContext().getString(unnamed.StringIds.dt_conf_subtitle_bilingual_setting),
                View.FIND_VIEWS_WITH_TEXT);
        return ((android.view.ViewGroup) titles.get(0).getParent()).getChildAt(1);
    }
}
