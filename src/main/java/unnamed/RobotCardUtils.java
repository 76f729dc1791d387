/*
 * Helpers for robot message cards: building a RobotCardModel from a string map, and reporting
 * exposure and click events for such a card. bindExposure tags the ImageView with its message and
 * registers a listener with ExposureManager. The listener yields an id only while the view is
 * visible and still tagged with that same message, so a reused view stops reporting the old card.
 * trackCardClick reports a click event for the message's conversation.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.ut.exposure.ExposureListener;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.wukong.im.Message;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Map;

public class RobotCardUtils {
    private static transient IpChange $ipChange;

    /**
     * Copies seven known keys. A missing key leaves its field null, extra keys are ignored, and a
     * null map throws NullPointerException at the first get.
     */
    public static RobotCardModel parseCard(Map<String, String> map) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1323817868")) {
            return (RobotCardModel) ipChange.ipc$dispatch("-1323817868", new Object[]{map});
        }
        RobotCardModel robotCardModel = new RobotCardModel();
        robotCardModel.image = map.get("image");
        robotCardModel.title = map.get("title");
        robotCardModel.titleColor = map.get("titleColor");
        robotCardModel.intro1 = map.get("intro1");
        robotCardModel.intro2 = map.get("intro2");
        robotCardModel.introColor = map.get("introColor");
        robotCardModel.actionUrl = map.get("actionUrl");
        return robotCardModel;
    }

    /**
     * A null view or message registers nothing. The tag set here is what getId checks later, so
     * binding the same view to another message changes which listener reports.
     */
    public static void bindExposure(final ImageView imageView, final Message message) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1558168960")) {
            ipChange.ipc$dispatch("-1558168960", new Object[]{imageView, message});
        } else if (imageView != null && message != null) {
            imageView.setTag(message);
            ExposureManager.getInstance().register(new ExposureListener() {
                private static transient IpChange $ipChange;

                @Override // com.alibaba.android.dingtalkbase.ut.exposure.ExposureListener
                @Nullable
                public String getId() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1923011684")) {
                        return (String) ipChange.ipc$dispatch("-1923011684", new Object[]{this});
                    } else if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                        Object tag = imageView.getTag();
                        if ((tag instanceof Message) && message.messageId() == ((Message)tag).messageId()) {
                            return String.valueOf(message.messageId());
                        }
                    }
                    return null;
                }

                @Override // com.alibaba.android.dingtalkbase.ut.exposure.ExposureListener
                @NonNull
                public ExposureObject getExposureObject(@NonNull ExposureContext exposureContext) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "689743897")) {
                        return (ExposureObject) ipChange.ipc$dispatch("689743897", new Object[]{this, exposureContext});
                    }
                    String spmUrl = ChatStatistics.buildSpm("a2o5v.12290095", "RobotMsgCard");
                    Map<String, String> params = null;
                    Message cardMessage = message;
                    if (cardMessage != null) {
                        params = ChatStatistics.getConversationParams(cardMessage.conversation());
                        // The map returned by getConversationParams is written to here, so it must
                        // be mutable.
                        params.put("spm-url", spmUrl);
                    }
                    return new ExposureObject(StringUtils.concat("Page_", "Chat_Detail"), "Expose-RobotMsgCard", params);
                }
            });
        }
    }

    public static void trackCardClick(Message message) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1188633205")) {
            ipChange.ipc$dispatch("1188633205", new Object[]{message});
        } else {
            // A null message throws here, because conversation() is called without a check.
            ChatStatistics.trackClick(message.conversation(), "RobotMsgCardClick");
        }
    }
}
