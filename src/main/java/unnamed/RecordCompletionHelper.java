package unnamed;

import android.content.Context;

/** A recording ended: a short vibration tells the user, as the recording's start did. */
public final class RecordCompletionHelper {
    private RecordCompletionHelper() {
    }

    public static void onRecordComplete(Context context) {
        ActivityUtils.vibrate(context, 30);
    }
}
