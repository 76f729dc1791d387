package unnamed;

import android.content.Context;

/** Sizes of a Durbo schema's props in pixels. */
public final class DurboDimensionUtils {
    private DurboDimensionUtils() {
    }

    public static int toPixel(Context context, String value) {
        return SizeHolder.parseDimension(context, value);
    }
}
