package unnamed;

import android.content.Context;

import com.alibaba.alimei.db.datasource.impl.CMailDatasourceCenter;
import com.alibaba.alimei.sdk.oauth.OAuthStore;

/** Hands out the mail SDK's stores the mail screens use (one per application context). */
public final class OAuthStoreProvider {
    private static OAuthStore oauthStore;
    private static Context storeContext;

    private OAuthStoreProvider() {
    }

    public static synchronized OAuthStore getOAuthStore() {
        Context context = AppContextHolder2.getInstance().getContext();
        if (oauthStore == null || storeContext != context) {
            oauthStore = new OAuthStore(context);
            storeContext = context;
        }
        return oauthStore;
    }

    public static CMailDatasourceCenter.AccountApi getAccountApi() {
        return CMailDatasourceCenter.getInstance().getAccountApi();
    }

    public static CMailDatasourceCenter.UserOrgInfoApi getUserOrgInfoApi() {
        return CMailDatasourceCenter.getInstance().getUserOrgInfoApi();
    }
}
