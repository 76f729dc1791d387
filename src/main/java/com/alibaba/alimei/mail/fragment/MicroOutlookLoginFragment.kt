/*
 * Outlook variant of the OAuth login screen: it returns its own account-type code, builds its
 * configuration with MicroOutlookOAuthConfiguration as the concrete type, and saves the token,
 * authorization and user-info endpoints for the account when the activity is created. Each method
 * first checks the instant-patch hook and, when the runtime supports that method's key, passes the
 * call and its arguments there instead of running its own body.
 */
package com.alibaba.alimei.mail.fragment

import android.os.Bundle
import com.alibaba.alimei.mail.oauth.v2.MicroOutlookOAuthConfiguration
import com.alibaba.alimei.mail.oauth.v2.OAuthBaseConfiguration
import com.alibaba.alimei.mail.oauth.v2.data.OAuthInfoData
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import unnamed.AppContextHolder
import unnamed.OAuthStoreProvider

class MicroOutlookLoginFragment : OAuthBaseLoginFragment() {
    companion object {
        // Patch hook, set by name by the instant-patch runtime
        @Transient private var `$ipChange`: IpChange? = null
    }

    override fun getAccountType(): Int {
        if (AndroidInstantRuntime.support(`$ipChange`, "1551759613")) {
            val result = `$ipChange`!!.`ipc$dispatch`("1551759613", arrayOf<Any>(this) as Array<Any>) as Int
            return result
        }
        // Fixed code handed to the base fragment; the Gmail fragment uses 8.
        return 9
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (AndroidInstantRuntime.support(`$ipChange`, "-1861925125")) {
            `$ipChange`!!.`ipc$dispatch`("-1861925125", arrayOf<Any?>(this, savedInstanceState))
        } else {
            super.onActivityCreated(savedInstanceState)
            initData()
            // Saved after super and initData have run, keyed by mAccountName and filled from
            // mOAuthConfiguration; a null endpoint URI is stored as null, not as text.
            OAuthStoreProvider.getOAuthStore().saveOAuthData(
                mAccountName,
                OAuthInfoData(
                    mOAuthConfiguration.getTokenEndpointUri()?.toString(),
                    mOAuthConfiguration.getAuthEndpointUri()?.toString(),
                    mOAuthConfiguration.getUserInfoEndpointUri()?.toString(),
                    null,
                    false,
                    2
                )
            )
        }
    }

    override fun getOAuthConfiguration(): OAuthBaseConfiguration {
        return if (AndroidInstantRuntime.support(`$ipChange`, "345643996")) {
            `$ipChange`!!.`ipc$dispatch`(
                "345643996",
                arrayOf<Any>(this) as Array<Any>
            ) as OAuthBaseConfiguration
        } else OAuthBaseConfiguration.getInstance(
            AppContextHolder.getInstance().context, mAccountName,
            MicroOutlookOAuthConfiguration::class.java
        )
    }
}
