/*
 * Web page screen that kills its own process once it is destroyed.
 */
package com.qualerix.sdk.tatooine.lite

import android.os.Process

class ProcessH5Activity : H5Activity() {

    override fun onDestroy() {
        super.onDestroy()
        Process.killProcess(Process.myPid())
    }
}
