package unnamed;

import java.util.Arrays;

/** An intercepted call's argument as text, for matching against the sensitive-API rules ("18", "android_id", "[1, 2]"). */
public final class ArgumentStringifier {
    private ArgumentStringifier() {
    }

    public static String stringify(Object arg) {
        if (arg instanceof Object[]) {
            return Arrays.deepToString((Object[]) arg);
        }
        if (arg != null && arg.getClass().isArray()) {
            return Arrays.deepToString(new Object[]{arg}).replaceAll("^\\[|\\]$", "");
        }
        return String.valueOf(arg);
    }
}
