package unnamed;

import java.io.Serializable;

/**
 * The server's answer to a bind: success, and where it did not bind, a code: 1 the account is
 * another user's (confirm to take it), 2 a code was sent by SMS, 3 refused, 4 bound nowhere.
 */
public class BindAlipayResponse implements Serializable {
    public boolean success;
    public int code;
    public String message;
}
