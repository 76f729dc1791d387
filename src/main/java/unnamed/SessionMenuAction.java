package unnamed;

/**
 * An action of the session list's long-press menu as a plugin provides it; the menu shows it as a
 * SessionMenuItem (which is itself an action).
 */
public interface SessionMenuAction {
}
