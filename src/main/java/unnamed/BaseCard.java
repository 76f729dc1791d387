package unnamed;

import com.alibaba.android.teleconf.mozi.v3.video.vbackground.model.TeleVBCardType;

/** A card of the virtual background picker: its name, kind, whether it is chosen and the image it sets. */
public class BaseCard {
    public boolean add;
    public String name;
    public TeleVBCardType type;
    public boolean selected;
    /** The image file the background is made of; null until known. */
    public String imagePath;

    public BaseCard(boolean add, String name, TeleVBCardType type, boolean selected) {
        this.add = add;
        this.name = name;
        this.type = type;
        this.selected = selected;
    }
}
