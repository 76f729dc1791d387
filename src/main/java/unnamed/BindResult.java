package unnamed;

/** A bind's outcome for the caller: bound or not, whether the user must confirm, and the server's message. */
public class BindResult {
    private final boolean bound;
    private final boolean confirm;
    private final String message;

    public BindResult(boolean bound, boolean confirm, String message) {
        this.bound = bound;
        this.confirm = confirm;
        this.message = message;
    }

    /** Code 4 binds nothing even where the server says success. */
    public static BindResult from(BindAlipayResponse response) {
        return new BindResult(response.success && response.code != 4, response.code == 1, response.message);
    }

    public boolean isBound() {
        return bound;
    }

    public boolean needsConfirm() {
        return confirm;
    }

    public String getMessage() {
        return message;
    }
}
