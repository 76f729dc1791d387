/*
 * Maps float-window item types to view-holder plugins loaded from a configurable slot, and asks
 * the matching plugin to build a holder. The shared registry is created lazily on the first
 * getFloatWindowViewHolder call. It reads its raw config and plugin list once in its constructor
 * and afterwards only answers lookups, so plugins registered later are not seen.
 */
package unnamed;

import android.util.SparseArray;

import com.alibaba.android.dingtalkim.plugininterface.IFloatWindowViewHolderPlugin;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterContainer;
import com.alibaba.dingtalk.dingtalkframework.api.slot.Slot;
import com.alibaba.dingtalk.dingtalkframework.api.slot.SlotDefaultValue;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;

import java.util.List;

public class FloatWindowViewHolderFactory {
    public static FloatWindowViewHolderRegistry registry = null;


    /**
     * Returns null whenever no plugins were loaded or no plugin claims itemType.
     */
    public static FloatWindowViewHolder getFloatWindowViewHolder(int itemType) {
        if (registry == null) {
            registry = new FloatWindowViewHolderRegistry();
        }
        return registry.createViewHolder(itemType);
    }

    @RegisterContainer(value = "float_window_viewholder_container")
    public static class FloatWindowViewHolderRegistry implements RawConfigHolder {
        public RawConfig rawConfig;

        public SparseArray<IFloatWindowViewHolderPlugin> plugins;


        public FloatWindowViewHolderRegistry() {

            // rawConfig stays null when the config center has no instance; loadPlugins then reads
            // the slot with a null config.
            rawConfig =  RawConfigCenter.getInstance() == null ? null :  RawConfigCenter.getInstance().getRawConfig("float_window_viewholder_container");

            List<IFloatWindowViewHolderPlugin> plugins = loadPlugins();

            // With an empty or missing plugin list the map is never created, and createViewHolder
            // returns null for every type.
            if (!CollectionHelper.isEmpty(plugins)) {
                this.plugins = new SparseArray<>(plugins.size());

                for (IFloatWindowViewHolderPlugin plugin : plugins) {
                    if (null == plugin) {
                        continue;
                    }

                    // Keyed by the plugin's matched type; if two plugins report the same type, the
                    // later one in the list replaces the earlier.
                    this.plugins.put(plugin.getMatchedType(),plugin);
                }
            }

        }

        public FloatWindowViewHolder createViewHolder(int itemType) {

            if (null == plugins) {
                return null;
            }

            IFloatWindowViewHolderPlugin plugin = plugins.get(itemType);

            if (plugin != null) {

                return plugin.createFloatWindowViewHolder();
            }

            return null;
        }

        @Slot(value = "float_window_viewholder_slot", description = "", defaultValue = SlotDefaultValue.EMPTY)
        public List loadPlugins() {
            return RawConfigReader.getSlotPlugins(rawConfig, "float_window_viewholder_slot", this, "", IFloatWindowViewHolderPlugin.class);
        }


        @Override
        public RawConfig getRawConfig() {
            return rawConfig;
        }

        @Override
        public void setRawConfig(RawConfig rawConfig) {
            this.rawConfig = rawConfig;
        }


    }
}
