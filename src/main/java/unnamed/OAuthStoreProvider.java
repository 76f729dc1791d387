package unnamed;

import android.content.Context;

import com.alibaba.alimei.db.datasource.impl.CMailDatasourceCenter;
import com.alibaba.alimei.db.model.CMailAccountModel;
import com.alibaba.alimei.mail.oauth.v2.data.OAuthInfoData;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.alimei.sdk.oauth.OAuthStore;

/**
 * Hands out the mail SDK's stores the mail screens use (one per application context), and loads the
 * kept mail accounts for the login check.
 */
public final class OAuthStoreProvider {
    private static OAuthStore oauthStore;
    private static Context storeContext;

    private OAuthStoreProvider() {
    }

    public static synchronized OAuthStore getOAuthStore() {
        Context context = AppContextHolder.getInstance().getContext();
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

    private static final OAuthStoreProvider INSTANCE = new OAuthStoreProvider();

    public static OAuthStoreProvider getInstance() {
        return INSTANCE;
    }

    /** The kept account of that address (null when none), and whether it can sign in again by itself. */
    public void executeLoad(String accountName, ApiEventListener<CMailAccountModel> listener) {
        CMailAccountModel model = null;
        if (accountName != null && getAccountApi().hasLogin(accountName)) {
            model = new CMailAccountModel(accountName);
            OAuthInfoData data = getOAuthStore().getOAuthData(accountName);
            model.autoLogin = data != null && data.authorized;
        }
        listener.onDataReceived(model);
    }

    /** The account an alias names; the store keeps no aliases, so none is found. */
    public void loadAccountAlias(String alias, ApiEventListener<CMailAccountModel> listener) {
        listener.onDataReceived(null);
    }

    public void setCurrentAccountName(String accountName) {
        getAccountApi().setCurrentAccount(accountName);
    }
}
