/*
 * Gmail variant of the OAuth login screen: it supplies a fixed account-type code, builds its
 * configuration with GmailOAuthConfiguration as the concrete type, and stores the account's
 * endpoint URIs once the activity exists. Each method first asks the instant-patch runtime whether
 * its key is supported and, if so, hands the call and its arguments to the hook instead of running
 * its own body.
 */
package com.alibaba.alimei.mail.fragment

import android.os.Bundle
import com.alibaba.alimei.mail.oauth.v2.GmailOAuthConfiguration
import com.alibaba.alimei.mail.oauth.v2.OAuthBaseConfiguration
import com.alibaba.alimei.mail.oauth.v2.data.OAuthInfoData
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import unnamed.AppContextHolder
import unnamed.OAuthStoreProvider

class GmailOAuthLoginFragment : OAuthBaseLoginFragment() {
    companion object {
        // Patch hook, set by name by the instant-patch runtime
        @Transient private var `$ipChange`: IpChange? = null
    }

    override fun getAccountType(): Int {
        if (AndroidInstantRuntime.support(`$ipChange`, "-798893843")) {
            val result = `$ipChange`!!.`ipc$dispatch`("-798893843", arrayOf<Any>(this) as Array<Any>) as Int
            return result
        }
        // Fixed code handed back to the base fragment; the Outlook fragment returns 9 instead.
        return 8
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (AndroidInstantRuntime.support(`$ipChange`, "1279547115")) {
            `$ipChange`!!.`ipc$dispatch`("1279547115", arrayOf<Any?>(this, savedInstanceState))
        } else {
            super.onActivityCreated(savedInstanceState)
            initData()
            // Runs only after super and initData, reading mAccountName and mOAuthConfiguration as
            // they stand then; any endpoint URI that is null is stored as null rather than as
            // text.
            OAuthStoreProvider.getOAuthStore().saveOAuthData(
                mAccountName,
                OAuthInfoData(
                    mOAuthConfiguration.getTokenEndpointUri()?.toString(),
                    mOAuthConfiguration.getAuthEndpointUri()?.toString(),
                    mOAuthConfiguration.getUserInfoEndpointUri()?.toString(),
                    null,
                    false,
                    1
                )
            )
        }
    }

    override fun getOAuthConfiguration(): OAuthBaseConfiguration {
        return if (AndroidInstantRuntime.support(`$ipChange`, "-1626082356")) {
            `$ipChange`!!.`ipc$dispatch`(
                "-1626082356",
                arrayOf<Any>(this) as Array<Any>
            ) as OAuthBaseConfiguration
        } else OAuthBaseConfiguration.getInstance(
            AppContextHolder.getInstance().context,
            mAccountName, GmailOAuthConfiguration::class.java
        )
    }
}
