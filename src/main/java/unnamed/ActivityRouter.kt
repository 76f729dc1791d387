package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity

/** Opens the web page of args' "url" in the app's web container; nothing without a context. */
object ActivityRouter {
    @JvmStatic
    fun open(context: Context?, args: Bundle) {
        context ?: return
        val intent = Intent(context, CommonWebViewActivity::class.java).putExtras(args)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
