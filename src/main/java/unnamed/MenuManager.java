package unnamed;

import java.util.List;

/**
 * Told of each org's menus as its realm app dock gives them. No screen in this build shows an
 * org's menus, so none are kept.
 */
public class MenuManager {

    private static final MenuManager INSTANCE = new MenuManager();

    public static MenuManager getInstance() {
        return INSTANCE;
    }

    public void updateMenus(Long orgId, List<Object> menus) {
    }
}
