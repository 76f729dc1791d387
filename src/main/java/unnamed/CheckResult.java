/*
 * Results are made only through the static factories: success carries a payload and no code, and
 * fail carries a code and no payload.
 */
package unnamed;

/** The outcome of one pre-generation check: passed, or failed with an error code. */
public class CheckResult<T> {
    private final boolean success;
    private final T data;
    private final String errorCode;

    private CheckResult(boolean success, T data, String errorCode) {
        this.success = success;
        this.data = data;
        this.errorCode = errorCode;
    }

    public static <T> CheckResult<T> success(T data) {
        return new CheckResult<>(true, data, null);
    }

    public static <T> CheckResult<T> fail(Enum<?> code) {
        // An enum code is stored by its name(), so fail(X.TIMEOUT) and fail("TIMEOUT") give equal
        // codes; a null enum throws NullPointerException.
        return new CheckResult<>(false, null, code.name());
    }

    public static <T> CheckResult<T> fail(String code) {
        return new CheckResult<>(false, null, code);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return success ? "success" : "fail(" + errorCode + ")";
    }
}
