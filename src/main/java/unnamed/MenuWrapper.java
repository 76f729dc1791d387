package unnamed;

import android.view.View;

import com.alibaba.android.dingtalk.openapi.home.extensionpoint.EpHomeMenu;

/**
 * A home extension's menu as a header menu: it has no fixed button's id, its title is its look's,
 * and without a place of its own it keeps the place it came in (index).
 */
public class MenuWrapper implements MenuItem {
    private final EpHomeMenu menu;
    private final int index;

    public MenuWrapper(EpHomeMenu menu, int index) {
        this.menu = menu;
        this.index = index;
    }

    @Override
    public int getId() {
        return View.NO_ID;
    }

    @Override
    public String getTitle() {
        return menu.getMenuObject() != null ? menu.getMenuObject().title : null;
    }

    @Override
    public EpHomeMenuObject getMenuObject() {
        return menu.getMenuObject();
    }

    @Override
    public String getSubtitle() {
        return menu.getSubtitle();
    }

    @Override
    public int getBadgeCount() {
        return menu.getBadgeCount();
    }

    @Override
    public Integer getSortIndex() {
        return menu.getSortIndex() != null ? menu.getSortIndex() : index;
    }

    @Override
    public boolean isEmpty() {
        return menu.isEmpty();
    }

    @Override
    public boolean isEnabled() {
        return menu.isEnabled();
    }

    @Override
    public boolean isVisible() {
        return menu.isVisible();
    }

    @Override
    public void onClick(View v) {
        menu.onClick(v);
    }
}
