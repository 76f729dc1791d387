package unnamed;

import com.alibaba.android.dingtalk.openapi.user.extensionpoint.EpSettingMenu;

import java.util.ArrayList;
import java.util.List;

/** Loads the settings rows that extensions add; no setting-menu extension is in this build. */
public class SettingMenuLoader {
    public List<EpSettingMenu> loadMenus() {
        return new ArrayList<>();
    }
}
