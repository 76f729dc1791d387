package unnamed;

import com.alibaba.android.dingtalk.openapi.home.extensionpoint.EpHomeMenu;

/**
 * The base of the plugins that put a menu on the home's toolbar ("toolbar_msg_menus" of the
 * "dingtalk_home_extensions" extension point).
 */
public abstract class BaseToolbarMenuPlugin implements EpHomeMenu {
}
