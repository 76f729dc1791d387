package unnamed

import android.widget.ImageView
import com.alibaba.doraemon.Doraemon
import com.alibaba.doraemon.image.ImageMagician

/**
 * Shows the image at [url] (a web or media url, or a local path) in this view through the image
 * artifact; [round] crops it to a circle.
 */
fun ImageView.loadImage(url: String, round: Boolean) {
    val magician = Doraemon.getArtifact("IMAGE") as ImageMagician
    magician.setImageDrawable(this, url, null, 0, round, false, null)
}
