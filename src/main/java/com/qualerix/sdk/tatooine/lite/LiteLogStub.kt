/*
 * Receives a log callback over the remote service interface and routes RLog output to it.
 * registerLogService stores the callback, installs a proxy on the RLog instance that forwards each
 * log level to it, then sets the RLog level. Failures while installing go to the Android log
 * instead.
 */
package com.qualerix.sdk.tatooine.lite

import android.util.Log
import com.qualerix.sdk.tatooine.lite.api.ILog
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog

class LiteLogStub : IRemoteService.LogServiceStub() {
    var logger: LogCallback? = null

    override fun registerLogService(liteLog: LogCallback?) {
        logger = liteLog
        try {
            // The proxy captures the liteLog argument, not the logger field, so reassigning logger
            // later does not redirect output. A null callback turns every call into a no-op.
            RLog.getInstance().setLogProxy(object : ILog, com.qualerix.sdk.tatooine.lite.rbase.rbase.ILog {
                override fun d(tag: String, message: String) {
                    // Exceptions thrown by the callback are caught here, so a failing remote
                    // logger does not reach RLog's callers.
                    try {
                        liteLog?.d(tag, message)
                    } catch (e: Exception) {
                        "e:${e.message}"
                    }
                }

                override fun e(tag: String, message: String) {
                    try {
                        liteLog?.e(tag, message)
                    } catch (e: Exception) {
                        "e:${e.message}"
                    }
                }

                override fun i(tag: String, message: String) {
                    try {
                        liteLog?.i(tag, message)
                    } catch (e: Exception) {
                        "e:${e.message}"
                    }
                }

                override fun v(tag: String, message: String) {
                    try {
                        liteLog?.v(tag, message)
                    } catch (e: Exception) {
                        "e:${e.message}"
                    }
                }

                override fun w(tag: String, message: String) {
                    try {
                        liteLog?.w(tag, message)
                    } catch (e: Exception) {
                        "e:${e.message}"
                    }
                }

            })
            RLog.setLevel(4)
        } catch (e: Exception) {
            Log.e("MyAidlInterfaceStub", "setLiteLog Exception:${e.message}")
        }
    }
}
