// Stand-in for the OWT client's string helpers.
package owt.base.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** The parts joined with nothing between them. */
    public static String getAppendString(Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
