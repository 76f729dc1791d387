/*
 * Holds a payment answer's result code, status and memo, set once by the constructor and read
 * through public final fields.
 */
package unnamed;

/** An Alipay payment's answer. */
public class AlipayPayResult {
    public final String resultCode;
    public final String resultStatus;
    public final String memo;

    public AlipayPayResult(String resultCode, String resultStatus, String memo) {
        this.resultCode = resultCode;
        this.resultStatus = resultStatus;
        this.memo = memo;
    }
}
