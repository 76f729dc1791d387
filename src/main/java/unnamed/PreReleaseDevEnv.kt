/*
 * Supplies the pre-release server hosts and a fixed environment name to the network layer's
 * DevEnv. Its flags make it the pre-release environment and not the release one.
 */
package unnamed

import com.mivano.backup.network.DevEnv

/** Pre-release environment: isPreRelease is true and isRelease is false. */
internal class PreReleaseDevEnv : DevEnv {
    override fun getGetOpenApiToken(): String = "https://pre-open.alipan.com/"

    override fun getOpenApiHost(): String = "https://pre-openapi.alipan.com/"

    override fun getRpcBaseApiHost(): String = "https://pre-api.alipan.com/"

    override fun getEnvName(): String = "预发"

    override fun isPreRelease(): Boolean = true

    override fun isRelease(): Boolean = false
}
