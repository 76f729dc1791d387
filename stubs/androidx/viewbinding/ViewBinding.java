// Stand-in for AndroidX's view binding runtime (androidx.viewbinding, served only on Google's Maven):
// a generated binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
