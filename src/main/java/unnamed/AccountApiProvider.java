package unnamed;

/** Hands out the mail accounts' API. */
public final class AccountApiProvider {

    private static final AccountApi ACCOUNT_API = new AccountApi();

    private AccountApiProvider() {
    }

    public static AccountApi getAccountApi() {
        return ACCOUNT_API;
    }
}
