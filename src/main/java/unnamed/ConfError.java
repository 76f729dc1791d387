package unnamed;

/**
 * Describes a conference call's error for the log.
 */
public final class ConfError {

    private ConfError() {
    }

    public static String describe(ApiError error) {
        return error == null ? "unknown error" : error.getCode() + ": " + error.getReason();
    }
}
