package unnamed;

import android.view.View;

/** Measure specs a card view is measured with when its parent gives no size. */
public final class MeasureSpecDefaults {
    /** Any height: as large as the content wants. */
    public static final int UNSPECIFIED_HEIGHT_SPEC = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    private MeasureSpecDefaults() {
    }
}
