package unnamed;

import java.util.Properties;
import java.util.TreeSet;

/** Properties as one line of text, keys in order: "{a=1, b=2}". */
public final class PropertiesUtil {
    private PropertiesUtil() {
    }

    public static String describe(Properties props) {
        StringBuilder b = new StringBuilder("{");
        for (String key : new TreeSet<>(props.stringPropertyNames())) {
            b.append(b.length() > 1 ? ", " : "").append(key).append('=').append(props.getProperty(key));
        }
        return b.append('}').toString();
    }
}
