/*
 * One test walks the panel controller through sizing by orientation, setting content, showing and
 * hiding, using a real container inside a root.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The voice transcribe bottom panel: sized per orientation, shown and hidden. */
@RunWith(RobolectricTestRunner.class)
public class BottomPanelControllerTest {

    @Test
    public void panelTakesTheHeightOfTheOrientation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        // The container starts 10 px high, so the height the controller sets shows up as a change.
        root.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 10));

        // Construction alone sizes the container, to 305dp under the default portrait
        // configuration.
        BottomPanelController panel = new BottomPanelController(container, activity);
        assertEquals(DisplayUtils2.dpToPx(activity, 305f), container.getLayoutParams().height);

        // A copy of the current configuration, switched to landscape, is passed in directly, and
        // the panel drops to 265dp.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        panel.onConfigurationChanged(landscape);
        assertEquals(DisplayUtils2.dpToPx(activity, 265f), container.getLayoutParams().height);

        TextView content = new TextView(activity);
        // Content is set before show and becomes the container's first child.
        panel.setContentView(content);
        panel.show();
        assertSame(content, container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());
        panel.hide();
        assertEquals(View.GONE, container.getVisibility());
    }
}
