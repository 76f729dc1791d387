/*
 * Tests PluginFramework two ways: against the index the build generates, through the getInstance
 * singleton, and against hand-made tables loaded into new PluginFramework instances. Table serves
 * the lookups it overrides from GeneratedCode: class to id, id to builder, configs by id, and
 * disabled groups. table() registers three menus, a config making test_menu_impl the
 * implementation of test_menu_base, and a container whose menus slot mixes a guarded reference, a
 * plain one and an id with no builder. The tests resolve plugins by class and id, read that slot
 * under different readers, disable a group, and add an implementation after a first load.
 */
package com.alibaba.dingtalk.dingtalkframework.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.dingtalk.oabase.OAInterface;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionNotFoundException;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.PluginCacheType;
import com.alibaba.dingtalk.dingtalkframework.impl.condition.ConditionCode;
import com.alibaba.dingtalk.dingtalkframework.impl.config.ConditionalValue;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigImpl;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.HomeTabConfig;
import unnamed.ModuleManager;
import unnamed.PersonalMeTabApp;

@RunWith(RobolectricTestRunner.class)
public class PluginFrameworkTest {

    /**
     * The common type the slot lookups ask for, so that WalletMenu and FreshMenu can come back in
     * one list.
     */
    public interface Menu {
    }

    @RegisterPlugin("test_menu_base")
    public static class BaseMenu implements Menu {
    }

    /**
     * Belongs to the wallet group, which the disable test switches off. As a RawConfigHolder it is
     * handed its config through setRawConfig.
     */
    @RegisterPlugin(value = "test_menu_impl", groups = "wallet")
    public static class WalletMenu extends BaseMenu implements RawConfigHolder {
        /**
         * Package-private so the tests read the config straight off the built plugin.
         */
        RawConfig config;

        @Override
        public RawConfig getRawConfig() {
            return config;
        }

        @Override
        public void setRawConfig(RawConfig rawConfig) {
            config = rawConfig;
        }
    }

    /**
     * Service and ServiceImpl carry no config; they serve the test of what stands for a base when
     * no config names its implementation.
     */
    @RegisterPlugin("test_service")
    public static class Service {
    }

    @RegisterPlugin("test_service_impl")
    public static class ServiceImpl extends Service {
    }

    /**
     * Because of NO_CACHE, two lookups of this id give two different instances, which
     * assertNotSame checks.
     */
    @RegisterPlugin(value = "test_menu_fresh", cacheType = PluginCacheType.NO_CACHE)
    public static class FreshMenu implements Menu {
    }

    /** A slot holder that knows one condition function, the way a chat page does. */
    static class ChatContext implements ConditionFunctionCommander {
        final String chatType;

        ChatContext(String chatType) {
            this.chatType = chatType;
        }

        @Override
        public boolean execute(String function, String[] arguments) throws ConditionFunctionNotFoundException {
            // Only matchChatType is known: its first argument is compared with this chat's type.
            // Any other name throws, and the condition built by chatType() turns that into false.
            if ("matchChatType".equals(function)) {
                return chatType.equals(arguments[0]);
            }
            throw new ConditionFunctionNotFoundException(function);
        }
    }

    /**
     * Builds a condition that asks its reader whether the chat type matches. Any Throwable counts
     * as false, including the NullPointerException a null reader gives, which is how a null reader
     * drops the guarded value.
     */
    static ConditionCode chatType(final String type) {
        return new ConditionCode() {
            @Override
            public boolean execute(ConditionFunctionCommander commander) {
                try {
                    return commander.execute("matchChatType", new String[]{type});
                } catch (Throwable th) {
                    return false;
                }
            }
        };
    }

    /** A table laid out as PluginRegistry lays out its own. */
    static class Table implements GeneratedCode {
        /**
         * Class to plugin id.
         */
        final Map<Class<?>, String> classes = new HashMap<>();
        /**
         * Plugin id to its builder, wrapped in PluginInfo.
         */
        final Map<String, PluginInfo> builders = new HashMap<>();
        /**
         * Plugin id to its raw config.
         */
        final Map<String, RawConfig> configs = new HashMap<>();
        /**
         * Groups listed here are switched off when the table is loaded.
         */
        final List<String> disabled = new ArrayList<>();

        <T> void add(String id, Class<T> type, PluginBuilder<? extends T> builder) {
            classes.put(type, id);
            builders.put(id, new PluginInfo(builder));
        }

        @Override
        public List<String> getDisableGroups() {
            return disabled;
        }

        @Override
        public Map<Class<?>, String> getClassInfoMap() {
            return classes;
        }

        @Override
        public Map<String, PluginInfo> getPluginInfoMap() {
            return builders;
        }

        @Override
        public Map<String, RawConfig> getConfigData() {
            return configs;
        }

        /**
         * The table itself knows no condition function, so any call throws.
         */
        @Override
        public boolean execute(String function, String[] arguments) throws ConditionFunctionNotFoundException {
            throw new ConditionFunctionNotFoundException();
        }
    }

    private static Table table() {
        Table table = new Table();
        table.add("test_menu_base", BaseMenu.class, new PluginBuilder<BaseMenu>() {
            @Override
            public BaseMenu build() {
                return new BaseMenu();
            }
        });
        table.add("test_menu_impl", WalletMenu.class, new PluginBuilder<WalletMenu>() {
            @Override
            public WalletMenu build() {
                return new WalletMenu();
            }
        });
        table.add("test_menu_fresh", FreshMenu.class, new PluginBuilder<FreshMenu>() {
            @Override
            public FreshMenu build() {
                return new FreshMenu();
            }
        });
        Map<String, Object> values = new HashMap<>();
        values.put("title", "Pay");
        // test_menu_base's config names test_menu_impl as its implementation and carries the title
        // "Pay".
        table.configs.put("test_menu_base", new RawConfigImpl("test_menu_base", "test_menu_impl", values));
        Map<String, Object> slots = new HashMap<>();
        // Slot entries starting with $ refer to plugins by id. The ConditionalValue keeps its
        // reference only when its condition holds for the reader, and $test_missing has no builder
        // at all.
        slots.put("menus", new ArrayList<Object>(Arrays.asList(
                new ConditionalValue("$test_menu_base", chatType("education")),
                "$test_menu_fresh",
                "$test_missing")));
        // The container config names itself as its implementation.
        table.configs.put("test_container", new RawConfigImpl("test_container", "test_container", slots));
        return table;
    }

    @Test
    public void startLoadsTheGeneratedIndexOfTheBuild() {
        PluginFramework framework = PluginFramework.getInstance();
        // A @RegisterPlugin class is built as the class that holds its config.
        assertEquals("home_personalMe_tabApp", framework.getPluginId(PersonalMeTabApp.class));
        assertTrue(framework.getPlugin(PersonalMeTabApp.class) instanceof HomeTabConfig);
        // The registry's configs stand: module_personal is implemented by module_personal_impl.
        assertEquals("module_personal_impl", framework.getRawConfig("module_personal").getImplName());
        // A module whose implementation is not in the build yields its interface, marked as such.
        OAInterface oa = OAInterface.getInstance();
        assertNotNull(oa);
        assertFalse(oa.hasImpl());
        // ModuleManager hands back the very object OAInterface.getInstance() gave.
        assertSame(oa, ModuleManager.getInstance().getModule(OAInterface.class));
    }

    @Test
    public void configNamesTheImplementationAndItGetsTheConfig() {
        // A new framework loaded with the test table keeps these ids out of the singleton.
        PluginFramework framework = new PluginFramework();
        framework.load(table());
        // Asking for BaseMenu yields WalletMenu because test_menu_base's config names it, and the
        // built WalletMenu has been given that config.
        Menu menu = framework.getPlugin(BaseMenu.class);
        assertTrue(menu instanceof WalletMenu);
        assertEquals("Pay", ((WalletMenu) menu).config.getString("title", null));
        // The id lookup returns the same instance, so the built plugin is cached.
        assertSame(menu, framework.getPlugin("test_menu_base"));
        assertNotSame(framework.getPlugin("test_menu_fresh"), framework.getPlugin("test_menu_fresh"));
    }

    @Test
    public void slotValuesFollowTheReadersConditions() {
        PluginFramework framework = new PluginFramework();
        framework.load(table());
        RawConfig container = framework.getRawConfig("test_container");
        // For education, the guarded base resolves to WalletMenu, the plain reference resolves to
        // FreshMenu, and the missing id is left out: two entries, in that order.
        List<Menu> education = framework.getSlotPlugins(container, "menus", new ChatContext("education"), Menu.class);
        assertEquals(2, education.size());
        assertTrue(education.get(0) instanceof WalletMenu);
        assertTrue(education.get(1) instanceof FreshMenu);
        // Another chat type, or a reader that knows no condition function: the guarded value drops.
        assertEquals(1, framework.getSlotPlugins(container, "menus", new ChatContext("videoConf"), Menu.class).size());
        assertEquals(1, framework.getSlotPlugins(container, "menus", null, Menu.class).size());
    }

    @Test
    public void disabledGroupFallsBackToTheBaseAndUnknownIdsGiveNothing() {
        Table table = table();
        // With the wallet group disabled, test_menu_impl is not built and its base comes back as
        // plain BaseMenu.
        table.disabled.add("wallet");
        PluginFramework framework = new PluginFramework();
        framework.load(table);
        assertNull(framework.getPlugin("test_menu_impl"));
        Object base = framework.getPlugin("test_menu_base");
        assertEquals(BaseMenu.class, base.getClass());
        assertNull(framework.getPlugin("test_no_such_plugin"));
        // An id whose plugin is not of the requested type gives null.
        assertNull(framework.getPlugin("test_menu_fresh", WalletMenu.class));
    }

    @Test
    public void anImplementationWithoutConfigStillStandsForItsBase() {
        Table table = table();
        // Registered without any config, Service stands for itself.
        table.add("test_service", Service.class, new PluginBuilder<Service>() {
            @Override
            public Service build() {
                return new Service();
            }
        });
        PluginFramework framework = new PluginFramework();
        framework.load(table);
        assertEquals(Service.class, framework.getPlugin(Service.class).getClass());
        // Once ServiceImpl is added to the same table and a new framework loads it, asking for
        // Service gives ServiceImpl, even though no config names it.
        table.add("test_service_impl", ServiceImpl.class, new PluginBuilder<ServiceImpl>() {
            @Override
            public ServiceImpl build() {
                return new ServiceImpl();
            }
        });
        framework = new PluginFramework();
        framework.load(table);
        assertTrue(framework.getPlugin(Service.class) instanceof ServiceImpl);
    }
}
