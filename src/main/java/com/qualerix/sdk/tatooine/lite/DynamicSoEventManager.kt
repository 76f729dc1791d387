/*
 * Bridges dynamic library load events to a loading screen built from a ProcessController: start
 * shows it with argument 1, success or an exception hides it, progress changes nothing on screen,
 * and the reported load path is stored in shared preferences under the dynamic library path key.
 */
package com.qualerix.sdk.tatooine.lite

import android.content.Context
import com.qualerix.sdk.tatooine.lite.api.IDynamicSoEventListener
import com.qualerix.sdk.tatooine.lite.api.ui.IUiController
import com.qualerix.sdk.tatooine.lite.rbase.rbase.DefaultSPHelper
import com.qualerix.sdk.tatooine.lite.rbase.rbase.SecretConfig

internal class DynamicSoEventManager(var context: Context):IDynamicSoEventListener{
    private val tag = "DynamicSoEventManager"
    private var uiController:IUiController? = ProcessController()
    override fun onStart() {
        uiController?.showLoadUi(context, 1)
    }

    override fun onProgress(progress: Int) {

    }

    override fun onException(code: String, reason: String) {
        "onException s:$code s1:$reason".apply {

        }
        uiController?.goneLoadUi()
    }

    /**
     * Each call overwrites the stored path, so only the last reported path is kept.
     */
    override fun setDynamicSoLoadPath(path: String) {
        DefaultSPHelper.getInstance().put(SecretConfig.KEY_DYNAMIC_SO_LOAD_PATH, path)
    }

    override fun onSuccess() {
        uiController?.goneLoadUi()
    }
}
