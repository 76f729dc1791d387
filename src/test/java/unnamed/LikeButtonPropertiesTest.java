package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.ObjectAnimator;

import com.alibaba.android.dingtalk.circle.widget.likebutton.CircleView;
import com.alibaba.android.dingtalk.circle.widget.likebutton.DotsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J-U0-14, the like-button animation: its properties drive the circle and the dots. */
@RunWith(RobolectricTestRunner.class)
public class LikeButtonPropertiesTest {

    @Test
    public void animatorsMoveCircleAndDotsThroughTheProperties() {
        CircleView circle = new CircleView(RuntimeEnvironment.getApplication());
        DotsView dots = new DotsView(RuntimeEnvironment.getApplication());
        ObjectAnimator outer = ObjectAnimator.ofFloat(circle, CircleDotsProperties.outerCircleRadiusProperty, 0.1f, 1f);
        ObjectAnimator inner = ObjectAnimator.ofFloat(circle, CircleDotsProperties.innerCircleRadiusProperty, 0.2f, 1f);
        ObjectAnimator spread = ObjectAnimator.ofFloat(dots, CircleDotsProperties.dotsProgressProperty, 0f, 1f);
        outer.setCurrentPlayTime(outer.getDuration());
        inner.setCurrentPlayTime(inner.getDuration() / 2);
        spread.setCurrentPlayTime(spread.getDuration());
        assertEquals(1f, circle.getOuterCircleRadiusProgress(), 0.001f);
        assertEquals(0.6f, circle.getInnerCircleRadiusProgress(), 0.05f);
        assertEquals(1f, dots.getCurrentProgress(), 0.001f);
    }

    @Test
    public void missingViewReadsAsZeroAndIgnoresWrites() {
        assertEquals(0f, CircleDotsProperties.outerCircleRadiusProperty.get(null), 0f);
        assertEquals(0f, CircleDotsProperties.dotsProgressProperty.get(null), 0f);
        CircleDotsProperties.innerCircleRadiusProperty.set(null, 0.5f);
    }
}
