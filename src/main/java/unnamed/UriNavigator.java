/*
 * Routes in-app URIs to IM screens by their path, with an optional plugin handler tried first when
 * a feature gate is on. The four recognised paths each read the conversation id from the query
 * case-insensitively, look the conversation up asynchronously through ConversationService, and
 * open the matching screen from the callback; lookup errors are logged and shown through
 * DisplayUtils2.showError. A null conversation is only logged. navigateToUri returns as soon as
 * the lookup is started, so its result says whether the path was recognised, not whether a screen
 * opened.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IMSchemeConstant;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.utils.ConversationSettingUtils;
import com.alibaba.dingtalk.cspacebase.space.SpaceInterface;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.Iterator;
import java.util.Set;

public class UriNavigator {

    public static final String PATH_ADD_MEMBER = "/page/add_member";

    /**
     * Returns "" rather than null when the uri is null, the key is empty, no name matches or
     * anything throws.
     */
    public static String getQueryParamIgnoreCase(Uri uri, String key) {
        String result = "";
        try {
            if (uri == null || TextUtils.isEmpty(key)) {
                return result;
            }
            // An exact-case match wins first; only when it is missing or empty are the names
            // scanned.
            result = uri.getQueryParameter(key);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }

            Set<String> querys = uri.getQueryParameterNames();
            if (CollectionUtils.isEmpty(querys)) {
                return "";
            }

            String queryKey = "";
            // Example: for "?CID=42" and key "cid", the exact lookup gives null, the scan finds
            // "CID" and the method returns "42"; if several names differ only in case, the first
            // one met in the set's iteration wins.
            Iterator<String> localIterator = querys.iterator();
            while (localIterator.hasNext()) {
                String k = localIterator.next();
                if (key.equalsIgnoreCase(k)) {
                    queryKey = k;
                    break;
                }
            }
            if (TextUtils.isEmpty(queryKey)) {
                return "";
            }
            return uri.getQueryParameter(queryKey);
        } catch (Throwable throwable) {
            return "";
        }
    }

    @NonNull
    public static Bundle parseQueryToBundle(Uri uri) {
        Bundle result = new Bundle();
        if (uri == null) {
            return result;
        }
        try {
            // getQueryParameter returns the first value, so for "?a=1&a=2" the bundle holds a="1"
            // only.
            for (String key : uri.getQueryParameterNames()) {
                if (!TextUtils.isEmpty(key)) {
                    result.putString(key, uri.getQueryParameter(key));
                }
            }
        } catch (Throwable e) {
            ImLogger.logParts("UriUtils", "getQueryParameters error=", e.getMessage());
        }
        return result;
    }

    /**
     * The cid is used as given; the screen opens only after the conversation lookup succeeds with
     * a non-null result.
     */
    public static void navToAddMemberPage(final Activity activity, String cid) {
        ImLogger.debug("UriUtils", "nav2AddMemberPageFromSingleChat, cid:" + cid);
        ResultCallback imCallback = new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation == null) {
                    ImLogger.debug("UriUtils", "nav2AddMemberPageFromSingleChat conv not exist");
                } else {
                    ConversationSettingUtils.startAddMember(activity, conversation, false, "identifier.addMemberFromScheme", null);
                }
            }

            @Override
            public void onException(String code, String msg) {
                ImLogger.logParts("UriUtils", "nav2AddMemberPageFromSingleChat exception, code:", code, ", reason:", msg);
                DisplayUtils2.showError(code, msg);
            }
        };

        // The lookup is asynchronous, so this method returns before either callback runs.
        ConversationService conversationService = IMEngine.getIMService(ConversationService.class);
        conversationService.getConversation(imCallback, cid);
    }

    /**
     * The type is read case-insensitively by name but compared to the enum values with
     * case-sensitive equals.
     */
    public static void navToChatAssets(@NonNull final Activity activity, @NonNull Uri uri) {
        String cid = getQueryParamIgnoreCase(uri, "cid");
        final String type = getQueryParamIgnoreCase(uri, "type");
        ImLogger.logParts("UriUtils", "nav2ChatAssets, cid:" + cid, ", type:" + type);

        ResultCallback imCallback = new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation == null) {
                    ImLogger.debug("UriUtils", "nav2ChatAssets conv not exist");
                } else {
                    // Each type opens a different screen for the same conversation; media is
                    // opened with 0L as its extra argument.
                    if (IMSchemeConstant.ChatAssetsTypeEnum.FILES.type.equals(type)) {
                        ChatFileParams params = new ChatFileParams(conversation);
                        SpaceInterface.getInstance().openChatFiles(activity, params);
                    } else if (IMSchemeConstant.ChatAssetsTypeEnum.MEDIA.type.equals(type)) {
                        ConversationSettingUtils.startChatMedia(activity, conversation, 0L);
                    } else if (IMSchemeConstant.ChatAssetsTypeEnum.LINKS.type.equals(type)) {
                        ConversationSettingUtils.startChatLinks(activity, conversation);
                    } else {
                        ImLogger.logParts("UriUtils", "nav2ChatAssets type:" + type, "not support");
                    }
                }
            }

            @Override
            public void onException(String code, String msg) {
                ImLogger.logParts("UriUtils", "nav2ChatAssets exception, code:", code, ", reason:", msg);
                DisplayUtils2.showError(code, msg);
            }
        };
        ConversationService conversationService = IMEngine.getIMService(ConversationService.class);
        conversationService.getConversation(imCallback, cid);
    }

    /**
     * Follows the same lookup-then-open pattern as navToAddMemberPage, ending in
     * InvitationHelper.createInvitation.
     */
    public static void navToCreateInvitation(@NonNull final Activity activity, @NonNull Uri uri) {
        final String cid = getQueryParamIgnoreCase(uri, "cid");
        ImLogger.debug("UriUtils", "nav2CreateInvitation, cid:" + cid);

        ResultCallback imCallback = new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation == null) {
                    ImLogger.debug("UriUtils", "nav2CreateInvitation conv not exist");
                } else {
                    InvitationHelper.createInvitation(activity, conversation);
                }
            }

            @Override
            public void onException(String code, String msg) {
                ImLogger.logParts("UriUtils", "nav2CreateInvitation exception, code:", code, ", reason:", msg);
                DisplayUtils2.showError(code, msg);
            }
        };
        ConversationService conversationService = IMEngine.getIMService(ConversationService.class);
        conversationService.getConversation(imCallback, cid);
    }

    public static void navToCreateTodo(@NonNull final Activity activity, @NonNull Uri uri) {
        final String cid = getQueryParamIgnoreCase(uri, "cid");
        ImLogger.debug("UriUtils", "nav2CreateTodo, cid:" + cid);
        ResultCallback imCallback = new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation == null) {

                    ImLogger.debug("UriUtils", "nav2CreateTodo conv not exist");
                } else {
                    TodoHelper.createTodo(activity, conversation, "button_click_task");
                }
            }

            @Override
            public void onException(String code, String msg) {
                ImLogger.logParts("UriUtils", "nav2CreateTodo exception, code:", code, ", reason:", msg);
                DisplayUtils2.showError(code, msg);
            }
        };
        ConversationService conversationService = IMEngine.getIMService(ConversationService.class);
        conversationService.getConversation(imCallback, cid);
    }

    public static boolean navigateToUri(Activity activity, Uri uri) {
        ImLogger.debug("UriUtils", "nav2Uri:" + uri);

        // A dead activity or null uri returns false before the plugin or any path is tried.
        if (!DisplayUtils2.isActivityAlive(activity) || uri == null) {
            ImLogger.debug("UriUtils", "nav2Uri param invalid");
            return false;
        }

        boolean isProceed = false;

        if (ImFeatureGate.isUrlDispatchOptEnabled()) {
            // The handler is created once and kept in the static field for later calls.
            if (plugin == null) {
                plugin = new UriPluginHandler();
            }
            // A URI the plugin handles returns true at once and skips the path matching below.
            if (plugin.handleUri(activity, uri)) {
                ImLogger.info("UriUtils", "url event handled by plugin.");
                return true;
            }
        }

        // Paths are matched exactly and case-sensitively; the scheme, host and query play no part
        // in choosing a branch.
        String path = uri.getPath();
        if (PATH_ADD_MEMBER.equals(path)) {
            isProceed = true;
            String cid = getQueryParamIgnoreCase(uri, "cid");
            // Single-chat ids go through the conversation lookup; other ids are handed straight to
            // IMInterface with the full uri.
            if (ConversationUtils.isSingleChat(cid)) {
                navToAddMemberPage(activity, cid);
            } else {
                IMInterface.getInstance().openAddMemberPage(activity, cid, uri);
            }
        } else if ("/page/chat_assets".equals(path)) {
            isProceed = true;
            navToChatAssets(activity, uri);
        } else if ("/page/create_todo".equals(path)) {
            isProceed = true;
            navToCreateTodo(activity, uri);
        } else if ("/page/create_invitation".equals(path)) {
            isProceed = true;
            navToCreateInvitation(activity, uri);
        }

        // True means only that a known path was dispatched; the screen itself opens later from the
        // lookup callback.
        return isProceed;
    }

    public static UriPluginHandler plugin = null;
}
