/*
 * Binds one chat message to a RichTextView. It builds the view from the message's rich-text
 * payload and then answers the view's callbacks: text measuring, fixed sizes and zoom, emotions,
 * image auth parameters, @-mention read state, and taps on links, images, users and roles.
 * createRichTextView passes this object as all five callbacks of the RichTextEnv, sets the message
 * id and a per-activity store map, then parses and renders once. Most answers are delegated to
 * IMInterface, TextZoomHelper, ImageZoomHelper or contact lookups, using the message this instance
 * holds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.widgets.richtext.IAtCallback;
import com.alibaba.android.dingtalkbase.widgets.richtext.IImageCallback;
import com.alibaba.android.dingtalkbase.widgets.richtext.ILayoutCallback;
import com.alibaba.android.dingtalkbase.widgets.richtext.ILinkCallback;
import com.alibaba.android.dingtalkbase.widgets.richtext.ITextCallback;
import com.alibaba.android.dingtalkbase.widgets.richtext.RichTextView;
import com.alibaba.android.dingtalkbase.widgets.views.DDMeasureTextView;
import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.mdrender.scheme.MdUrlDispatcher;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.im.AtMeStatusObject;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessageRichTextCallback
                implements ITextCallback, ILinkCallback, IAtCallback, ILayoutCallback, IImageCallback {
    /**
     * This context serves both navigation and the store lookup. createRichTextView,
     * onClickRichTextImage and the UriNavigator step cast or check it as an Activity.
     */
    public final Context context;
    public final Message message;
    /**
     * Fallback answer of isShowReadStatus when no rule hides the status; the field is not final,
     * so it can change after construction.
     */
    public boolean showReadStatus;

    public MessageRichTextCallback(Message message, Context context, boolean showReadStatus) {
        this.message = message;
        this.context = context;
        this.showReadStatus = showReadStatus;
    }

    /**
     * One map is shared by all rich-text views of the same activity. It is kept as the activity
     * property "rich_text_store_unit" and created on the first request. Activities that are not
     * DingtalkBaseActivity get null, so the env then has no store.
     */
    public final Map<String, Object> getRichTextStore(Activity activity) {
        if (!(activity instanceof DingtalkBaseActivity)) {
            return null;
        }
        DingtalkBaseActivity dingtalkBaseActivity = (DingtalkBaseActivity)activity;
        Map<String, Object> map = (Map<String, Object>)dingtalkBaseActivity.getProperty("rich_text_store_unit");
        if (map == null) {
            map = new HashMap<String, Object>();
            dingtalkBaseActivity.setProperty("rich_text_store_unit", map);
        }
        return map;
    }

    /**
     * Setup runs in this order: env, data, max width, parse, render. Robot markdown messages take
     * their payload from the embedded rich-text content, with null content giving null input, and
     * skip normalize. Every other message must carry RichTextMessageContent, because its content
     * is cast without a check.
     */
    public RichTextView createRichTextView(int maxWidth) {
        RichTextView richTextView = new RichTextView(this.context);
        RichTextSource richTextSource = new RichTextSource<>(this.message);
        RichTextEnv richTextEnv = new RichTextEnv<>(richTextSource, this, this, this, this, this);
        richTextEnv.setId(Long.toString(this.message.messageId()));
        richTextEnv.setStore(this.getRichTextStore((Activity)this.context));
        richTextView.setRichTextEnvInfo(richTextEnv);
        JSONObject richTextData;
        if (IMInterface.getInterfaceImpl().isRobotMarkdownMessage(this.message)) {
            MessageContent.RichTextMessageContent richTextContent = ((MessageContent.RobotMarkdownContent)this.message.messageContent()).getRichTextContent();
            richTextData = JsonParser.parseObject(richTextContent == null ? null : richTextContent.getPayloadV2());
        } else {
            richTextData = RichTextUtils.normalize(JsonParser.parseObject(((MessageContent.RichTextMessageContent)this.message.messageContent()).getPayloadV2()));
        }
        richTextView.setRichTextData(richTextData);
        richTextView.setMaxWidth(maxWidth);
        richTextView.parseRichTextData();
        richTextView.render();
        // If the view has a ViewGroup parent, every child of that parent is removed, not just this
        // view.
        if (richTextView.getParent() instanceof ViewGroup) {
            ((ViewGroup)richTextView.getParent()).removeAllViews();
        }
        return richTextView;
    }

    @Override
    public int calculationTextHeight(int width, CharSequence text) {
        DDMeasureTextView tempIMMeasureTextView = new DDMeasureTextView(this.context);
        this.setTextViewParam(tempIMMeasureTextView);
        tempIMMeasureTextView.setMaxLines(Integer.MAX_VALUE);
        return RichTextUtils.measureTextHeight(tempIMMeasureTextView, width, text);
    }

    @Override
    public int calculationTextSingLineWidth(CharSequence text) {
        DDMeasureTextView tempIMMeasureTextView = new DDMeasureTextView(this.context);
        tempIMMeasureTextView.setMaxLines(Integer.MAX_VALUE);
        return RichTextUtils.measureSingleLineWidth(tempIMMeasureTextView, text);
    }

    @Override
    public Map<String, Long> getAtIdMapping() {
        return null;
    }

    @Override
    public Map<String, String> getAuthImageParams() {
        return IMInterface.getInterfaceImpl().getAuthImageParams(this.message, null, null);
    }

    @Override
    public float getImageZoomFactor() {
        return ImageZoomHelper.getImageZoomFactor(this);
    }

    @Override
    public Integer getOptDisplayMode(int type, int code) {
        return ImageZoomHelper.getOptDisplayMode(this, type, code);
    }

    @Override
    public int getRichTextDefaultTextSize() {
        // These are fixed values: 16 for default text size, 12 for the margin below an image, 0
        // for the margin above it.
        return 16;
    }

    @Override
    public int getRichTextImageDefaultBottomMargin() {
        return 12;
    }

    @Override
    public int getRichTextImageDefaultTopMargin() {
        return 0;
    }

    @Override
    public float getTextZoomFactor() {
        return TextZoomHelper.getTextZoomFactor(this);
    }

    @Override
    public long getUid() {
        // Returns the current user's id; it does not depend on the message, so every instance
        // returns the same value.
        return UserEngineInterface.getInterfaceImpl().getCurrentUid();
    }

    @Override
    public SpannableString handleEmotions(CharSequence text, float textSize) {
        // Emotion rendering uses the application context rather than this.context; textSize is
        // passed through and both trailing flags are true.
        return IMInterface.getInterfaceImpl().handleEmotions(AppContextHolder.getInstance().getContext(), text, textSize, true, true);
    }

    @Override
    public boolean isAllowFontScale() {
        return true;
    }

    @Override
    public boolean isEnableTranslate() {
        return TextZoomHelper.isEnableTranslate(this);
    }

    @Override
    public boolean isIgnoreAtSpan() {
        return IMInterface.getInterfaceImpl().isIgnoreAtSpan(this.message);
    }

    /**
     * Decides whether the mentioned user whose id is span has read the message. Non-Message
     * sources and messages with no at-status entries count as read. Otherwise the first entry
     * whose openId equals span as a long decides, with -1 used when span does not parse. READ
     * gives true; unread gives true only when the user profile's userType is 5, else false. No
     * matching entry gives true. Example: span "42" with an unread entry for 42 and userType 1
     * gives false.
     */
    @Override
    public boolean isRead(@NonNull RichText richTextSource, @NonNull String spannable, @NonNull String span) {
        Object source = richTextSource.getSource();
        if (!(source instanceof Message)) {
            return true;
        }
        List<AtMeStatusObject> atStatusObjects = ((Message)source).atStatusObjects();
        if (CollectionUtils.isEmpty(atStatusObjects)) {
            return true;
        }
        Iterator<AtMeStatusObject> iterator = atStatusObjects.iterator();
        while (true) {
            boolean read = false;
            if (iterator.hasNext()) {
                AtMeStatusObject atMeStatusObject = iterator.next();
                if (atMeStatusObject.openId != NumberUtils.parseLong(span, -1L)) {
                    continue;
                }
                if (atMeStatusObject.readStatus == Message.ReadStatus.READ.typeValue()) {
                    read = true;
                }
                if (!read) {
                    UserProfileObject userProfile = ContactInterface.getInterfaceImpl().getUserProfile(atMeStatusObject.openId);
                    if (userProfile != null && userProfile.userType == 5) {
                        return true;
                    }
                }
                return read;
            }
            return true;
        }
    }

    /**
     * The status is hidden when span parses to 10, or when IMInterface says to hide it for this
     * message and user; otherwise showReadStatus is returned. Long.parseLong throws on a
     * non-numeric span, and the catch then falls through to showReadStatus.
     */
    @Override
    public boolean isShowReadStatus(@NonNull RichText richTextSource, @NonNull String spannable, @NonNull String span) {
        if (NumberUtils.parseLong(span, -1L) == 10) {
            return false;
        }
        try {
            Object source = richTextSource.getSource();
            if (source instanceof Message) {
                Message message = (Message)source;
                if (IMInterface.getInterfaceImpl().shouldHideReadStatus(message, Long.parseLong(span))) {
                    return false;
                }
            }
        } catch (Exception ignored) {
        }
        return this.showReadStatus;
    }

    /**
     * A link tapped in the rich text goes to the chat's link handlers (MdUrlDispatcher), then to the
     * in-app page routes (UriNavigator); one neither takes opens in the common WebView. A chat
     * whose link handler did its work (a message sent into it) shows its messages again.
     * @param context
     * @param richTextSource
     * @param url
     */
    @Override
    public void onClickLink(Context context, @NonNull RichText richTextSource, String url) {
        if (MdUrlDispatcher.dispatch(this.context, message.conversation(), message.messageId(), false, url, (code, success) -> {
                    if (success && this.context instanceof ChatMsgActivity) {
                        ChatMsgActivity.refreshMessages((ChatMsgActivity) this.context, "link handled");
                    }
                })
                || this.context instanceof Activity && UriNavigator.navigateToUri((Activity) this.context, Uri.parse(url))) {
            return;
        }
        // The web view opens with this.context; the context parameter of this method is not used.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(this.context, bundle);
    }

    /**
     * The activity and the message both come from unchecked casts, so this.context must be an
     * Activity and the source a Message. The last parameter is passed ahead of the one before it.
     */
    @Override
    public void onClickRichTextImage(Context context,
        RichText richTextSource, String str, String str2) {
        IMInterface.getInterfaceImpl().openRichTextImage((Activity) this.context, (Message) richTextSource.getSource(), str2, str,
            IMInterface.getInterfaceImpl().getImageSourceParams((Message) richTextSource.getSource()));
    }

    /**
     * 富文本内 @ 某人被点击时，打开其个人资料页。
     * @param context context
     * @param richTextSource richTextSource
     * @param span 被 @ 人的 ID
     * @param spannable 为 10 时不处理
     */
    @Override
    public void onClickUser(Context context, @NonNull RichText richTextSource, @NonNull String span, @NonNull String spannable) {
        // The text must equal "10" exactly, so a value such as "010" still opens the profile.
        if (spannable != null && spannable.equals(Long.toString(10))) {
            return;
        }
        // The mentioned id becomes the profile query value of the page URL, which opens in the
        // common web view just as a plain link does.
        String url = "dingtalk://dingtalkclient/page/profile?profile=" + span;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(this.context, bundle);
    }

    @Override
    public void onClickRole(Context context, @NonNull RichText source, @NonNull String roleId) {
        // Role taps go to IMInterface with this instance's message and context, not the source or
        // context passed in.
        IMInterface.getInterfaceImpl().handleRoleClick(this.context, message, roleId);
    }

    /**
     * Does nothing; layout requests from the rich text are not acted on here.
     */
    @Override
    public void requestLayout(@NonNull RichText richTextSource) {
    }

    @Override
    public void setTextViewParam(TextView tempIMMeasureTextView) {
        // Sets a line-height multiplier of 1.1 with no fixed extra. calculationTextHeight applies
        // this same setting to its measuring view.
        tempIMMeasureTextView.setLineSpacing(0.0f, 1.1f);
    }

    @Override
    public TranslationResult translate(TranslationResult translationResult) {
        return TextZoomHelper.translate(this, translationResult);
    }
}
