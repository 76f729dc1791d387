/*
 * Rounds floats through Math.round: 2.5f gives 3 and -2.5f gives -2.
 */
package unnamed;

/** Rounding helpers. */
public final class MathUtils {

    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
