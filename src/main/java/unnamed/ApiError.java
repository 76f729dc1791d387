package unnamed;

/**
 * An error an API call hands to its callback: the server's (or the engine's) error code and the
 * reason text.
 */
public class ApiError {

    public String code;
    public String reason;

    public ApiError(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public static ApiError of(String code, String reason) {
        return new ApiError(code, reason);
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /** The reason, or the code when no reason is given. */
    public String getMessage() {
        return reason == null || reason.isEmpty() ? code : reason;
    }

    @Override
    public String toString() {
        return "ApiError{code=" + code + ", reason=" + reason + "}";
    }
}
