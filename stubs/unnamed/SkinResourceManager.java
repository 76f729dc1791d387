// Stand-in for the SDK's skin manager over the dynamic resource library (imported from this
// package): with no skin pack downloaded, the skin's resources are the app's own, found by name.
package unnamed;

import android.content.Context;

import com.qualerix.dynamicres.res.IResProvider;
import com.qualerix.sdk.tatooine.lite.XLinkControl;

public class SkinResourceManager {
    private static final SkinResourceManager INSTANCE = new SkinResourceManager();

    private final IResProvider appResources = (type, name) -> {
        Context context = XLinkControl.Companion.getInstance().getGlobalContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    };

    public static SkinResourceManager getInstance() {
        return INSTANCE;
    }

    public IResProvider getSkinResource() {
        return appResources;
    }
}
