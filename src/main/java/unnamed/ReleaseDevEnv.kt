/*
 * Supplies the release network environment for the backup layer: fixed base hosts for the token,
 * open API and RPC endpoints, a display name, and flags marking it as release and not pre-release.
 */
package unnamed

import com.mivano.backup.network.DevEnv

internal class ReleaseDevEnv : DevEnv {
    override fun getGetOpenApiToken(): String {
        return "https://open.alipan.com/"
    }

    override fun getOpenApiHost(): String {
        return "https://openapi.alipan.com/"
    }

    override fun getRpcBaseApiHost(): String {
        return "https://api.alipan.com/"
    }

    override fun getEnvName(): String {
        return "线上"
    }

    override fun isPreRelease(): Boolean {
        return false
    }

    override fun isRelease(): Boolean {
        return true
    }
}
