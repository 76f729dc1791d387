package unnamed;

/**
 * The notices of the conference bar: a whole text shown as the conference screens show their
 * notices ({@link ConfToastManager}).
 */
public final class CommonNotifier {
    private static final CommonNotifier INSTANCE = new CommonNotifier();

    private CommonNotifier() {
    }

    public static CommonNotifier getInstance() {
        return INSTANCE;
    }

    /** Shows text; empty text shows nothing. */
    public void commonFullStringNotify(String text) {
        ConfToastManager.getInstance().commonStringNotify(text);
    }
}
