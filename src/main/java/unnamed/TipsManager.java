package unnamed;

/** Shows the classroom's short tips to the user, as toasts. */
public final class TipsManager {

    private static final TipsManager INSTANCE = new TipsManager();

    private TipsManager() {
    }

    public static TipsManager getInstance() {
        return INSTANCE;
    }

    /** Shows the string resource resId. */
    public void showTip(int resId) {
        ToastUtils.show(resId);
    }
}
