/*
 * Checks SplitModuleChecker against the split names in the application info, which the test sets
 * directly on the Robolectric application.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplitModuleCheckerTest {

    /** A feature module counts as installed when the app carries its split; no name or no context is not. */
    @Test
    public void installedSplitsAreFound() {
        Context context = RuntimeEnvironment.getApplication();
        // Before any split name is set, the check gives false.
        assertFalse(SplitModuleChecker.isModuleInstalled(context, "feature_ar"));

        // Writes the split list into the ApplicationInfo that the checker reads from the context.
        context.getApplicationInfo().splitNames = new String[]{"feature_ar"};
        assertTrue(SplitModuleChecker.isModuleInstalled(context, "feature_ar"));
        assertFalse(SplitModuleChecker.isModuleInstalled(context, "feature_live"));
        // An empty name and a null context both give false instead of throwing.
        assertFalse(SplitModuleChecker.isModuleInstalled(context, ""));
        assertFalse(SplitModuleChecker.isModuleInstalled(null, "feature_ar"));
    }
}
