package unnamed;

/**
 * The mail account manager the calendar asks before it reads mail calendars. It is available once
 * the mail SDK holds a signed-in account; the mail SDK's sign-in is not in this build, so it never is.
 */
public final class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public boolean isAvailable() {
        return false;
    }
}
