package unnamed;

import java.util.Properties;

/** While analytics debugging runs, the properties it adds to every event; nothing is added when it does not run. */
public final class UtDebugging {
    private static UtDebugging instance;
    private final Properties extra = new Properties();

    public static boolean haveInstance() {
        return instance != null;
    }

    public static UtDebugging getInstance() {
        return instance;
    }

    public void mix(Properties props) {
        props.putAll(extra);
    }
}
