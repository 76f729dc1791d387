package com.qualerix.sdk.tatooine.lite

import android.os.Bundle
import android.view.View
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager
import com.qualerix.sdk.tatooine.lite.rbase.rbase.DefaultSPHelper
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import com.qualerix.sdk.tatooine.lite.rbase.rbase.SecretConfig
import java.io.File
import kotlinx.coroutines.launch
import com.qualerix.sdk.tatooine.lite.ui.ResPreHandleLayout
import com.qualerix.sdk.tatooine.lite.uitl.BaseActivity
import com.qualerix.sdk.tatooine.lite.view.RkArFragment
import unnamed.LayoutIds
import unnamed.R_id

/**
 * The AR scene screen, opened by BaseLiteImpl.loadScene with the scene link (KEY_SCAN_ID): under
 * the AR view (RkArFragment, announced as FRAGMENT_CREATE) its loading layer (ResPreHandleLayout)
 * fetches the scene and shows the enter button. Its scene controls (XLinkControl.sceneControl)
 * place the scene's content in the AR view once the button shows (SceneContentLoader) and show it
 * when the user enters; the content follows the screen's lifecycle. The scene is visible while the
 * screen is; leaving it marks the scene as exiting.
 */
open class SceneActivity : BaseActivity() {
    private val tag = "SceneActivity"

    /** The scene link this screen was opened with. */
    var scanId: String? = null
        private set

    /** The scene's content in the AR view. */
    val contentLoader = SceneContentLoader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_scene)
        scanId = intent.getStringExtra(KEY_SCAN_ID)
        RLog.i(tag + LogGlobalBusiness.lifeCycle, "onCreate scanId:$scanId")
        GlobalConfig.mSceneExiting = false
        // The scene's downloads are kept in the app's cache, up to the size set (MB; TestApi).
        val cacheMb = DefaultSPHelper.getInstance().getFloat(SecretConfig.KEY_CACHE_SIZE, 500f)
        CacheManager.init(File(cacheDir, "tatooine").path, (cacheMb * 1024 * 1024).toLong())
        XLinkControl.getInstance().sceneControl = object : XLinkControl.SceneControl {
            override fun loadScene() {
                val fragment = supportFragmentManager.findFragmentById(R_id.ar_fragment_container) as? RkArFragment
                if (fragment != null && !contentLoader.attached) contentLoader.attachArFragment(fragment)
            }

            override fun anchorShow(show: Boolean) {
                findViewById<View>(R_id.location_guide).visibility = if (show) View.VISIBLE else View.GONE
            }

            override fun toRealEnter() {
                contentLoader.setVisibility(true)
                // Without a map to locate in, the scene is anchored where the user stands (AnchorTool).
                if (ArStateHolder.anchorType == AnchorLocationType.USER_LAST_ANCHOR_LOCATION) {
                    val fragment = supportFragmentManager.findFragmentById(R_id.ar_fragment_container) as? RkArFragment
                    GlobalConfig.mainScope.launch {
                        AnchorTool.findPose(fragment?.arSceneView?.scene?.camera)?.let { ArPoseTracker.onPose(it) }
                    }
                }
            }
        }
        findViewById<ResPreHandleLayout>(R_id.res_pre_handle).handleQrCodeScan(scanId)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R_id.ar_fragment_container, RkArFragment()).commitNow()
        }
        EventBus.liveData<Boolean>("FRAGMENT_CREATE").value = true
    }

    override fun onStart() {
        super.onStart()
        contentLoader.start()
    }

    override fun onResume() {
        super.onResume()
        GlobalConfig.sceneVisibility = true
        contentLoader.resume()
    }

    override fun onPause() {
        super.onPause()
        GlobalConfig.sceneVisibility = false
        contentLoader.pause()
    }

    override fun onStop() {
        contentLoader.stop()
        super.onStop()
    }

    override fun onDestroy() {
        GlobalConfig.mSceneExiting = true
        XLinkControl.getInstance().sceneControl = null
        contentLoader.destory()
        super.onDestroy()
    }

    companion object {
        const val KEY_SCAN_ID = "KEY_SCAN_ID"
    }
}
