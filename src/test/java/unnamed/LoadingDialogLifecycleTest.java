package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.android.dingtalkbase.net.dev.activity.PushDevHistoryActivity;
import com.alibaba.android.dingtalkbase.widgets.dialog.DDProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J-U1-53: a loading-dialog lifecycle shows the screen's loading dialog while its activity is in
 * front and hides it when the activity pauses; another activity's events change nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogLifecycleTest {

    private static class ShowWhileResumed extends LoadingDialogLifecycle {
        ShowWhileResumed(Activity activity) {
            super(activity);
        }

        @Override
        public void handleResume() {
            showLoading();
        }

        @Override
        public void handlePause() {
            dismissLoading();
        }
    }

    @Test
    public void loadingFollowsTheTrackedActivity() {
        PushDevHistoryActivity screen = Robolectric.buildActivity(PushDevHistoryActivity.class).setup().get();
        PushDevHistoryActivity other = Robolectric.buildActivity(PushDevHistoryActivity.class).setup().get();
        ShowWhileResumed lifecycle = new ShowWhileResumed(screen);

        // The lifecycle monitor hands every activity's events to the callbacks.
        lifecycle.onActivityResumed(other);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DDProgressDialog);

        lifecycle.onActivityResumed(screen);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof DDProgressDialog);
        assertTrue(loading.isShowing());

        lifecycle.onActivityPaused(other);
        assertTrue(loading.isShowing());
        lifecycle.onActivityPaused(screen);
        assertFalse(loading.isShowing());

        lifecycle.onActivityDestroyed(screen);
    }
}
