package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** The params a card's components are made with: the extras of the screen that shows it. */
public final class ParamsProvider {
    private ParamsProvider() {
    }

    public static Map<String, Object> get(Context context) {
        Map<String, Object> params = new HashMap<>();
        Bundle extras = context instanceof Activity && ((Activity) context).getIntent() != null
                ? ((Activity) context).getIntent().getExtras() : null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                params.put(key, extras.get(key));
            }
        }
        return params;
    }
}
