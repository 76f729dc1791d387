package unnamed;

import com.alibaba.alimei.framework.model.UserAccountModel;
import com.alibaba.alimei.mail.oauth.v2.data.OAuthInfoData;

/** The mail accounts kept on the device, with their sign-in data. */
public class AccountApi {

    /** The account of that name with its OAuth token; an empty model (id 0) when it is not kept here. */
    public UserAccountModel queryAccount(String accountName) {
        UserAccountModel model = OAuthStoreProvider.getAccountApi().getAccountModel(accountName);
        if (model == null) {
            return new UserAccountModel(0);
        }
        OAuthInfoData data = OAuthStoreProvider.getOAuthStore().getOAuthData(accountName);
        model.oauthToken = data == null ? null : data.accessToken;
        return model;
    }
}
