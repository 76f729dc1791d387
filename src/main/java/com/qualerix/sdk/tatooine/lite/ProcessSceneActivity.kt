/*
 * Scene screen that kills its process on destroy unless GlobalConfig.isJumpToH5 is set; the flag
 * is always reset afterwards.
 */
package com.qualerix.sdk.tatooine.lite

import android.os.Process

import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig

class ProcessSceneActivity : SceneActivity() {
    override fun onDestroy() {
        super.onDestroy()
        if (!GlobalConfig.isJumpToH5) {
            Process.killProcess(Process.myPid())
        }
        GlobalConfig.isJumpToH5 = false
    }
}
