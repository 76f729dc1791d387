/*
 * Handles "/sendCustomMessage" chat URLs by turning a message's template into text and either
 * sending a new chat message or updating the existing one. handleUri passes the URL context to
 * sendCustomMessage, which starts sendTemplateFromLocal and then uploads click properties through
 * DoraemonUT. sendTemplateFromLocal reads t_type, s_type and t_ids from the URI and loads the
 * message by id. It then gets the template text through getTemplateMessage, either from the
 * message's extension or by RPC. buildTemplateContent picks one template and a language variant.
 * Failures report false to the dispatch listener, and a send or update reports true.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.chat.chatinput.CustomMessageManager;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.mdrender.scheme.MdUrlDispatcher;
import com.alibaba.android.dingtalkim.plugininterface.UrlSchemeHandlerPlugin;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

@RegisterPlugin("send_custom_url_handler")
public class SendCustomMsgHandler extends BaseUrlHandler {

    @Override
    public boolean match(UrlSchemeHandlerPlugin.MatchRequest request) {
        // Matches on the path alone; host and query are ignored.
        return TextUtils.equals("/sendCustomMessage", request.uri.getPath());
    }

    @Override
    public boolean handleUri(@NonNull Uri uri) {
        // Any other path returns false and leaves the URI unhandled here.
        if (TextUtils.equals("/sendCustomMessage", uri.getPath())) {
            // urlContext is inherited from BaseUrlHandler and supplies the context, conversation,
            // message id, notify flag and listener.
            sendCustomMessage(urlContext.getContext(), uri,
                    urlContext.getConversation(),
                    urlContext.getMessageId(), urlContext.isNotify(),
                    urlContext.getDispatchListener());
            return true;
        }
        return false;
    }

    /**
     * sendTemplate 获取模版消息
     */
    public static void sendTemplate(Context context, Conversation conversation, Message message, String templateType, List<String> templateIds, final Callback<String> callback) {
        // The raw Callback cast only bridges the generic types; the same callback object is passed
        // through.
        getTemplateMessage(context, conversation, message, templateType, templateIds, (Callback) callback);
    }

    /**
     * parseTemplate 解析模版消息，转化为需要发送的普通消息：
     */
    public static Pair<String, Map<Long, String>> parseTemplate(String templateMessage, boolean isRandom) {
        // Delegates directly; with isRandom false the result is always null.
        return buildTemplateContent(templateMessage, isRandom);
    }

    /**
     * getTemplateMessage 获取模版消息，从本地或者RPC。
     */
    public static void getTemplateMessage(Context context, Conversation conversation,
                                          Message message,
                                          String templateType, List<String> templateIds,
                                          final Callback<String> callback) {
        // With no callback there is nowhere to report, so the call only logs and returns.
        if (callback == null) {
            ImLogger.debug("SendCustomMsgHandler", StringUtils.concat(
                    "callback is null when getTemplateMessage"));
            return;
        }
        if (context == null || conversation == null || message == null) {
            ImLogger.debug("SendCustomMsgHandler", StringUtils.concat(
                    "params error when getTemplateMessage"));
            callback.onException("", "params error when getTemplateMessage");
            return;
        }
        if ("local".equals(templateType)) {
            // Whatever the templateMessage extension holds, even null or empty, goes to onSuccess;
            // buildTemplateContent later returns null for empty text.
            String message1 = message.extension("templateMessage");
            callback.onSuccess(message1);
        } else if ("rpc".equals(templateType)) {
            // Progress is ignored; data and errors are forwarded to the caller's callback, and
            // errors are logged.
            ApiEventListener<String> listener = new ApiEventListener<String>() {
                @Override
                public void onProgress(Object o, int i) {
                }

                @Override
                public void onDataReceived(String templateMessage) {
                    callback.onSuccess(templateMessage);
                }

                @Override
                public void onException(String code, String reason) {
                    ImLogger.debug("SendCustomMsgHandler", StringUtils.concat("getCustomMessage exp, code: ",
                            code, ", reason: ", reason));
                    callback.onException(code, reason);
                }
            };
            //判断上下文啊
            if (context instanceof Activity) {
                // Only Activity contexts get the listener wrapped by ActionTracker2; other
                // contexts receive the bare listener.
                listener = ActionTracker2.wrap(listener, ApiEventListener.class, (Activity) context);
            }
            // Asks the message service for the template, keyed by conversation id, the message id
            // as text and the template id list.
            ImRpcServices.getInstance().getMessageService().getCustomMessage(conversation.conversationId(),
                    String.valueOf(message.messageId()), templateIds, 5 * 1000, listener);
        } else {
            // Any other type fails with "unsupported templateType", including null when t_type is
            // absent.
            ImLogger.debug("SendCustomMsgHandler", StringUtils.concat(
                    "customMsg templateType: ", templateType, " not Support"));
            callback.onException("", "unsupported templateType");
        }
    }

    public static void sendTemplateFromLocal(Context context, final Conversation conversation,
                                             long messageId,
                                             final Uri uri, final boolean notify, final MdUrlDispatcher.DispatchResultListener dispatchListener) {
        // A missing context or conversation fails before any lookup.
        if (context == null || conversation == null) {
            if (dispatchListener != null) {
                dispatchListener.onDispatchResultGet(0, false);
            }
            return;
        }
        final String templateType = BaseUrlHandler.getParam(uri, "t_type");
        String sendType = BaseUrlHandler.getParam(uri, "s_type");
        String templateIds = BaseUrlHandler.getParam(uri, "t_ids");

        // e.g. t_ids "a,b" becomes the fixed-size list ["a", "b"]; an absent or empty t_ids gives
        // null.
        final List<String> templateIdList = !TextUtils.isEmpty(templateIds)
                ? Arrays.asList(templateIds.split(",")) : null;

        //未指定 sendType 时按 random 处理 （random/all）
        final boolean randomFlag = TextUtils.isEmpty(sendType) || "random".equalsIgnoreCase(sendType);
        // Loads the message by id; every later step runs inside this callback.
        conversation.getMessage(messageId, new Callback<Message>() {

            @Override
            public void onProgress(Message message, int i) {
            }

            @Override
            public void onSuccess(Message message) {
                // A successful lookup that finds no message still counts as failure.
                if (message == null) {
                    if (dispatchListener != null) {
                        dispatchListener.onDispatchResultGet(0, false);
                    }
                    return;
                }
                sendTemplate(context, conversation, message, templateType, templateIdList, new Callback<String>() {
                    @Override
                    public void onProgress(String data, int progress) {
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Null means the text was empty, random selection was off, the JSON could
                        // not be parsed or no usable template was found.
                        Pair<String, Map<Long, String>> templateParsePair = parseTemplate(result, randomFlag);
                        if (templateParsePair == null) {
                            if (dispatchListener != null) {
                                dispatchListener.onDispatchResultGet(0, false);
                            }
                            return;
                        }

                        String paragraph = templateParsePair.first;
                        Map<Long, String> atUsers = templateParsePair.second;
                        // Updates the source message in place only when not notifying and the
                        // message is updatable; otherwise sends a new message with the text and
                        // the @ mention map.
                        if (!notify && MessageChecker.isUpdatableMessage(message)) {
                            CustomMessageManager.getInstance().updateMessage(conversation.conversationId(), messageId, false, paragraph, atUsers);
                        } else {
                            MessageBuilderParam params = new MessageBuilderParam();
                            params.text = paragraph;
                            params.atOpenIds = atUsers;
                            CustomMessageManager.getInstance().sendMessage(conversation.conversationId(), params, notify);
                        }
                        // Success is reported as soon as the update or send call returns.
                        if (dispatchListener != null) {
                            dispatchListener.onDispatchResultGet(0, true);
                        }
                    }

                    @Override
                    public void onException(String code, String reason) {
                        if (dispatchListener != null) {
                            dispatchListener.onDispatchResultGet(0, false);
                        }
                    }
                });
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.debug("SendCustomMsgHandler", StringUtils.concat(
                        "get message fail when want to get templateMessage from local, code: ", code, ", reason: ", reason));
                if (dispatchListener != null) {
                    dispatchListener.onDispatchResultGet(0, false);
                }
            }
        });
    }

    /**
     * Parses the JSON as a CustomMessage, picks one template, and takes its text for the current
     * language, falling back to the Locale.CHINA key.
     */
    public static Pair<String, Map<Long, String>> buildTemplateContent(String templateMessage, boolean isRandom) {
        if (TextUtils.isEmpty(templateMessage)) {
            ImLogger.debug("SendCustomMsgHandler", "templateMessage is null");
            return null;
        }
        // Only random selection is handled here; any other mode returns null.
        if (!isRandom) {
            return null;
        }

        CustomMessageManager.CustomMessage message = CardDataUtils.fromJson(templateMessage, CustomMessageManager.CustomMessage.class, true);
        if (message == null || message.templates == null || message.templates.isEmpty()) {
            ImLogger.debug("SendCustomMsgHandler", "customMessage error");
            return null;
        }

        List<Map<String, String>> templates = message.templates;
        int templateSize = templates.size();
        // A single template uses index 0 directly; e.g. with 3 templates nextInt(3) picks 0, 1 or
        // 2 with equal chance.
        Map<String, String> template = templates.get(templateSize > 1 ? new Random().nextInt(templateSize) : 0);
        if (template == null) {
            ImLogger.debug("SendCustomMsgHandler", "template is null");
            return null;
        }

        String content = null;
        String currentLanguage = DisplayUtils2.getCurrentLanguage();
        // Each template maps a language string to text, looked up under DisplayUtils2's current
        // language.
        content = template.get(currentLanguage);
        if (TextUtils.isEmpty(content)) {
            // Locale.CHINA.toString() is "zh_CN", so that key is the fallback.
            String languageChina = Locale.CHINA.toString();
            ImLogger.verbose("SendCustomMsgHandler", "content is null from currentLanguage: ", currentLanguage,
                    ", get from languageChina: ", languageChina);
            content = template.get(languageChina);
        }

        if (TextUtils.isEmpty(content)) {
            ImLogger.debug("SendCustomMsgHandler", "content is null");
            // Outside release mode a missing text throws so the broken template is noticed; in
            // release mode null is returned instead.
            if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
                throw new RuntimeException(StringUtils.concat("cannot obtain template from currentLanguage:", currentLanguage));
            } else {
                return null;
            }
        }

        // The second element is message.convert(), a Long-keyed map that the caller uses as the @
        // mentions.
        return new Pair<>(content, message.convert());
    }

    public static void sendCustomMessage(Context context, Uri uri, Conversation conversation,
                                         long messageId, boolean notify,
                                         MdUrlDispatcher.DispatchResultListener dispatchListener) {
        // The tracking below runs once this call returns and does not depend on the send's
        // outcome.
        sendTemplateFromLocal(context, conversation, messageId, uri, notify, dispatchListener);

        // Records the URI's scene parameter, the current user id, and the conversation and org
        // ids; with a null conversation cid and oid stay null.
        Map<String, String> params = new HashMap<>(4);
        params.put("scene", BaseUrlHandler.getParam(uri, "scene"));
        params.put("uid", String.valueOf(UserEngineInterface.getInstance().getCurrentUid()));
        params.put("cid", conversation != null ? conversation.conversationId() : null);
        params.put("oid", conversation != null ? String.valueOf(ConversationUtils.getOrgId(conversation)) : null);

        DoraemonUT.uploadClickProps(null, "Welcome_Markdown", params, "a2o5v.12290095");
    }

}
