package unnamed;

import android.app.Activity;

/**
 * An action of the session list's long-press menu as a plugin provides it; the menu shows it as a
 * SessionMenuItem (which is itself an action): its title, in its group (1 to 3), and a tap
 * performs it.
 */
public interface SessionMenuAction {
    CharSequence getTitle();

    int getGroup();

    void perform(Activity activity);
}
