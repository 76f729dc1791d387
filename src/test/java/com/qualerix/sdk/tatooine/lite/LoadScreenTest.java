/*
 * Tests LoadActivity as started by the native-library download listener from a fresh
 * LiteWithTestApi. startDownload calls onStart, takes the started intent from the application's
 * shadow and builds the screen from it. onSuccess and onException close the screen. A screen
 * destroyed late must not close a newer one, and back reports an event to LoadUiController.
 */
package com.qualerix.sdk.tatooine.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.qualerix.sdk.tatooine.lite.api.IDynamicSoEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.R_id;

/** The loading screen the host's native-library download shows (through a fresh API object, since the shared one keeps the first test's context), and how it closes. */
@RunWith(RobolectricTestRunner.class)
public class LoadScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<LoadActivity> startDownload(IDynamicSoEventListener listener) {
        listener.onStart();
        // The screen is started from the application context, so its intent is read from the
        // application's shadow.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(LoadActivity.class.getName(), shown.getComponent().getClassName());
        return Robolectric.buildActivity(LoadActivity.class, shown).setup();
    }

    @Test
    public void theLoadingScreenShowsWhileTheLibrariesDownloadAndClosesOnSuccessOrFailure() {
        IDynamicSoEventListener listener = new LiteWithTestApi().getDynamicSoEventListener(app);
        LoadActivity screen = startDownload(listener).get();
        assertFalse(screen.isFinishing());
        listener.onSuccess();
        // The close reaches the screen through the main looper, so the looper is idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // The same listener starts a second screen after the first closed.
        LoadActivity next = startDownload(listener).get();
        assertFalse("an earlier close does not close a later screen", next.isFinishing());
        listener.onException("404", "not found");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isFinishing());
    }

    @Test
    public void aLoadingScreenShownAgainStaysWhenTheEarlierOneIsDestroyedLate() {
        IDynamicSoEventListener listener = new LiteWithTestApi().getDynamicSoEventListener(app);
        ActivityController<LoadActivity> first = startDownload(listener);
        listener.onSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        // The second onStart comes before the first screen is destroyed, reproducing a late
        // destroy of the earlier screen.
        listener.onStart();
        Intent again = shadowOf(app).getNextStartedActivity();
        first.destroy();
        // The new screen is built only after first.destroy, so any close that the destroy set off
        // would already apply to it.
        LoadActivity next = Robolectric.buildActivity(LoadActivity.class, again).setup().get();
        assertFalse(next.isFinishing());
    }

    @Test
    public void backOnTheLoadingScreenTellsTheHost() {
        List<Integer> events = new ArrayList<>();
        // The listener goes on the shared LoadUiController and, as a Kotlin function type, returns
        // Unit.INSTANCE.
        LoadUiController.Companion.getInstance().registerLoadUiEventListener(type -> {
            events.add(type);
            return kotlin.Unit.INSTANCE;
        });
        LoadActivity screen = startDownload(new LiteWithTestApi().getDynamicSoEventListener(app)).get();
        screen.findViewById(R_id.iv_back).performClick();
        assertTrue(screen.isFinishing());
        // Back reports exactly one event, of type 1, and also finishes the screen.
        assertEquals("[1]", events.toString());
    }
}
