package unnamed;

/**
 * One login in progress: the account it is for (a mobile or an email), the user id once a factor
 * has verified it, and the code it was cancelled with, if it was.
 */
public class LoginContext {

    public final String accountId;
    public long uid;
    public String cancelCode;

    public LoginContext(String accountId) {
        this.accountId = accountId;
    }
}
