package unnamed;

import com.alibaba.lightapp.runtime.miniapp.DXSendOutDataAbilityCallback;

/** What a card's mini widget is made for: its card, its mini app and widget, and where its sent-out data goes. */
public class MiniWidgetParam {
    public String uniqueId;
    public long cardId;
    public long cardVersion;
    public String appId;
    public String widgetName;
    public DXSendOutDataAbilityCallback sendOutDataCallback;
}
