/*
 * Holds a user's id and display name, plus a key built from an optional prefix joined to the id.
 */
package unnamed;

import android.text.TextUtils;

import com.android.alibaba.ip.runtime.IpChange;

public class ScopedKey {
    private static transient IpChange $ipChange;
    public String id;
    public String key;
    public String displayName;

    public ScopedKey(String prefix, String nick, String userId) {
        this.displayName = nick;
        this.id = userId;
        StringBuilder sb = new StringBuilder();
        // A null or empty prefix leaves the key as userId alone; prefix "team" with id "42" gives
        // "team@42".
        if (!TextUtils.isEmpty(prefix)) {
            sb.append(prefix).append("@");
        }
        sb.append(userId);
        this.key = sb.toString();
    }

}
