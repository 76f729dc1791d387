package unnamed;

/**
 * The login's web pages, on the login host (a placeholder host; no source names the real one):
 * scan login (on a foldable device, the one that scans with the other screen), registration and
 * the exclusive (industry) login.
 */
public final class H5Urls {

    static final String LOGIN_HOST = "https://login.example";

    private H5Urls() {
    }

    public static String scanLoginUrl(boolean foldable) {
        return LOGIN_HOST + "/scan" + (foldable ? "?foldable=true" : "");
    }

    public static String registerUrl(String from) {
        return LOGIN_HOST + "/register?from=" + from;
    }

    public static String exclusiveUrl() {
        return LOGIN_HOST + "/exclusive";
    }
}
