package unnamed

/** The open chat sessions by conversation id; a session leaves when the chat ends. */
class ChatSessionRegistry private constructor() {
    private val sessions = HashMap<String?, ChatSession>()

    @Synchronized
    fun register(cid: String?, session: ChatSession) {
        sessions[cid] = session
    }

    @Synchronized
    fun unregister(session: ChatSession) {
        sessions.values.remove(session)
    }

    companion object {
        @JvmStatic
        val instance = ChatSessionRegistry()
    }
}
