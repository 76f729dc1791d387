package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.mail.oauth.v2.OAuthBaseConfiguration;

/**
 * Base of the OAuth mail login screens: the account of the argument "accountName" and its
 * provider's configuration, which each provider's fragment names.
 */
public abstract class OAuthBaseLoginFragment extends MailBaseFragment {
    protected String mAccountName;
    protected OAuthBaseConfiguration mOAuthConfiguration;

    /** The mail account type of the provider. */
    protected abstract int getAccountType();

    protected abstract OAuthBaseConfiguration getOAuthConfiguration();

    protected void initData() {
        mAccountName = mArguments.getString("accountName");
        mOAuthConfiguration = getOAuthConfiguration();
    }
}
