/*
 * Holds one process-wide hub instance that must be assigned before first read.
 */
package unnamed

import com.alibaba.ability.middleware.IMiddlewareHub

object MiddlewareHubHolder {

    @JvmStatic
    lateinit var middlewareHub: IMiddlewareHub

}
