package unnamed;

import com.alibaba.android.dingtalk.openapi.home.extensionpoint.EpHomeMenu;

/** A menu of the home's header bar: its view id (the fixed buttons' ids) and its title. */
public interface MenuItem extends EpHomeMenu {
    int getId();

    String getTitle();
}
