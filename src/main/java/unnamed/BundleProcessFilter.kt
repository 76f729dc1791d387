/*
 * Filters the bundle list, read once when the object is first used, by declared process name so
 * callers can test for and attach matching bundles; onCreate goes to every bundle.
 */
package unnamed

import android.app.Application
import com.alibaba.android.dingtalk.bundle.BundleApplication
import com.alibaba.android.rimet.bundle.BundleManager

/**
 * 统一的 Bundle 分包过滤器
 */
object BundleProcessFilter {

    private val bundles: List<BundleApplication> = BundleManager.getInstance().getBundleApplications()

    fun hasBundleForProcess(application: Application, processShortName: String): Boolean {
        return bundles.any { matchesProcess(it, processShortName) }
    }

    fun attachBundles(application: Application, processShortName: String) {
        bundles
            .filter { matchesProcess(it, processShortName) }
            .forEach { it.attach(application) }
    }

    fun dispatchAppCreate(application: Application) {
        bundles.forEach { it.onCreate(application) }
    }

    private fun matchesProcess(bundle: BundleApplication, processShortName: String): Boolean {
        val processes = bundle.getProcessNames()
        // A bundle with a null or empty process list never matches, so it is never attached but
        // still gets onCreate.
        return !processes.isNullOrEmpty() && processes.contains(processShortName)
    }
}
