/*
 * Checks two view helpers under Robolectric. The first is InflatedView, whose subclass must
 * already see the inflated view inside initView. The second is ViewMarginHelper.applyLeftMargin,
 * which sets the left margin from a dimension resource on margin-capable layout params. It must
 * leave plain params unchanged and accept null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** InflatedView, the inflate-in-constructor view base and ViewMarginHelper. */
@RunWith(RobolectricTestRunner.class)
public class ViewBaseAndMarginTest {

    /**
     * Records the inflated view that initView saw, so the test can prove that inflation happened
     * before initView ran.
     */
    static class SeekPanel extends InflatedView {
        /**
         * Has no initialiser on purpose. If initView runs during the superclass constructor, an
         * initialiser would run afterwards and reset this field.
         */
        View viewSeenByInit;

        SeekPanel(Activity activity) {
            super(activity);
        }

        @Override
        public void initView() {
            viewSeenByInit = view;
        }

        @Override
        public int getLayoutId() {
            return LiveLayouts.view_video_seek;
        }
    }

    @Test
    public void baseViewInflatesItsLayoutBeforeInitView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SeekPanel panel = new SeekPanel(activity);

        assertNotNull(panel.getView());
        assertSame(panel.getView(), panel.viewSeenByInit);
        // Checks that the inflated view holds the seek layout's duration view, not merely some
        // view.
        assertNotNull(panel.getView().findViewById(LiveIds.tv_duration));
    }

    @Test
    public void leftMarginComesFromTheDimensionAndOtherParamsAreLeftAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View tag = new View(activity);
        // FrameLayout.LayoutParams extends MarginLayoutParams, which makes the cast in the
        // assertion below valid.
        tag.setLayoutParams(new FrameLayout.LayoutParams(10, 10));

        ViewMarginHelper.applyLeftMargin(tag);

        int expected = activity.getResources().getDimensionPixelSize(Dimens.chatting_global_tag_left_margin_from_interactive);
        assertEquals(expected, ((ViewGroup.MarginLayoutParams) tag.getLayoutParams()).leftMargin);

        View plain = new View(activity);
        // Plain ViewGroup.LayoutParams carry no margins. Applying the margin must neither throw
        // nor change the width of 10, and a null view must be accepted as well.
        plain.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        ViewMarginHelper.applyLeftMargin(plain);
        ViewMarginHelper.applyLeftMargin(null);
        assertEquals(10, plain.getLayoutParams().width);
    }
}
