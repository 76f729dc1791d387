package unnamed;

/** An error the live engine reports: its code (McsCode's among them) and message. */
public class LiveError {
    public final int code;
    public final String message;

    public LiveError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
