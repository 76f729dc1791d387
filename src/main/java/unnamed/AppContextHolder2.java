package unnamed;

/**
 * The same application holder as {@link AppContextHolder}, under the name part of the code uses.
 */
public final class AppContextHolder2 {

    private AppContextHolder2() {
    }

    public static AppContextHolder getInstance() {
        return AppContextHolder.getInstance();
    }
}
