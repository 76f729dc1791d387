package unnamed

typealias AvatarTracker = MotionAvatarTracker
typealias Tracker = MotionAvatarTracker

/** Tracks the motion-avatar pages' clicks and each step's result code (recorded on the device). */
object MotionAvatarTracker {
    private const val PAGE = "Page_AIMotionAvatar"

    fun click(name: String) = ActionTracker2.getInstance().ctrlClicked(PAGE, name, null)

    fun trackClick(name: String) = click(name)

    private fun result(step: String, code: String) =
        ActionTracker2.getInstance().ctrlClicked(PAGE, step + "_Result", mapOf("result" to code))

    fun trackPromptResult(code: String) = result("Prompt", code)
    fun trackGenerateResult(code: String) = result("Generate", code)
    fun trackFollowResult(code: String) = result("Follow", code)
    fun trackCancelResult(code: String) = result("Cancel", code)
    fun trackPlayResult(code: String) = result("Play", code)
    fun trackCutResult(code: String) = result("Cut", code)
    fun trackSaveResult(code: String) = result("Save", code)
    fun trackUploadResult(code: String) = result("Upload", code)
}

/** Records the pre-generation checks of one tap: each check's name, outcome and code. */
object GenTrace {
    private val steps = mutableListOf<String>()

    fun begin() = steps.clear()

    fun record(name: String, success: Boolean, code: String) {
        steps.add("$name:${if (success) "ok" else code}")
    }

    fun end() = AvatarLog.debug("GenTrace: ${steps.joinToString()}")
}
