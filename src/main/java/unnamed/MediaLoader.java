package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;

/** Loads pictures kept on the media server into views. */
public final class MediaLoader {
    private MediaLoader() {
    }

    /** Sets the picture of the media id as the view's background once loaded; an id that names no picture leaves it. */
    public static void loadBackground(String mediaId, final View view) {
        String url;
        try {
            url = MediaIdUtils.resolveMediaUrl(mediaId);
        } catch (Exception e) {
            ImLogger.logError("MediaLoader", "not a media id ", mediaId);
            return;
        }
        ((ImageMagician) Doraemon.getArtifact("IMAGE")).loadImageDrawable(url, 0, false, null, null, new ImageMagician.DrawableLoadCallback() {
            @Override
            public void onSuccess(Drawable drawable) {
                view.setBackground(drawable);
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.logError("MediaLoader", "background not loaded ", code, reason);
            }
        });
    }
}
