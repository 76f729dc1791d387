/*
 * Wraps one DevEnv and forwards each getter to it unchanged. The companion builds a single shared
 * instance on first access, choosing the pre-release or release environment from
 * BackupService.config.
 */
package com.mivano.backup.network

import com.mivano.backup.api.BackupService

import unnamed.PreReleaseDevEnv
import unnamed.ReleaseDevEnv

/**
 * 网络接口环境管理
 *  */
class DevEnvManager(private val env: DevEnv) : DevEnv {

    override fun getEnvName(): String {
        return env.envName
    }

    override fun getRpcBaseApiHost(): String {
        return env.rpcBaseApiHost
    }

    override fun getOpenApiHost(): String {
        return env.openApiHost
    }

    override fun getGetOpenApiToken(): String {
        return env.getOpenApiToken
    }

    override fun isPreRelease(): Boolean {
        return env.isPreRelease
    }

    override fun isRelease(): Boolean {
        return env.isRelease
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
         * manager.
         */
        private val instanceLazy = lazy {
            DevEnvManager(
                if (BackupService.config?.isPreRelease == true){
                    PreReleaseDevEnv()
                }else{
                    ReleaseDevEnv()
                }
            )
        }

        val instance: DevEnv by instanceLazy
    }
}
