package unnamed;

/**
 * The name an @-mention shows for a person, or why none was found.
 */
public class AtInfoResult {
    private final boolean success;
    private final String value;

    public AtInfoResult(boolean success, String value) {
        this.success = success;
        this.value = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getValue() {
        return value;
    }
}
