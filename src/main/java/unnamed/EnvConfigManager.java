package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;

/** The server environment the user is signed in to: its host, with "pre-" in the pre-release one. */
public final class EnvConfigManager {
    private static final EnvConfigManager INSTANCE = new EnvConfigManager();

    private EnvConfigManager() {
    }

    public static EnvConfigManager getInstance() {
        return INSTANCE;
    }

    /** The scheme and host, without a trailing slash. */
    public String getHostPrefix() {
        return ContactInterface.getInstance().getEnvironment() == 1 ? "https://pre-api.example" : "https://api.example";
    }
}
