/*
 * Exposes a home tab's settings by looking each one up in a RawConfig that is injected through
 * setRawConfig. Every getter reads the key named in its Slot annotation. String and list values go
 * through RawConfigReader. The Integer and Boolean getters call the config directly, pass the slot
 * context from RawConfigReader.getSlotContext(this), and return null when no config is set. No
 * value is cached, so each call reads the current config again.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.api.slot.Slot;
import com.alibaba.dingtalk.dingtalkframework.api.slot.SlotDefaultValue;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.alibaba.dingtalk.launcherbase.home.IHomeTabApp;

import java.util.List;

public class HomeTabConfig extends PersonalMeTabApp implements RawConfigHolder {
    /**
     * Backing store for every getter; it stays null until setRawConfig is called, and replacing it
     * changes what all getters return from then on.
     */
    public RawConfig config;

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "activeIconFont")
    public String getActiveIconFont(){
        return RawConfigReader.readString(config, "activeIconFont", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "activeIconMediaId")
    public String getActiveIconMediaId(){
        return RawConfigReader.readString(config, "activeIconMediaId", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "appId")
    public String getAppIdBySlot(){
        // The method name differs from the key: this reads the "appId" entry, matching the Slot
        // value rather than the method name.
        return RawConfigReader.readString(config, "appId", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "appType")
    public String getAppType(){
        return RawConfigReader.readString(config, "appType", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "badgeSlotKey")
    public String getBadgeSlotKey(){
        return RawConfigReader.readString(config, "badgeSlotKey", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "cacheStrategy")
    public String getCacheStrategy(){
        return RawConfigReader.readString(config, "cacheStrategy", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "condition")
    public String getCondition(){
        return RawConfigReader.readString(config, "condition", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "containerAppId")
    public String getContainerAppId(){
        return RawConfigReader.readString(config, "containerAppId", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "iconFont")
    public String getIconFont(){
        return RawConfigReader.readString(config, "iconFont", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "iconMediaId")
    public String getIconMediaId(){
        return RawConfigReader.readString(config, "iconMediaId", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "iconText")
    public String getIconText(){
        return RawConfigReader.readString(config, "iconText", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "initNotificationImage")
    public String getInitNotificationImage(){
        return RawConfigReader.readString(config, "initNotificationImage", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "initNotificationNum")
    public Integer getInitNotificationNum(){
        // Returns a boxed Integer so a missing config can be reported as null rather than 0; with
        // a config present, the value comes from RawConfig.getInt.
        return config == null ? null : config.getInt("initNotificationNum", RawConfigReader.getSlotContext(this));
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "initNotificationText")
    public String getInitNotificationText(){
        return RawConfigReader.readString(config, "initNotificationText", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "initNotificationType")
    public String getInitNotificationType(){
        return RawConfigReader.readString(config, "initNotificationType", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "markerTitle")
    public String getMarkerTitle(){
        return RawConfigReader.readString(config, "markerTitle", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "openType")
    public String getOpenType(){
        return RawConfigReader.readString(config, "openType", this);
    }
    /**
     * Together with setRawConfig this implements RawConfigHolder, giving outside code read and
     * write access to the same config the getters use.
     */
    @Override
    public RawConfig getRawConfig() {
        return config;
    }

    @Override
    public void setRawConfig(RawConfig rawConfig) {
        // Stores the reference as given with no checks, so a null argument clears the config and
        // makes the Integer and Boolean getters return null.
        this.config = rawConfig;
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "subApps")
    public List<IHomeTabApp> getSubApps(){
        // The list is built from the "subApps" entry with IHomeTabApp as the element type; the
        // empty string is the extra argument readList takes beside the key.
        return RawConfigReader.readList(config, "subApps", this, "", IHomeTabApp.class);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "title")
    public String getTitle(){
        return RawConfigReader.readString(config, "title", this);
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "editable")
    public Boolean isEditable(){
        // Like isSeatTypeFixed below, this has three outcomes: null without a config, otherwise
        // whatever RawConfig.getBoolean returns for the key.
        return config == null ? null : config.getBoolean("editable", RawConfigReader.getSlotContext(this));
    }

    @Override
    @Slot(defaultValue = SlotDefaultValue.EMPTY, description = "", value = "seatTypeFixed")
    public Boolean isSeatTypeFixed(){
        return config == null ? null : config.getBoolean("seatTypeFixed", RawConfigReader.getSlotContext(this));
    }
}
