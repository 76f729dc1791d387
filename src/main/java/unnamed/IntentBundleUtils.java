package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** Carries a screen's extras on to the screen it forwards to. */
public final class IntentBundleUtils {

    private IntentBundleUtils() {
    }

    /** Adds the intent's extras to bundle; a key bundle already has keeps its value. */
    public static void merge(Intent intent, Bundle bundle) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        Bundle merged = new Bundle(extras);
        merged.putAll(bundle);
        bundle.clear();
        bundle.putAll(merged);
    }
}
