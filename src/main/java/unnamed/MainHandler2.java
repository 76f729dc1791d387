package unnamed;

/**
 * The shared main-thread handler ({@link MainHandler}) under the name part of the code uses.
 */
public final class MainHandler2 {

    private MainHandler2() {
    }

    public static MainHandler get() {
        return MainHandler.getInstance();
    }

    public static MainHandler getHandler() {
        return MainHandler.getInstance();
    }

    public static MainHandler getInstance() {
        return MainHandler.getInstance();
    }

    public static MainHandler getMainHandler() {
        return MainHandler.getInstance();
    }
}
