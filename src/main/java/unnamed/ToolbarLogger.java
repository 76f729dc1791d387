package unnamed;

/** The home toolbar's log: a code logged for a scene (10000: no dynamic menus), and a scene's mark. */
public final class ToolbarLogger {
    private ToolbarLogger() {
    }

    public static void log(String scene, String code) {
        AppLogger2.log(scene, "code", code);
    }

    public static void mark(String scene) {
        AppLogger2.log(scene, "mark");
    }
}
