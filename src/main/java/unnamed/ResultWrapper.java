package unnamed;

/**
 * The outcome of one motion-avatar step or server call: success with its data, or a failure
 * code (a ResultCodes name, possibly with a server code appended) and the server's message.
 */
public class ResultWrapper<T> {
    private final boolean success;
    private final T data;
    private final String code;
    private final String message;

    private ResultWrapper(boolean success, T data, String code, String message) {
        this.success = success;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public static <T> ResultWrapper<T> success(T data) {
        return new ResultWrapper<>(true, data, null, null);
    }

    public static <T> ResultWrapper<T> failure(Enum<?> code) {
        return new ResultWrapper<>(false, null, code.name(), null);
    }

    public static <T> ResultWrapper<T> failureWithCode(String code) {
        return new ResultWrapper<>(false, null, code, null);
    }

    public static <T> ResultWrapper<T> failure(String code, String message) {
        return new ResultWrapper<>(false, null, code, message);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return success ? "success(" + data + ")" : "failure(" + code + ", " + message + ")";
    }
}
