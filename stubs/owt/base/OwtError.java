// Stand-in for the OWT client's error: a code and a message.
package owt.base;

public class OwtError {

    public final int errorCode;
    public final String errorMessage;

    public OwtError(String errorMessage) {
        this(0, errorMessage);
    }

    public OwtError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "OwtError{" + errorCode + ", " + errorMessage + "}";
    }
}
