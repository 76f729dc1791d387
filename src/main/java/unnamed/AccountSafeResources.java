package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class AccountSafeResources {

    public static final int account_safe_verify_tip = R.layout.account_safe_verify_tip;

    private AccountSafeResources() {
    }
}
