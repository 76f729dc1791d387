/*
 * Copies a bot extra model's description, action text and action URL into a plain holder;
 * fromBotExtra returns null for a null model and otherwise a new instance each call.
 */
package unnamed;

import com.alibaba.android.dingtalkim.base.model.BotExtraModel;

public class BotActionInfo {
    public String description;
    public String actionText;
    public String actionUrl;

    public static BotActionInfo fromBotExtra(BotExtraModel botExtraModel) {
        if (botExtraModel == null) {
            return null;
        }
        BotActionInfo botActionInfo = new BotActionInfo();
        botActionInfo.description = botExtraModel.desc;
        botActionInfo.actionText = botExtraModel.actionText;
        botActionInfo.actionUrl = botExtraModel.actionURL;
        return botActionInfo;
    }
}
