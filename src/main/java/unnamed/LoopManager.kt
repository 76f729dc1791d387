package unnamed

import android.os.Handler
import android.os.Looper
import com.alibaba.android.dingtalk.videokit.base.IVideoKit

/**
 * Loops the player over [start, end) ms: while started, it checks the position every CHECK_MS and
 * seeks back to start once it reaches end.
 */
class LoopManager(private val videoKit: IVideoKit?, @Suppress("unused") private val fixFileCreation: Boolean) {
    private val handler = Handler(Looper.getMainLooper())
    private var start = 0
    private var end = 0

    private val tick = object : Runnable {
        override fun run() {
            val kit = videoKit ?: return
            if (kit.currentPosition >= end) kit.seekTo(start)
            handler.postDelayed(this, CHECK_MS)
        }
    }

    fun startLoop(startMs: Int, endMs: Int) {
        start = startMs
        end = endMs
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, CHECK_MS)
    }

    fun stopLoop() = handler.removeCallbacks(tick)

    companion object {
        const val CHECK_MS = 100L
    }
}
