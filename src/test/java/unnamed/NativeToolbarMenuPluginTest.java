/*
 * Checks the home toolbar menu item in two forms: as the plugin framework creates it from the
 * prototype id, and as built by hand with a raw config that carries the two icon slots.
 * getMenuObject takes its icon from those slots: the named glyph when the app has a string
 * resource by that name, otherwise the URL. In both cases shown, only one of the two is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.openapi.home.extensionpoint.EpHomeMenu;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativeToolbarMenuPluginTest {

    /**
     * Builds an item whose raw config holds only the two icon slots, under the same id as the
     * framework prototype, so getMenuObject sees the config a configured menu would have.
     */
    private static HomeTabItem configured(String iconfontName, String iconUrl) {
        Map<String, Object> slots = new HashMap<>();
        slots.put("configIconfontName", iconfontName);
        slots.put("configIconUrl", iconUrl);
        HomeTabItem item = new HomeTabItem();
        item.setRawConfig(new RawConfigImpl("prototype_native_toolbar_menus", "prototype_native_toolbar_menus", slots));
        return item;
    }

    /**
     * The framework builds the toolbar-menu prototype as its placeholder item: a menu that stands
     * for none (empty, hidden, disabled) and has no icon without config.
     */
    @Test
    public void frameworkBuildsThePlaceholderToolbarMenu() {
        // Looks the plugin up by the prototype id alone; no slots are supplied, so the item comes
        // back unconfigured.
        Object plugin = PluginFramework.getInstance().getPlugin("prototype_native_toolbar_menus");
        assertTrue(plugin instanceof HomeTabItem);
        HomeTabItem item = (HomeTabItem) plugin;
        assertTrue(item.isEmpty());
        assertFalse(item.isVisible());
        assertFalse(item.isEnabled());
        EpHomeMenu.EpHomeMenuObject menu = item.getMenuObject();
        assertNull(menu.iconfont);
        assertNull(menu.iconUrl);
    }

    /** The icon is the configured icon-font glyph when the app has it, else the icon URL. */
    @Test
    public void menuIconComesFromIconfontNameThenUrl() {
        EpHomeMenu.EpHomeMenuObject byName = configured("icon_add", "https://icons.example/add.png").getMenuObject();
        // The glyph name resolves to the app's R.string.icon_add resource, and the URL is dropped
        // when the glyph wins.
        assertEquals(R.string.icon_add, byName.iconfont.textResId);
        assertNull(byName.iconUrl);

        // A glyph name with no matching resource falls back to the URL slot.
        EpHomeMenu.EpHomeMenuObject byUrl = configured("icon_no_such_glyph", "https://icons.example/add.png").getMenuObject();
        assertNull(byUrl.iconfont);
        assertEquals("https://icons.example/add.png", byUrl.iconUrl);
    }
}
