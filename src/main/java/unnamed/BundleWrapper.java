/*
 * Holds an Android Bundle in a public final field that the constructor sets once.
 */
package unnamed;

import android.os.Bundle;

public class BundleWrapper {
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }
}
