/*
 * Card model of type INNER_PIC that holds an icon resource, label, image URL and a local-image
 * flag; for local cards the image path is looked up from the label when the card is built.
 */
package unnamed;

import androidx.annotation.DrawableRes;

import com.alibaba.android.teleconf.mozi.v3.video.vbackground.model.TeleVBCardType;

public class InnerPicCard extends BaseCard {

    @DrawableRes
    public int iconRes;
    public String imageUrl;
    public String label;
    public boolean localImage;
    public boolean checked;

    public InnerPicCard(int iconRes, String label, boolean checked, boolean localImage, String url) {
        // The superclass checked flag is true only when the card is both checked and local, so a
        // remote card always starts unchecked there.
        super(false, label, TeleVBCardType.INNER_PIC, checked && localImage);
        this.iconRes = iconRes;
        this.label = label;
        this.imageUrl = url;
        this.localImage = localImage;
        if (localImage) {
            imagePath = VirtualBackgroundFiles.getLocalPath(label);
        }
    }
}
