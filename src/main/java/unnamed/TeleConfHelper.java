package unnamed;

/**
 * Marks of the conference screens kept on the device: whether the user has tried inviting by
 * phone (PSTN), which ends the "new" mark on that invite choice.
 */
public final class TeleConfHelper {
    static final String KEY_PSTN_INVITE_CLICKED = "tele_conf_pstn_invite_clicked";

    private TeleConfHelper() {
    }

    public static boolean isPstnInviteClicked() {
        return PreferenceStore.getBoolean(KEY_PSTN_INVITE_CLICKED, false);
    }

    public static void setPstnInviteClicked(boolean clicked) {
        PreferenceStore.putBoolean(KEY_PSTN_INVITE_CLICKED, clicked);
    }
}
