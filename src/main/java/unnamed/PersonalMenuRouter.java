package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Where a personal header's menus lead: the avatar ("header_menu_avatar") opens the user's own
 * card; a menu this build does not hold is only logged.
 */
public final class PersonalMenuRouter {
    private PersonalMenuRouter() {
    }

    public static void handleClick(Activity activity, String menuId, View anchor) {
        if (activity == null) {
            return;
        }
        if ("header_menu_avatar".equals(menuId)) {
            ProfileNavigator.openMyCard(activity);
        } else {
            AppLogger2.info("personal", "PersonalMenuRouter", "no menu " + menuId);
        }
    }
}
