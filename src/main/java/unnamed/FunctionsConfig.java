package unnamed;

import com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room's toolbar as its scene view sets it up (its items, whether the room fills the screen,
 * who listens to the menu) and as its functions plugin learns the user (anchor, group owner).
 */
public class FunctionsConfig extends FunctionMenuData {
    private boolean fullScreen;
    private boolean portrait = true;
    private boolean anchor;
    private boolean groupOwner;
    private boolean simulcast;
    private boolean fullFillEnabled;
    private MenuListener menuListener;

    /** Hears a click on a toolbar item, by the item's menu id. */
    public interface MenuListener {
        void onMenuClick(int id);
    }

    public FunctionsConfig() {
        super(new ArrayList<>(), false);
    }

    public void setMenuItems(List<FunctionMenuItemData> items) {
        getItems().clear();
        getItems().addAll(items);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public MenuListener getMenuListener() {
        return menuListener;
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public boolean isGroupOwner() {
        return groupOwner;
    }

    public void setGroupOwner(boolean groupOwner) {
        this.groupOwner = groupOwner;
    }

    /** The group owner of a live shared into the group may end its showing there. */
    public boolean isSimulcast() {
        return simulcast;
    }

    public boolean isFullFillEnabled() {
        return fullFillEnabled;
    }
}
