/*
 * Saves and loads a serial string under one fixed config key; both methods lock the class, so a
 * save and a load never interleave.
 */
package unnamed;

import androidx.core.util.Pair;

public class SerialCache {

    public static synchronized void saveSerial(String serial) {
        ConfigStore.getInstance().putString("Build-getSERIAL", serial);
    }

    public static synchronized Pair<Boolean, ?> loadSerial() {
        return ConfigStore.getInstance().getPair("Build-getSERIAL", null);
    }
}
