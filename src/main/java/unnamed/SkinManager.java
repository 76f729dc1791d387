package unnamed;

import com.alibaba.android.dingtalkui.skin.IDtSkinView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's skins: views that take one register here; no skin is set, so none is applied. */
public final class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();
    private final List<IDtSkinView> views = new CopyOnWriteArrayList<>();

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void register(IDtSkinView view) {
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    public void unregister(IDtSkinView view) {
        views.remove(view);
    }

    public boolean isSkinEnabled() {
        return false;
    }
}
