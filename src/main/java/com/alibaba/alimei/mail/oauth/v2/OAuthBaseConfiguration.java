package com.alibaba.alimei.mail.oauth.v2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The OAuth 2 settings of one mail provider (Gmail, Outlook, ...) for one account: the client's id
 * and secret and the provider's endpoints. Each provider is a subclass with a (Context, String
 * accountName) constructor; getInstance keeps one configuration per account and provider.
 */
public abstract class OAuthBaseConfiguration {
    private static final String TAG = "OAuthBaseConfiguration";
    private static final Map<String, OAuthBaseConfiguration> INSTANCES = new HashMap<>();

    /** The configuration of the provider type for the account; null if it cannot be made. */
    public static synchronized <T extends OAuthBaseConfiguration> T getInstance(Context context, String accountName,
            Class<T> type) {
        if (type == null) {
            return null;
        }
        String key = type.getName() + "/" + accountName;
        OAuthBaseConfiguration configuration = INSTANCES.get(key);
        if (configuration == null) {
            try {
                configuration = type.getDeclaredConstructor(Context.class, String.class).newInstance(context, accountName);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot make " + type.getName(), e);
                return null;
            }
            INSTANCES.put(key, configuration);
        }
        return type.cast(configuration);
    }

    public abstract String getClientId();

    public abstract String getClientSecret();

    public abstract Uri getAuthEndpointUri();

    public abstract Uri getTokenEndpointUri();

    public abstract Uri getUserInfoEndpointUri();
}
