package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each org's menus as its realm app dock last gave them; an update replaces the org's
 * menus, and an update without menus drops them.
 */
public class MenuManager {

    private static final MenuManager INSTANCE = new MenuManager();

    private final Map<Long, List<Object>> menusByOrg = new HashMap<>();

    public static MenuManager getInstance() {
        return INSTANCE;
    }

    public synchronized void updateMenus(Long orgId, List<Object> menus) {
        if (orgId == null) {
            return;
        }
        if (menus == null) {
            menusByOrg.remove(orgId);
        } else {
            menusByOrg.put(orgId, new ArrayList<>(menus));
        }
    }
}
