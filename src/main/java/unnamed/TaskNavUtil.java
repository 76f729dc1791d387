/*
 * Opens task-related pages from an Activity by three routes: mini-app pages through a client URI
 * handled by MainModuleInterface, web pages through
 * LightAppRuntimeReverseInterface.navToCommonWebView, and a side-drawer Activity started by
 * Intent. The create-task, task-detail and all-tasks helpers build a Bundle and hand it to
 * navigateToMiniApp, which flattens it into the page's query string and URL-encodes the whole page
 * into the URI. The web helpers build an address, pass it through addPreEnvPrefix so the host
 * gains a pre- prefix when the environment code is 1, and open it. Each navigation method does
 * nothing on a null Activity, the side-bar one logging first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.task.impl.activity.MiniAppDrawerContainerActivity;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 待办任务导航工具类
 */
public class TaskNavUtil {
    /**
     * Checked first in each method: when AndroidInstantRuntime.support reports a replacement for
     * the method's key, ipc$dispatch runs instead and the body is skipped.
     */
    private static transient IpChange $ipChange;

    /**
     * Base address for openCreateTaskWeb, which appends cid, messageId and from as query
     * parameters and then applies addPreEnvPrefix; the field is public and not final, so any code
     * can replace it before use.
     */
    public static String TODO_CREATE_URL =
        "https://n.workspace.example/workspace/dd-todo/todo/index.html?type=createTask&dd_darkmode=true&android_scroll=false&dd_mini_app_id=YOUR_TODO_CREATE_APP_ID&showmenu=false&dd_progress=false&newPage=true&target=panel&navTranslucent=true#/create";

    /**
     * 获取项目侧边栏打开一侧。
     *
     * @param param 打开侧边栏页面的参数
     * @return 项目侧边面板位于的一侧， 如果传入格式非法，返回null
     *
     */
    @Nullable
    public static String getSideBarSide(@NonNull MiniAppNavParam param) {
        if (AndroidInstantRuntime.support($ipChange, "-1512031793")) {
            return (String)$ipChange.ipc$dispatch("-1512031793", new Object[]{param});
        }
        // Exact, case-sensitive match: "left" or "right" comes back as the same literal, while
        // "Left", an empty string or null gives null.
        if ("left".equals(param.getOrientation())) {
            return "left";
        } else if ("right".equals(param.getOrientation())) {
            return "right";
        }
        return null;
    }


    /**
     * 关闭侧边面板容器
     *
     * @param parentActivity 侧边面板容器Activity
     *
     */
    public static void finishSideBarContainer(Activity parentActivity) {
        if (AndroidInstantRuntime.support($ipChange, "1587755810")) {
            $ipChange.ipc$dispatch("1587755810", new Object[]{parentActivity});
            return;
        }
        // A null container is logged and ignored rather than raising, so callers need not check it
        // first.
        if (parentActivity == null) {
            TaskLogger.d("TaskNavUtil#finishTaskSideBarContainer(sideBarContainerActivity), ", "sideBarContainerActivity is null");
            return;
        }
        parentActivity.finish();
    }

    public static void navigateToMiniApp(Activity activity, String miniAppId, String page, Bundle params, String busChannelId, String eventName, JSONObject eventParam, boolean keepAlive) {
        if (AndroidInstantRuntime.support($ipChange, "792226606")) {
            $ipChange.ipc$dispatch("792226606", new Object[]{activity, miniAppId, page, params, busChannelId, eventName, eventParam, keepAlive});
            return;
        }
        if (activity == null) {
            return;
        }
        // The event is published before navigation, and only when channel id, event name and
        // payload are all present; a null channel skips the publish, but navigation still happens.
        if (!TextUtils.isEmpty(busChannelId) && !TextUtils.isEmpty(eventName) && eventParam != null) {
            IUniqueChannel uniqueChannel = LightAppRuntimeReverseInterface.getInterfaceImpl().getUniqueChannel(busChannelId);
            if (uniqueChannel != null) {
                uniqueChannel.publish(eventName, true, eventParam);
            }
        }
        try {
            // Trace: page /pages/task-detail/task-detail with a Bundle holding taskId=42 becomes
            // /pages/task-detail/task-detail?taskId=42, with further keys joined by & in the order
            // keySet yields; keys and values are appended raw, and one encode later covers the
            // whole string.
            StringBuilder pageParam = new StringBuilder(page);
            if (params != null) {
                List<String> keys = new ArrayList(params.keySet());
                if (!keys.isEmpty()) {
                    pageParam.append("?");
                    for(int i = 0; i < keys.size(); ++i) {
                        if (i != 0) {
                            pageParam.append("&");
                        }
                        pageParam.append(keys.get(i)).append("=").append(params.get(keys.get(i)));
                    }
                }
            }
            // Encoding the whole page keeps its ?, = and & inside the single page parameter, e.g.
            // %2Fpages%2Ftask-detail%2Ftask-detail%3FtaskId%3D42, so they are not read as
            // parameters of the outer URI; miniAppId is inserted without encoding.
            String url = "workspace://workspaceclient.example/action/open_mini_app?miniAppId=" + miniAppId + "&ddMode=push" + "&mainTask=true" + "&keepAlive=" + String.valueOf(keepAlive) + "&page=" + URLEncoder.encode(pageParam.toString(), "UTF-8");
            MainModuleInterface.getInterfaceImpl().handleUri(activity, Uri.parse(url), null);
        } catch (UnsupportedEncodingException ex) {
            TaskLogger.d("[TaskNavUtil]nav2EPage failed, appId:", miniAppId, ", pageId:", page, ", error:", ex.getMessage());
        }
    }


    public static void navToCreateTask(Activity activity, TaskNavParam param) {
        if (AndroidInstantRuntime.support($ipChange, "-1225079475")) {
            $ipChange.ipc$dispatch("-1225079475", new Object[]{activity, param});
            return;
        }
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Empty or missing fields are left out of the Bundle; the message id travels under the key
        // mid here but as messageId in openCreateTaskWeb.
        if (param != null) {
            if (!TextUtils.isEmpty(param.getCid())) {
                bundle.putString("cid", param.getCid());
            }
            if (!TextUtils.isEmpty(param.getMessageId())) {
                bundle.putString("mid", param.getMessageId());
            }
            if (!TextUtils.isEmpty(param.getFrom())) {
                bundle.putString("from", param.getFrom());
            }
        }
        TaskNavUtil.navigateToMiniApp(activity, "YOUR_TASK_MINI_APP_ID", "/pages/create-task/create-task", bundle, (String) null, (String) null, (JSONObject) null, false);
    }


    public static void openCreateTaskWeb(Activity activity, TaskNavParam param) {
        if (AndroidInstantRuntime.support($ipChange, "2119875450")) {
            $ipChange.ipc$dispatch("2119875450", new Object[]{activity, param});
            return;
        }
        if (activity == null) {
            return;
        }
        Uri.Builder uriBuilder = Uri.parse(TODO_CREATE_URL).buildUpon();
        if (!TextUtils.isEmpty(param.getCid())) {
            uriBuilder.appendQueryParameter("cid", param.getCid());
        }
        String messageId = param.getMessageId();
        // A message id of "0" is treated like an absent one and not appended.
        if (!TextUtils.isEmpty(messageId) && !messageId.equals("0")) {
            uriBuilder.appendQueryParameter("messageId", messageId);
        }
        if (!TextUtils.isEmpty(param.getFrom())) {
            uriBuilder.appendQueryParameter("from", param.getFrom());
        }
        // appendQueryParameter encodes each value and keeps the query ahead of the template's
        // #/create fragment, e.g. cid 123 ends the query with &cid=123 before the fragment.
        String url = TaskNavUtil.addPreEnvPrefix(uriBuilder.toString());
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(activity, bundle);
    }

    /**
     * 导航到待办任务详情页
     * @param activity 上下文依赖
     * @param taskId 待办任务详情Id
     * @param params 打开任务详情页携带的参数
     */
    public static void navToTaskDetail(Activity activity, long taskId, Bundle params) {
        if (AndroidInstantRuntime.support($ipChange, "253337898")) {
            $ipChange.ipc$dispatch("253337898", new Object[]{activity, taskId, params});
            return;
        }
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // taskId is put first, so a taskId inside params overwrites it through putAll.
        bundle.putString("taskId", String.valueOf(taskId));
        if (params != null) {
            bundle.putAll(params);
        }
        TaskNavUtil.navigateToMiniApp(activity, "YOUR_TASK_MINI_APP_ID", "/pages/task-detail/task-detail", bundle, (String) null, (String) null, (JSONObject) null, false);
    }

    /**
     * 导航到全部任务列表页
     */
    public static void navToAllTasks(Activity activity, Bundle params) {
        if (AndroidInstantRuntime.support($ipChange, "1093373895")) {
            $ipChange.ipc$dispatch("1093373895", new Object[]{activity, params});
            return;
        }
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            bundle.putAll(params);
        }
        // type is set after putAll, so it overrides any type the caller supplied.
        bundle.putString("type", "task");
        TaskNavUtil.navigateToMiniApp(activity, "YOUR_TASK_MINI_APP_ID", "/pages/all-task/all-task", bundle, (String) null, (String) null, (JSONObject) null, false);
    }


    /**
     * 导航到待办首页
     */
    public static void navToHome(Activity activity, Bundle params) {
        if (AndroidInstantRuntime.support($ipChange, "1395538612")) {
            $ipChange.ipc$dispatch("1395538612", new Object[]{activity, params});
            return;
        }
        if (activity == null) {
            return;
        }
        // Bundle.getString with a default returns mobile_home when from is absent or null, and the
        // same value is used when params itself is null.
        String from = params != null ? params.getString("from", "mobile_home") : "mobile_home";
        String baseUrl = HomeUrlConfig.getHomeUrl();
        String defaultUrl = TextUtils.isEmpty(baseUrl) ? "https://n.workspace.example/workspace/dd-todo/home/index.html?dd_darkmode=true&android_scroll=false&dd_mini_app_id=YOUR_TODO_HOME_APP_ID&dd_full_screen=true&showmenu=false&dd_progress=false&dd_amplify=false&newPage=true&from={{from}}#/home" : baseUrl;
        // The address from HomeUrlConfig wins when non-empty; from replaces every {{from}}
        // placeholder, and if that address has none, from is dropped.
        String url = defaultUrl.replace("{{from}}", from);
        Bundle fwd = new Bundle();
        fwd.putString("url", TaskNavUtil.addPreEnvPrefix(url));
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(activity, fwd);
    }


    public static void navToTaskSideBar(Activity activity, MiniAppNavParam param) {
        if (AndroidInstantRuntime.support($ipChange, "-1766408161")) {
            $ipChange.ipc$dispatch("-1766408161", new Object[]{activity, param});
            return;
        }
        // Both arguments are required; either one being null is logged and the drawer is not
        // opened.
        if (activity == null || param == null) {
            TaskLogger.d("TaskNavUtil#nav2TaskSideBarContainer(sideBarContainerActivity), ", "illegal non-null parameter, parentActivity: ", activity, ", param: ", param);
            return;
        }
        Intent intent = new Intent(activity, MiniAppDrawerContainerActivity.class);
        // Carries null when the orientation is not exactly left or right, so the drawer Activity
        // then receives a null orientation extra.
        intent.putExtra("orientation", TaskNavUtil.getSideBarSide(param));
        intent.putExtra("miniAppId", param.getMiniAppId());
        intent.putExtra("page", param.getPage());
        activity.startActivity(intent);
    }


    /**
     * 预发环境下给地址的域名加上 "pre-" 前缀
     */
    public static String addPreEnvPrefix(String url) {
        if (AndroidInstantRuntime.support($ipChange, "-1257784818")) {
            return (String)$ipChange.ipc$dispatch("-1257784818", new Object[]{url});
        }
        // Only environment code 1 is rewritten; any other value returns the address unchanged.
        if (ContactInterface.getInterfaceImpl().getEnvironment() != 1) {
            return url;
        }
        if (url.contains("https://")) {
            url = url.replace("https://", "https://pre-");
        } else if (url.contains("http://")) {
            url = url.replace("http://", "http://pre-");
        }
        return url;
    }
}
