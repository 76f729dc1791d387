package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The users the signed-in user follows closely ("focus"), whose chats the session home can show
 * on a page of their own, kept in the app's preferences. On only with the IM switch
 * "session_focus_enable" (a key no source names; off by default).
 */
public final class FocusManager {
    private static final FocusManager INSTANCE = new FocusManager();
    static final String PREF_KEY = "pref_key_session_focus_uids";

    private final Set<Long> focusUsers = new LinkedHashSet<>();
    private boolean loaded;

    public static FocusManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (loaded) {
            return;
        }
        loaded = true;
        String saved = KeyValueStore.getString("focus", PREF_KEY, "");
        for (String uid : saved.split(",")) {
            if (!uid.isEmpty()) {
                focusUsers.add(Long.parseLong(uid));
            }
        }
    }

    public boolean isFocusEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "session_focus_enable", false);
    }

    public synchronized List<Long> getFocusUids() {
        init();
        return new ArrayList<>(focusUsers);
    }

    public synchronized void addFocusUser(long uid) {
        init();
        if (focusUsers.add(uid)) {
            save();
        }
    }

    public synchronized void removeFocusUser(long uid) {
        init();
        if (focusUsers.remove(uid)) {
            save();
        }
    }

    private void save() {
        StringBuilder sb = new StringBuilder();
        for (Long uid : focusUsers) {
            sb.append(sb.length() == 0 ? "" : ",").append(uid);
        }
        KeyValueStore.putString("focus", PREF_KEY, sb.toString());
    }
}
