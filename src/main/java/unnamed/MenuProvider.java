package unnamed;

import com.alibaba.android.dingtalk.openapi.home.extensionpoint.EpHomeMenu;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

import java.util.List;

/** The home header's menus that the home extensions contribute: the menu plugins in the build. */
public class MenuProvider {

    public List<EpHomeMenu> getMenus() {
        return PluginFramework.getInstance().getPlugins(EpHomeMenu.class);
    }
}
