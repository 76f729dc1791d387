/*
 * Drops null rows and rows with no menu object, keeping the rest in their given order in a new
 * list.
 */
package unnamed;

import com.alibaba.android.dingtalk.openapi.user.extensionpoint.EpSettingMenu;

import java.util.ArrayList;
import java.util.List;

/** Keeps the extension rows that have something to show. */
public final class SettingMenuFilter {
    private SettingMenuFilter() {
    }

    public static List<EpSettingMenu> filter(List<EpSettingMenu> menus) {
        List<EpSettingMenu> kept = new ArrayList<>();
        // A null input list throws; the input list itself is left unchanged.
        for (EpSettingMenu m : menus) {
            if (m != null && m.getMenuObject() != null) {
                kept.add(m);
            }
        }
        return kept;
    }
}
