/*
 * A loading screen whose lifetime is controlled by companion state. start increments a generation
 * counter, marks the screen as shown and launches it. finishLoad clears that mark, and the
 * activity closes itself on create or resume whenever the mark is off. The screen also closes on a
 * "FINISH_ACTIVITY" event, or through its back button after ArmazBridge's backHome(1). Each
 * instance records the generation it was created under, so only the newest instance clears the
 * mark when it is destroyed.
 */
package com.qualerix.sdk.tatooine.lite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.qualerix.sdk.tatooine.lite.uitl.BaseActivity

import kotlin.jvm.JvmStatic

import unnamed.LayoutIds
import unnamed.R_id

class LoadActivity : BaseActivity() {
    companion object {
        private var loadKey = "KEY_LOAD"
        @Volatile
        @JvmStatic
        private var loadShown = false
        @Volatile
        @JvmStatic
        private var loadGeneration = 0
        private val TAG = "LoadActivity"

        @JvmStatic
        fun start(context: Context, type: Int) {
            loadGeneration++
            loadShown = true
            val intent = Intent(context, LoadActivity::class.java).putExtra(
                loadKey,
                type
            )
            // Diagnostic text for the start call; it is built but not logged.
            "start->context:${context !is Activity}"
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * A screen that is already open closes on its next onResume, not immediately.
         */
        fun finishLoad(){
            loadShown = false
        }
    }

    private var generation = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // For example, if start is called twice the counter becomes 2. The earlier instance holds
        // 1, so destroying it leaves the mark set for the newer instance.
        generation = loadGeneration
        setContentView(LayoutIds.activity_load)
        val type = intent.getIntExtra(loadKey, 0)
        findViewById<ImageView>(R_id.iv_back).setOnClickListener {
            ArmazBridge.getInstance().backHome(1)
            finish()
        }
        EventBus.liveData<Unit>("FINISH_ACTIVITY").observe(this) { finish() }
        // Covers a finishLoad that ran between start and this creation.
        if (shouldFinish()) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the instance from the latest start resets the mark; older instances leave it alone.
        if (generation == loadGeneration) {
            loadShown = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldFinish()) {
            finish()
        }
    }

    private fun shouldFinish(): Boolean {
        return !loadShown
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onStop() {
        super.onStop()
    }
}
