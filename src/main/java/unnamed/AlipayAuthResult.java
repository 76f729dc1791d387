package unnamed;

/** An Alipay authorisation's answer: status and message, and the auth code, state and result code it carried. */
public class AlipayAuthResult {
    public String status;
    public String message;
    public String authCode;
    public String state;
    public String resultCode;

    public String authCode() {
        return authCode;
    }
}
