package unnamed;

/**
 * The count of friend requests the user has not looked at, kept on the device, which the friends
 * page shows as a badge on its "new friends" entry until the user opens that entry.
 */
public final class NewRequestManager {
    static final String KEY = "new_friend_request_count";
    private static final NewRequestManager INSTANCE = new NewRequestManager();

    public static NewRequestManager getInstance() {
        return INSTANCE;
    }

    public boolean hasNewRequest() {
        return PrefUtils2.getInt(KEY, 0) > 0;
    }

    public String getNewRequestAds() {
        return String.valueOf(PrefUtils2.getInt(KEY, 0));
    }

    public void clearNewRequest() {
        PrefUtils2.putInt(KEY, 0);
    }
}
