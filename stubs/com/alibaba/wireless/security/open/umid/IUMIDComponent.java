// Stand-in for the security guard SDK's device-id (UMID) component: a random token made once per
// install and kept in SharedPreferences.
package com.alibaba.wireless.security.open.umid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IUMIDComponent {

    private final Context context;

    public IUMIDComponent(Context context) {
        this.context = context;
    }

    /** env is the server environment (0 online); each keeps its own token. */
    public synchronized String getSecurityToken(int env) {
        SharedPreferences prefs = context.getSharedPreferences("security_guard_umid", Context.MODE_PRIVATE);
        String key = "token_" + env;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }
}
