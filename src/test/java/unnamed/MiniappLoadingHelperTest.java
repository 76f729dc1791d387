/*
 * Drives the loading helper on a Robolectric activity with a 500 ms delay and advances the paused
 * main looper by hand, so each test decides whether the delay elapses before cancelLoading runs.
 * The three cases are a dialog shown and then closed, a cancel that comes before the delay, and a
 * second start while the dialog is already up. Dialogs are found through
 * ShadowDialog.getLatestDialog, which returns the most recently created dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MiniappLoadingHelperTest {

    /** Loading that outlasts the delay shows the loading dialog; cancelling closes it. */
    @Test
    public void longLoadingShowsTheDialogAndCancelClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The 500 is below the 600 ms the looper is later advanced, so a show scheduled by
        // startLoading has run before the dialog is looked up.
        MiniappLoadingHelper helper = new MiniappLoadingHelper(activity, 500);

        helper.startLoading();
        // idleFor moves the looper clock forward 600 ms and runs every task due in that span, so
        // work posted 500 ms ahead runs here.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The expected message is resolved from the string resource, so the check follows the
        // resource and not a fixed wording.
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(unnamed.R.string.and_miniapp_loading), org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());

        helper.cancelLoading();
        // Runs work that is already due, so a dismiss that cancelLoading posts instead of doing
        // inline still happens before the assert.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Loading cancelled before the delay never shows a dialog. */
    @Test
    public void quickLoadingShowsNoDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MiniappLoadingHelper helper = new MiniappLoadingHelper(activity, 500);

        helper.startLoading();
        // Cancel comes before any looper time passes, so the pending show must be withdrawn; the
        // idleFor that follows would otherwise run it.
        helper.cancelLoading();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // Null means no dialog was created at all in this test's environment.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Loading started again while its dialog shows still closes that dialog on cancel. */
    @Test
    public void restartedLoadingClosesTheShownDialogOnCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MiniappLoadingHelper helper = new MiniappLoadingHelper(activity, 500);

        helper.startLoading();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // This is the dialog from the first start; the second start must not lose track of it.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        helper.startLoading();
        helper.cancelLoading();
        // Advances past the delay again, so any show scheduled by the second start has also had
        // its chance to run.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertFalse(dialog.isShowing());
    }
}
