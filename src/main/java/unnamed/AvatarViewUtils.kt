package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Shows the view at alpha, at pressedAlpha while pressed, and runs onClick on a tap. */
@SuppressLint("ClickableViewAccessibility")
fun View.setAlphaClickListener(alpha: Float, pressedAlpha: Float, onClick: () -> Unit) {
    this.alpha = alpha
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = pressedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = alpha
        }
        false
    }
    setOnClickListener { onClick() }
}

/** The label of a page's action button. */
fun TextView.setButtonText(text: String) {
    this.text = text
}

object AvatarViewUtils {
    /** Tells this screen's picture picks apart from those of other screens' pickers. */
    fun getActivityIdentify(): Int = "ai_motion_avatar".hashCode()

    fun setPressAlphaClick(view: View, alpha: Float, pressedAlpha: Float, onClick: () -> Unit) =
        view.setAlphaClickListener(alpha, pressedAlpha, onClick)

    fun setButtonLabel(view: TextView, text: String) = view.setButtonText(text)
}

object AvatarLoader {
    fun load(view: ImageView, mediaId: String, round: Boolean) = view.loadImage(mediaId, round)
}

object ClickUtils {
    fun isFastClick(): Boolean = ClickThrottle.isFastClick()
}

object PathUtils {
    /** The URL of the file a media id names; null for none or an unknown id. */
    fun mediaIdToUrl(mediaId: String?): String? =
        if (mediaId.isNullOrEmpty()) null else try { MediaIdUtils.resolveMediaUrl(mediaId) } catch (e: Exception) { null }
}

object PreferenceHelper {
    private fun prefs() = com.alibaba.doraemon.Doraemon.getContext().getSharedPreferences("ai_motion_avatar", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = prefs().getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()
}

/**
 * Opens the photo picker (the crop step of the photo module); the picked picture comes back as
 * the local broadcast "com.workapp.choose.pictire.from.crop" with this identify value.
 */
object PicturePicker {
    fun open(activity: Activity?, identify: Int, restrictInput: Boolean) {
        activity ?: return
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra("activity_identify", identify)
            .putExtra("restrict_input", restrictInput)
        if (activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()) {
            activity.startActivity(intent)
        }
    }
}

/** Opens pages by URL, as the program's navigator does, for a result. */
class Navigation private constructor(private val context: Context) {
    private var from: Activity? = null

    fun from(activity: Activity?) = apply { from = activity }

    fun to(url: String, rewrite: (Intent) -> Intent, requestCode: Int): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        val found = context.packageManager.queryIntentActivities(intent, 0).firstOrNull() ?: return false
        val target = rewrite(intent.setClassName(found.activityInfo.packageName, found.activityInfo.name))
        val activity = from
        if (activity != null) activity.startActivityForResult(target, requestCode)
        else context.startActivity(target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    companion object {
        fun of(context: Context) = Navigation(context)
    }
}
