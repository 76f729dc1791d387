package com.qualerix.sdk.tatooine.lite.aidl

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.qualerix.sdk.tatooine.lite.LiteLogStub

/**
 * The scene process's log service: the host binds it (BaseLiteImpl.setLiteLog) and registers its
 * logger, which then receives the SDK's log lines from this process.
 */
class AidlService : Service() {
    private val stub = LiteLogStub()

    override fun onBind(intent: Intent?): IBinder = stub
}
