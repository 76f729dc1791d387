/*
 * Keeps an in-memory map of ImmerseHolder sessions keyed by the "headlessId" extra and starts
 * HeadlessService once for each new id. startHeadless checks the url and the id, reads an optional
 * chatData parcelable and puts the url into the same bundle. It then registers the holder, and
 * only after that starts the service with those extras. getSession, closeSession and removeSession
 * look entries up by that id.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.alibaba.lightapp.runtime.copilot.bridge.ChatDataStruct
import com.alibaba.lightapp.runtime.copilot.headless.HeadlessService

object HeadlessSessions {

    private val sessions: MutableMap<String, ImmerseHolder> = mutableMapOf()

    fun startHeadless(url: String, extras: Bundle?) {
        if (url.isBlank()) {
            return
        }

        // A null bundle becomes an empty one, which has no id, so the call returns below.
        val args = extras ?: Bundle()
        val sessionId = args.getString("headlessId")
        if (sessionId.isNullOrEmpty()) {
            return
        }

        val chatData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(
                "chatData",
                ChatDataStruct::class.java
            )
        } else {
            // 编译警告，但是可以用
            args.getParcelable<ChatDataStruct>("chatData")
        }
        // When extras was passed in, this writes into the caller's own bundle.
        args.putString("url", url)

        // A repeated id returns here: the existing holder stays and the service is not started a
        // second time.
        if (sessions[sessionId] != null) {
            return
        }

        sessions[sessionId] = ImmerseHolder(sessionId, chatData)

        val intent = Intent(AppContextHolder.current().context(), HeadlessService::class.java)
        intent.putExtras(args)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppContextHolder.current().context().startForegroundService(intent)
        } else {
            AppContextHolder.current().context().startService(intent)
        }
    }

    fun removeSession(session: ImmerseHolder?) {
        session?.sessionId()?.let {
            sessions.remove(it)
        }
    }

    fun closeSession(sessionId: String) {
        getSession(sessionId)?.close()
    }

    fun getSession(sessionId: String?): ImmerseHolder? {
        return sessionId?.let {
            return sessions[sessionId]
        }
    }
}
