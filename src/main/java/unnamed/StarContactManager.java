/*
 * Answers whether a contact id is starred by reading a boolean from the private preferences file
 * star_contacts, keyed by the id's decimal text. Unknown ids read false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The contacts the user starred, kept on the device. */
public class StarContactManager {
    private static final StarContactManager INSTANCE = new StarContactManager();

    public static StarContactManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ResourceUtils.getAppContext().getSharedPreferences("star_contacts", Context.MODE_PRIVATE);
    }

    public boolean isStarred(long uid) {
        return prefs().getBoolean(String.valueOf(uid), false);
    }
}
