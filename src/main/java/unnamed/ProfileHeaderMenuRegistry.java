/*
 * Collects the profile header menu entries registered by extensions in one process-wide list.
 * Registration and reads share the instance lock, so registration from any thread is serialized.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.extensionpoint.EpIProfileHeaderMenu;

import java.util.ArrayList;
import java.util.List;

/** The entries extensions register for the bottom of a profile's name card. */
public class ProfileHeaderMenuRegistry {
    private static final ProfileHeaderMenuRegistry INSTANCE = new ProfileHeaderMenuRegistry();
    private final List<EpIProfileHeaderMenu> menus = new ArrayList<>();

    public static ProfileHeaderMenuRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(EpIProfileHeaderMenu menu) {
        // Null and an entry already present are skipped, so the list keeps registration order
        // without duplicates.
        if (menu != null && !menus.contains(menu)) {
            menus.add(menu);
        }
    }

    public synchronized List<EpIProfileHeaderMenu> getMenus() {
        // Returns a copy, so a caller may sort or walk it without holding the lock or changing the
        // registry.
        return new ArrayList<>(menus);
    }
}
