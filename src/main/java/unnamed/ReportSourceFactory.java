package unnamed;

import android.content.Context;

/** Names where a report comes from: the app's package. */
public final class ReportSourceFactory {
    private ReportSourceFactory() {
    }

    public static String create(Context context) {
        return context.getPackageName();
    }
}
