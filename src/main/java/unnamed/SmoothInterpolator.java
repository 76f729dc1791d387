package unnamed;

import android.view.animation.Interpolator;

/** Eases in and out (a cosine curve). */
public class SmoothInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (1 - Math.cos(input * Math.PI)) / 2f;
    }
}
