/*
 * Tests LiveSplitBinder, which ties a LiveSplitView button to the split state held in the
 * activity's WindowSplitStore. startActivity swaps the Jetpack embedding backend for a proxy whose
 * answer to isActivityEmbedded comes from the test's embedded set, so a test decides whether the
 * window is in a split by adding or removing the activity. Each test attaches a button, taps it,
 * and checks the store's status and the button's text and visibility. The second test also shows
 * that after detach the button is no longer updated. resetWindow destroys the activity and
 * restores the backend between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.window.embedding.EmbeddingBackend;

import com.alibaba.android.dingtalk.live.ui.audience.plugins.title.LiveSplitView;
import com.alibaba.android.teleconf.layout.HalfFoldStatus;
import com.alibaba.android.teleconf.split.WindowSplitStatus;
import com.alibaba.android.teleconf.split.WindowSplitStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

/** The live split-window button: shows the window's split state and toggles it on a tap. */
@RunWith(RobolectricTestRunner.class)
public class LiveSplitBinderTest {

    /** The activities the window puts into a split (the device's part, played here). */
    private final Set<Activity> embedded = new HashSet<>();
    /**
     * Kept so resetWindow can destroy the activity each test started.
     */
    private ActivityController<FragmentActivity> controller;

    private FragmentActivity startActivity() {
        // Only isActivityEmbedded is intercepted, reading its first argument as the activity;
        // every other method is called on the real backend with the same arguments.
        EmbeddingBackend.overrideDecorator(backend -> (EmbeddingBackend) Proxy.newProxyInstance(
                EmbeddingBackend.class.getClassLoader(), new Class<?>[]{EmbeddingBackend.class},
                (proxy, method, args) -> "isActivityEmbedded".equals(method.getName())
                        ? embedded.contains(args[0]) : method.invoke(backend, args)));
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return activity;
    }

    @After
    public void resetWindow() {
        // Destroying the activity drops its split store.
        controller.destroy();
        // Removes the decorator so the next test's startActivity installs its own proxy.
        EmbeddingBackend.reset();
    }

    @Test
    public void tapSwitchesAnEmbeddedWindowBetweenSplitAndFill() {
        FragmentActivity activity = startActivity();
        embedded.add(activity);
        LiveSplitView button = new LiveSplitView(activity);

        // On an embedded window the button shows at once. Its text names the state a tap switches
        // to: the window starts in Split, so it reads the "fill" label.
        LiveSplitBinder.attach(button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(activity.getString(R.string.live_split_screen_fill), button.getText().toString());

        button.performClick();
        // The first tap moves Split to Fill, and the label flips to "split"; a second tap goes
        // back to Split.
        assertEquals(WindowSplitStatus.Fill, WindowSplitStore.getInstance(activity).getSplitStatus());
        assertEquals(activity.getString(R.string.live_split_screen_split), button.getText().toString());

        button.performClick();
        assertEquals(WindowSplitStatus.Split, WindowSplitStore.getInstance(activity).getSplitStatus());

        // Half folded, the button stands aside.
        LiveSplitBinder.updateStatus(button, HalfFoldStatus.HalfFold);
        // A half-folded status hides the button whatever the split state is.
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void windowLeavingTheSplitHidesTheButtonAndDetachStopsUpdates() {
        FragmentActivity activity = startActivity();
        embedded.add(activity);
        LiveSplitView button = new LiveSplitView(activity);
        LiveSplitBinder.attach(button);
        button.performClick();

        embedded.remove(activity);
        // The store re-reads embedding only when notified; with the activity out of the set, the
        // status drops to Unknown and the attached button is hidden.
        WindowSplitStore.getInstance(activity).notifyActivityEmbeddingSplitStatusChanged();
        assertEquals(WindowSplitStatus.Unknown, WindowSplitStore.getInstance(activity).getSplitStatus());
        assertEquals(View.GONE, button.getVisibility());

        // After detach, the store's later changes leave this button alone, so it stays GONE even
        // when the window is split again.
        LiveSplitBinder.detach(button);
        embedded.add(activity);
        WindowSplitStore.getInstance(activity).notifyActivityEmbeddingSplitStatusChanged();
        // Back in a split it starts side by side; the detached button is no longer told.
        assertEquals(WindowSplitStatus.Split, WindowSplitStore.getInstance(activity).getSplitStatus());
        assertEquals(View.GONE, button.getVisibility());
    }
}
