/*
 * Acts as a placeholder toolbar menu entry that carries EmptyImplMark and reports itself empty,
 * disabled and invisible. It has no subtitle, a badge count of zero, no Iconfont object, and a
 * click handler that does nothing. Only the icon font name, the icon URL and the sort index are
 * read from the injected RawConfig, through the keys in their Slot annotations.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.dingtalk.extension.action.Iconfont;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.api.slot.Slot;
import com.alibaba.dingtalk.dingtalkframework.api.slot.SlotDefaultValue;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.EmptyImplMark;

public class HomeTabItem extends NativeToolbarMenuPlugin implements RawConfigHolder, EmptyImplMark {
    public RawConfig config;

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public int getBadgeCount() {
        return 0;
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "configIconfontName")
    public String getIconfontName(){
        // Reads "configIconfontName", not a key named after the method; the key must match the
        // Slot value.
        return RawConfigReader.readString(config, "configIconfontName", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "configIconUrl")
    public String getIconUrl(){
        return RawConfigReader.readString(config, "configIconUrl", this);
    }
    @Override
    public RawConfig getRawConfig() {
        return config;
    }

    @Override
    public void setRawConfig(RawConfig rawConfig) {
        this.config = rawConfig;
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "sort")
    public Integer getSortIndex(){
        // Reads the "sort" key and returns null rather than 0 when no config has been set.
        return config == null ? null : config.getInt("sort", RawConfigReader.getSlotContext(this));
    }

    @Override
    public Iconfont getIconfont() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }
}
