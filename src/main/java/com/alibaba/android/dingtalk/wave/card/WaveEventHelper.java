/*
 * Turns events raised by interactive cards and single-page views into native actions: opening
 * links, copying to the clipboard, toasts, image and video viewers, confirm dialogs, action
 * sheets, pickers, contact selection and chat input drafts, or forwards them to the card widget or
 * a page data source. Card events enter through dispatchCardEvent, dispatchEventArgs or
 * dispatchEvent, and page events enter through dispatchPageEvent; each branches on the event type
 * string. A "callNativeHandler" event then branches again on its "action" argument in
 * handleCallNativeHandler. Each handle method checks its input and usually opens a dialog through
 * a matching show method, then turns that method's interface callback into an EventResultCallback
 * result: a JSON string on success, or a negative code between -101 and -112 on failure. Click,
 * link-open and send-out statistics go to DoraemonUT, with event-specific fields merged with a
 * common map taken from the widget.
 */
package com.alibaba.android.dingtalk.wave.card;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.biz.ChosenWidgetUtil;
import com.alibaba.android.dingtalk.biz.DateTimePickDialogUtil;
import com.alibaba.android.dingtalk.livebase.LiveInterface;
import com.alibaba.android.dingtalk.livebase.model.VideoPlayerThumbObject;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.wave.WaveCardSDKManager;
import com.alibaba.android.dingtalk.wave.card.durbo.NativeEventHandler;
import com.alibaba.android.dingtalkbase.utils.PikerMagician;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkbase.widgets.dialog.DDAlertDialog;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.model.NavToSendTextParams;
import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder;
import com.alibaba.android.dingtalkui.dialog.DtBottomSheetDialogFragment;
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniwidget.dx.renderer.DXSelectContactHelper;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.android.alibaba.ip.runtime.IpChange;
import com.dingtalk.nest.core.NestError;
import com.dingtalk.nest.rich_text.MediaIdToUrlResult;
import com.dingtalk.nest.rich_text.ModuleRichText;
import com.dingtalk.nest.rich_text.RichTextParseCallback;
import com.dingtalk.nest.rich_text.RichTextParseResult;
import com.dingtalk.nest.wave_card.WaveCardCommandCallBack;
import com.dingtalk.nest.wave_card.WaveCardCommandParam;
import com.dingtalk.nest.wave_card.WaveCardEventCallBack;
import com.dingtalk.nest.wave_card.WaveCardEventInfo;
import com.dingtalk.nest.wave_card.WaveCardParam;
import com.dingtalk.nest.wave_card.WaveDurboCommandCallBack;
import com.dingtalk.nest.wave_card.WaveDurboCommandParam;
import com.dingtalk.nest.wave_card.WaveDurboPageEventCallBack;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.media.MediaId;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DebugConfig;
import unnamed.CardEnvUtils;
import unnamed.ConvertUtils;
import unnamed.DestructiveStyle;
import unnamed.CardDataUtils;
import unnamed.JsonFieldReader;
import unnamed.EventParam;
import unnamed.StringRes2;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.MediaUrlUtil;
import unnamed.DisplayUtils2;
import unnamed.DefaultStyle;
import unnamed.CardContext;
import unnamed.EventResultCallback;
import unnamed.ConfigUtil;
import unnamed.PageParam;
import unnamed.DurboPageParam;
import unnamed.ImLogger;
import unnamed.TextUtil;
import unnamed.HeaderStyle;

/**
 * 卡片事件处理帮助类
 */
public final class WaveEventHelper {
    /**
     * Log tag for the ImLogger and Log calls in this class; it is public and not final, so other
     * code can reassign it.
     */
    public static String TAG = "WaveEventHelper";

    private static transient IpChange $ipChange;

    /**
     * Callbacks for the native dialogs. Each show method reports through one of these, and the
     * handle methods turn them into EventResultCallback results.
     */
    public interface ISelectCallback {
        /**
         * Receives an object with "index", the chosen position in the options array, and "value",
         * that option's own "value" field, as built in showSingleSelect.
         */
        void onItemSelected(JSONObject object);

        /**
         * Called when the options array is missing or empty, and when the chooser reports a
         * cancel; handleSelect maps it to error -103 with an empty message.
         */
        void onCancel();
    }

    /**
     * Has no cancel method, so showSelectUsers reports through it only when the contact helper
     * delivers a result.
     */
    public interface ISelectUsersCallback {
        /**
         * The object always holds "uidList" and "userList" arrays, and both are empty when no
         * contacts come back.
         */
        void onSelectContact(JSONObject object);
    }

    /**
     * Receives the string produced by PikerMagician.showDatePicker, which is given the requested
     * format, or "yyyy-MM-dd" when none is set.
     */
    public interface IDatePickerCallback {
        /**
         * handleDatePicker wraps this string as {"dateString": date} before passing it to the
         * front end.
         */
        void pickCallback(String date);

        void pickCancel();
    }

    /**
     * Receives the string from DateTimePickDialogUtil, which is given the requested format, or
     * "yyyy-MM-dd HH:mm" when none is set.
     */
    public interface IDateTimePickerCallback {
        void onChooseTime(String date);

        void onCancel();
    }

    /**
     * Receives the string from PikerMagician.showTimePicker, which is given the requested format,
     * or "HH:mm" when none is set.
     */
    public interface ITimePickerCallback {
        void pickCallback(String date);

        void pickCancel();
    }

    /**
     * Receives {"index": [...], "value": [...]}, with indexes in ascending order and values in the
     * same order; the cancel method is called only when there are no options.
     */
    public interface IMultiSelectCallback {
        void onMultiSelectResult(JSONObject object);

        void onMultiSelectCancel();
    }

    // 发送卡片请求
    public static void innerSendCardRequest(long cardInstanceId, String cardKey, JSONObject params, CardContext context, WaveCardEventCallBack back) {
        // 参数中没有cardInstanceId字段时补充上
        if (params != null && !params.containsKey("cardInstanceId")) {
            // The id is added only when the key is missing, so an id the card already put in its
            // arguments is kept. When params is null nothing is added and the widget receives
            // null.
            params.put("cardInstanceId", cardInstanceId);
        }
        // 检查一下有无localData 的更新，如果没有，则调用sendoutdata事件打点
        if (!hasLocalData(params)) {
            // The send-out statistic is skipped when the request carries a "localData" key. A null
            // params counts as having no local data, so it is reported with a null actionId.
            String actionId = null;
            if (params != null) {
                actionId = params.getString("actionId");
            }
            // Starts as an empty map, so the report still runs when there is no context or widget.
            Map<String, String> utMap = new HashMap<>();
            if (context != null) {
                if (context.widget != null) {
                    utMap = context.widget.getCommonUTMap();
                }
            }
            reportSendOutData(utMap, actionId);
        }

        // The widget performs the request and owns the callback. Without a widget the caller gets
        // -112, so a card waiting on the request still hears back.
        if (context != null && context.widget != null) {
            context.widget.processCallbackDataWithBack(cardKey, params, back);
        } else if (null != back) {
            back.onFailure(null, newError(-112, "innerSendCardRequest widget is null"));
        }
    }

    //更新卡片区域数据
    public static void innerUpdateLocalData(String cardUniqueKey, JSONObject params, CardContext context, WaveCardEventCallBack back) {
        // localData is passed on as a raw string, or null when absent. refreshUI defaults to true,
        // so the card redraws unless the event sends false.
        if (context.widget != null) {
            String localData = JsonFieldReader.getString(params, "localData", null);
            boolean refreshUI = JsonFieldReader.getBoolean(params, "refreshUI", true);

            context.widget.updateLocalData(cardUniqueKey, localData, refreshUI, back);
        } else if (null != back) {
            back.onFailure(null, newError(-112, "innerUpdateLocalData widget is null"));
        }
    }

    /**
     * Selects the handler by exact event type. A type not listed here, such as "requestLWP", falls
     * through with no handler and no callback, so the card's callback is never called for it.
     */
    public static void dispatchEvent(String cardKey, long cardInstanceId, EventParam eventParam, CardContext context, WaveCardEventCallBack back) {
        String eventType = eventParam.eventType;
        ImLogger.d(TAG, "onEventHandler eventType = " + eventType);
        if (TextUtils.equals("openLink", eventType)) {
            openLinkInCard(context, eventParam, back);
        } else if (TextUtils.equals("callNativeHandler", eventParam.eventType)) {
            //直接透出Native事件的回调结果
            handleCallNativeHandler(context, eventParam, new EventResultCallback() {
                @Override
                public void onSuccess(String param) {
                    if (null != back) {
                        back.onSucceed(param);
                    }
                }

                @Override
                public void onFailure(String method, int errorCode, String errorMessage) {
                    if (null != back) {
                        back.onFailure(method, WaveEventHelper.newError(errorCode, errorMessage));
                    }
                }
            });
        } else if (TextUtils.equals("sendCardRequest", eventParam.eventType)) {
            // Passes the card key and instance id along, so innerSendCardRequest can fill in a
            // missing cardInstanceId before the widget sends the request.
            innerSendCardRequest(cardInstanceId, cardKey, eventParam.arguments, context, back);
        } else if (TextUtils.equals("eventChain", eventParam.eventType)) {
            // The widget runs the whole chain and answers through back; without a widget the
            // failure code matches the other widget-less paths, -112.
            if (null != context && null != context.widget) {
                context.widget.handleEventChain(cardKey, eventParam.arguments, back);
            } else if (null != back) {
                back.onFailure(null, newError(-112, "eventChain widget is null"));
            }
        } else if (TextUtils.equals("callAPI", eventParam.eventType)) {
            // callAPI goes to the card service as an "execEvent" command and not to the widget,
            // though the widget still has to supply the card parameters.
            innerCallJSAPI(cardKey, cardInstanceId, eventParam, context, back);
        } else if (TextUtils.equals("updateLocalData", eventParam.eventType)) {
            innerUpdateLocalData(cardKey, eventParam.arguments, context, back);
        }
    }

    /**
     * Wraps the raw event type and JSON argument string into an EventParam and runs it through
     * dispatchEvent. The string is parsed by CardDataUtils.parseObject, so an argument string it
     * cannot parse reaches the handlers as whatever that method returns.
     */
    public static void dispatchEventArgs(String cardUniqueKey, CardContext context, long cardInstanceId, String eventType,
                                         String arguments, WaveCardEventCallBack back) {
        EventParam eventParam = new EventParam();
        eventParam.eventType = eventType;
        eventParam.arguments = CardDataUtils.parseObject(arguments);
        dispatchEvent(cardUniqueKey, cardInstanceId, eventParam, context, back);
    }

    //处理durbo单页面的事件
    public static void dispatchPageEvent(@NonNull EventParam eventParam, @NonNull DurboPageParam dataSource, WaveDurboPageEventCallBack callback) {
        // Page events support a smaller set than card events: no sendCardRequest or
        // updateLocalData. requestLWP and fetchDataSource go to the page data source instead.
        if (TextUtils.equals("openLink", eventParam.eventType)) {
            // An openLink without arguments does nothing at all, and the page callback is not
            // called on either openLink path.
            if (null != eventParam.arguments) {
                Object object = eventParam.arguments.get("url");
                // Only this exact close-page URL is special: it finishes the hosting activity and
                // skips navigation and click statistics. Any other URL, including a JSON url
                // object, goes to handleOpenLink.
                if (object instanceof String && TextUtils.equals("dingtalk://dingtalkclient/action/close_page",
                        object.toString())) {
                    // 关闭页面的链接，直接finish当前页面
                    if (null != dataSource && null != dataSource.activity) {
                        dataSource.activity.finish();
                    }
                } else {
                    handleOpenLink(dataSource, eventParam);
                }
            }
        } else if (TextUtils.equals("callNativeHandler", eventParam.eventType)) {
            //直接透出Native事件的回调结果
            handleCallNativeHandler(dataSource, eventParam, new EventResultCallback() {
                @Override
                public void onSuccess(String param) {
                    if (null != callback) {
                        callback.onSucceed(param);
                    }
                }

                @Override
                public void onFailure(String method, int errorCode, String errorMessage) {
                    if (null != callback) {
                        callback.onFailure(method, WaveEventHelper.newError(errorCode, errorMessage));
                    }
                }
            });
        } else if (TextUtils.equals("requestLWP", eventParam.eventType) || TextUtils.equals("fetchDataSource", eventParam.eventType)) {
            // pageFetchDataSource takes no callback, so the page callback is never called for
            // these two event types; results are only logged.
            pageFetchDataSource(eventParam, dataSource);
        } else if (TextUtils.equals("eventChain", eventParam.eventType)) {
            pageEventChain(eventParam, dataSource, callback);
        } else if (TextUtils.equals("callAPI", eventParam.eventType)) {
            pageCallApi(eventParam, dataSource, callback);
        }
    }

    /**
     * 卡片内打开链接，并上报相应的ut
     *
     * @param cardContext 卡片的上下文
     * @param eventParam  事件参数
     * @param back        回调对象
     */
    public static void openLinkInCard(CardContext cardContext, EventParam eventParam, WaveCardEventCallBack back) {
        // CardContext is passed to handleOpenLink as a PageParam, and handleOpenLink reads ext for
        // the merge URL and headers and utParams for statistics. Refreshing both from the widget
        // first means the link uses the widget's current render context. Clearing them when there
        // is no widget keeps values from an earlier widget out of the link and the report.
        if (null != cardContext) {
            if (null != cardContext.widget) {
                cardContext.ext = cardContext.widget.getRenderContext();
                cardContext.utParams = cardContext.widget.getCommonUTMap();
            } else {
                cardContext.ext = null;
                cardContext.utParams = null;
            }
        }
        handleOpenLink(cardContext, eventParam);
        // Success is reported whatever handleOpenLink did, including when the URL was blank or the
        // context was missing and nothing opened.
        if (null != back) {
            back.onSucceed(null);
        }
    }

    //--------------------------------------------------------------------------------打点相关-------------------------------------------------------------------

    public static void reportClick(EventParam eventParam, Map<String, String> commonUtParamsMap) {
        // Reports a click only when the event carries utInfo with a non-blank "key". The params
        // object is added first and the common map second, so a common entry overwrites a params
        // entry of the same name. Example: params {"a":"1","cid":"x"} with common {"cid":"y"}
        // sends a=1, cid=y under the given key.
        if (null == eventParam || null == eventParam.utInfo) {
            return;
        }

        String key = JsonFieldReader.getString(eventParam.utInfo, "key", null);
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(key.trim())) {
            return;
        }

        JSONObject paramsJsonObject = JsonFieldReader.getJSONObject(eventParam.utInfo, "params", null);
        Map<String, String> utParamMap = new HashMap<>();
        try {
            //1.先将埋点配置中携带的params传入
            if (null != paramsJsonObject) {
                // Converts the configured params object into string pairs through
                // JsonFieldReader.toStringMap; a null result adds nothing.
                Map<String, String> mapBody = JsonFieldReader.toStringMap(paramsJsonObject);
                if (null != mapBody) {
                    utParamMap.putAll(mapBody);
                }
            }
            //2.将公共部分添加进去
            utParamMap.putAll(commonUtParamsMap);
            DoraemonUT.ctrlClicked(key, utParamMap);
        } catch (Exception e) {
        }
    }

    /**
     * The url entry goes in first and the common map second, so a "url" key in the common map
     * replaces the opened URL. The url may be null when the event had no link, and the report is
     * still sent.
     */
    public static void reportOpenLink(@NonNull Map<String, String> commonUtParamsMap, String mUrlStr) {
        Map<String, String> paramMap = new HashMap<>();
        try {
            paramMap.put("url", mUrlStr);
            paramMap.putAll(commonUtParamsMap);
            DoraemonUT.ctrlClicked("Page_InteractiveCard__Click_openlink", paramMap);
        } catch (Throwable e) {
        }
    }

    /**
     * Same order as reportOpenLink: a common-map "actionId" entry would replace the one from the
     * request. Errors are caught so statistics never interrupt sending the request.
     */
    public static void reportSendOutData(@NonNull Map<String, String> commonUtParamsMap, String mActionId) {
        Map<String, String> paramMap = new HashMap<>();
        try {
            paramMap.put("actionId", mActionId);
            paramMap.putAll(commonUtParamsMap);
            DoraemonUT.ctrlClicked("Page_InteractiveCard__Click_sendoutdata", paramMap);
        } catch (Throwable e) {
        }
    }

    //-------------------------------------------------------------------------------工具类方法-------------------------------------------------------------------

    public static NestError newError(int errorCode, String errorMsg) {
        // Builds the NestError used for the numbered failures here, such as -111 for a page data
        // source and -112 for a missing widget.
        NestError nestError = new NestError();
        nestError.code = errorCode;
        nestError.reason = errorMsg;
        return nestError;
    }


    //-------------------------------------------------------------------------------处理Native事件-------------------------------------------------------------------

    public static void handleCallNativeHandler(@NonNull PageParam pageParam,
                                               @NonNull EventParam eventParam, final EventResultCallback callback) {
        // No arguments, a missing or blank action, or an action not listed below all return
        // without calling the callback, so the front end gets no answer in those cases.
        if (null == eventParam.arguments) {
            return;
        }
        //没有指定action时不处理，也不回调
        String action = JsonFieldReader.getString(eventParam.arguments, "action", null);
        ImLogger.d(TAG, "callNativeHandler: action = " + action);
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(action.trim())) {
            return;
        }

        if (TextUtils.equals("copyRichText", action)) {
            // Each action receives only the "params" object, or null when it is absent, and checks
            // it itself; some handlers treat null as failure and others still report success.
            handleCopyRichText(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("copyText", action)) {
            handleCopyText(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("toast", action)) {
            handleToast(JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("openImageViewer", action)) {
            handleOpenImageViewer(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("openVideoViewer", action)) {
            handleOpenVideoViewerEvent(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("openActionsheet", action)) {
            handleActionSheet(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("openConfirmModal", action)) {
            handleConfirmModal(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("select", action)) {
            handleSelect(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("multiSelect", action)) {
            handleMultiSelect(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("dateTimePicker", action)) {
            handleDateTimePicker(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("datePicker", action)) {
            handleDatePicker(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("timePicker", action)) {
            handleTimePicker(pageParam.context, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("selectUser", action)) {
            // Only the two contact actions need the page's selectContactHelper; every other action
            // works from the context and params alone.
            handleSelectUser(pageParam.context, pageParam.selectContactHelper, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("selectUsers", action)) {
            handleSelectUsers(pageParam.context, pageParam.selectContactHelper, JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        } else if (TextUtils.equals("inputDraft", action)) {
            handleInputDraft(JsonFieldReader.getJSONObject(eventParam.arguments, "params", null), callback);
        }
    }

    /**
     * 选择单个成员
     */
    public static void handleSelectUser(Context context, DXSelectContactHelper dxSelectContactHelper,
                                        JSONObject params, final EventResultCallback callback) {
        // params is checked for null but not read further. The result uses only the first contact:
        // its display name, an avatar proxy URL only when its mediaId is non-empty, and the uid as
        // a string. Example: one user with uid 123 and no mediaId gives {"userName": name, "uid":
        // "123"}. An empty list gives "{}" as a success.
        if (null == params || null == dxSelectContactHelper) {
            reportEventError(callback, -108, "SelectUser dxSelectContactHelper or dxSelectContactHelper null");
            return;
        }


        dxSelectContactHelper.selectContact(new DXSelectContactHelper.SelectContactCallback() {
            @Override
            public void onSelectContact(List<UserIdentityObject> list) {
                JSONObject jsonObject = new JSONObject();
                if (null != list && list.size() > 0) {
                    jsonObject.put("userName", list.get(0).displayName);
                    if (!TextUtils.isEmpty(list.get(0).mediaId)) {
                        jsonObject.put("userAvatar", MediaUrlUtil.toProxyUrl(list.get(0).mediaId));
                    }
                    jsonObject.put("uid", Long.toString(list.get(0).uid));
                }
                if (null != callback) {
                    callback.onSuccess(jsonObject.toJSONString());
                }
            }
        });
    }

    /**
     * 选择多个成员
     */
    public static void handleSelectUsers(Context context, DXSelectContactHelper dxSelectContactHelper,
                                         JSONObject params, final EventResultCallback callback) {
        // Needs both the helper and params, since showSelectUsers reads its limits and preset
        // lists from params; either missing fails with -109.
        if (null == dxSelectContactHelper || null == params) {
            reportEventError(callback, -109, "SelectUsers dxSelectContactHelper or data null");
            return;
        }

        showSelectUsers(dxSelectContactHelper, params, new ISelectUsersCallback() {
            @Override
            public void onSelectContact(JSONObject selectedJSONObject) {
                // The result always has "uidList" and "userList", so an empty selection still
                // arrives as a success with two empty arrays.
                if (null != callback) {
                    callback.onSuccess(selectedJSONObject.toJSONString());
                }
            }
        });
    }


    public static void handleTimePicker(Context context, JSONObject params, final EventResultCallback callback) {
        // Cancelling the picker fails with the same code as missing input, -107, but with an empty
        // message, which tells the two cases apart.
        if (null == params || null == context) {
            reportEventError(callback, -107, "TimePicker context or data null");
            return;
        }

        showTimePicker(context, params, new ITimePickerCallback() {
            @Override
            public void pickCallback(String time) {
                // The picked string is returned under "dateString", the same key the date and
                // date-time pickers use.
                if (null != callback) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("dateString", time);
                    callback.onSuccess(jsonObject.toJSONString());
                }
            }

            @Override
            public void pickCancel() {
                if (null != callback) {
                    callback.onFailure(null, -107, "");
                }
            }
        });
    }

    /**
     * Missing input fails with -103 and a message; a cancel, including an empty options array,
     * fails with -103 and an empty message.
     */
    public static void handleSelect(Context context, JSONObject params, final EventResultCallback callback) {
        if (null == context || null == params) {
            reportEventError(callback, -103, "SelectEvent context or data null");
            return;
        }

        showSingleSelect(context, params, new ISelectCallback() {
            @Override
            public void onItemSelected(JSONObject item) {
                if (null != callback) {
                    // item is the {"index", "value"} object built in showSingleSelect.
                    callback.onSuccess(item.toJSONString());
                }
            }

            @Override
            public void onCancel() {
                if (null != callback) {
                    callback.onFailure(null, -103, "");
                }
            }
        });
    }


    /**
     * Success is reported right after the player is asked to open, and also when the video URL was
     * empty or the input was null and nothing opened.
     */
    public static void handleOpenVideoViewerEvent(Context context, JSONObject params, final EventResultCallback callback) {
        handleOpenVideoViewer(context, params);
        if (null != callback) {
            callback.onSuccess(null);
        }
    }


    /**
     * As with video, the front end gets success whatever openImagePreview did with the given
     * params.
     */
    public static void handleOpenImageViewer(Context context, JSONObject params, final EventResultCallback callback) {
        NativeEventHandler.openImagePreview(context, params);
        if (null != callback) {
            callback.onSuccess(null);
        }
    }

    /**
     * Missing context or params fails with -105 and a message; cancelling the dialog fails with
     * -105 and an empty message.
     */
    public static void handleDateTimePicker(Context context, JSONObject params, final EventResultCallback callback) {
        if (null == context || null == params) {
            reportEventError(callback, -105, "DateTimePicker context or data null");
            return;
        }

        showDateTimePicker(context, params, new IDateTimePickerCallback() {
            @Override
            public void onChooseTime(String date) {
                if (null != callback) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("dateString", date);
                    callback.onSuccess(jsonObject.toJSONString());
                }
            }

            @Override
            public void onCancel() {
                if (null != callback) {
                    callback.onFailure(null, -105, "");
                }
            }
        });
    }

    /**
     * The picker starts from the parsed "value", or from the server's current date when the value
     * is absent or cannot be parsed.
     */
    public static void handleDatePicker(Context context, JSONObject params, final EventResultCallback callback) {
        if (null == context || null == params) {
            reportEventError(callback, -106, "DatePicker context or data null");
            return;
        }
        showDatePicker(context, params, new IDatePickerCallback() {
            @Override
            public void pickCallback(String time) {
                if (null != callback) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("dateString", time);
                    callback.onSuccess(jsonObject.toJSONString());
                }
            }

            @Override
            public void pickCancel() {
                if (null != callback) {
                    callback.onFailure(null, -106, "");
                }
            }
        });
    }

    /**
     * The dialog is built only when context and params exist; an empty options array is reported
     * as a cancel, -104 with an empty message.
     */
    public static void handleMultiSelect(Context context, JSONObject params, final EventResultCallback callback) {
        if (null == context || null == params) {
            reportEventError(callback, -104, "MultiSelectEvent context or data null");
            return;
        }

        showMultiSelect(context, params, new IMultiSelectCallback() {
            @Override
            public void onMultiSelectResult(JSONObject selectedJSONObject) {
                if (null != callback) {
                    callback.onSuccess(selectedJSONObject.toJSONString());
                }
            }

            @Override
            public void onMultiSelectCancel() {
                if (null != callback) {
                    callback.onFailure(null, -104, "");
                }
            }
        });
    }

    /**
     * Both buttons report success and differ only in "buttonIndex": 0 for the confirm button, 1
     * for the cancel button. Title, message and button labels come through
     * NativeEventHandler.getStringValue, so non-string values are converted by that helper.
     */
    public static void handleConfirmModal(Context context, JSONObject params, final EventResultCallback callback) {
        if (null == params) {
            reportEventError(callback, -102, "OpenConfirmModal data null");
            return;
        }
        String title = NativeEventHandler.getStringValue(params.get("title"));
        String message = NativeEventHandler.getStringValue(params.get("message"));
        String confirmText = NativeEventHandler.getStringValue(params.get("confirmText"));
        String cancelText = NativeEventHandler.getStringValue(params.get("cancelText"));

        DDAlertDialog.Builder builder = new DDAlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != callback) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("buttonIndex", 0);
                            callback.onSuccess(jsonObject.toJSONString());
                        }
                    }
                }).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (null != callback) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("buttonIndex", 1);
                    callback.onSuccess(jsonObject.toJSONString());
                }
            }
        }).show();
    }

    /**
     * The context must be a FragmentActivity, because the bottom sheet is shown through its
     * support fragment manager; otherwise, or with null params, it fails with -101.
     */
    public static void handleActionSheet(Context context, JSONObject jsonObject, final EventResultCallback callback) {
        if (null == jsonObject || !(context instanceof FragmentActivity)) {
            reportEventError(callback, -101, "open action sheet context error");
            return;
        }
        final FragmentActivity activity = (FragmentActivity) context;

        String title = NativeEventHandler.getStringValue(jsonObject.get("title"));
        String message = NativeEventHandler.getStringValue(jsonObject.get("message"));
        final JSONArray items = JsonFieldReader.getJSONArray(jsonObject, "items", null);
        // An empty items list fails with -101 before anything is shown, so the sheet never holds
        // only the header.
        if (null == items || items.size() <= 0) {
            reportEventError(callback, -101, "open action sheet items empty");
            return;
        }

        //...构造ActionSheet对象
        List itemList = new ArrayList<>();
        // 第一个数据格式特殊，是title和消息
        itemList.add(new DtActionSheetItemBuilder(activity)
                .setStyle(new HeaderStyle())
                .setContentText(title)
                .setFootnoteText(message)
                .setClickable(false));
        for (int i = 0, size = items.size(); i < size; i++) {
            JSONObject jsobObject = items.getJSONObject(i);
            String name = NativeEventHandler.getStringValue(jsobObject.get("name"));
            String desc = NativeEventHandler.getStringValue(jsobObject.get("desc"));
            // A style of "destructive", in any letter case, gets the destructive look; anything
            // else, including a missing style, gets the default look.
            String style = JsonFieldReader.getString(jsobObject, "style", "default");
            itemList.add(new DtActionSheetItemBuilder(activity)
                    .setContentText(name)
                    .setFootnoteText(desc)
                    .setStyle("destructive".equalsIgnoreCase(style) ?
                            new DestructiveStyle() : new DefaultStyle()));
        }

        // now show
        new DtBottomSheetDialogFragment.Builder(activity, activity.getSupportFragmentManager())
                .setItems(itemList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // header 1, item 0
                        final int actionIndex = which - 1;
                        if (actionIndex < 0 || actionIndex >= items.size()) {
                            reportEventError(callback, -101, "open action sheet click index error");
                            return;
                        }

                        JSON jsonObj = items.getJSONObject(actionIndex);
                        if (null != callback) {
                            callback.onSuccess(jsonObj.toJSONString());
                        }
                    }
                })
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (null != callback) {
                            callback.onFailure(null, -101, "");
                        }
                    }
                }).show();
    }

    /**
     * The "url" argument is either a plain value, used via toString, or an object whose "android"
     * field is used. Click and open-link statistics are reported even when the URL is blank and
     * nothing is opened.
     */
    public static void handleOpenLink(@NonNull PageParam pageParam, @NonNull EventParam eventParam) {
        if (null == pageParam || null == pageParam.context) {
            return;
        }


        String relUrl = null;
        if (null != eventParam.arguments) {
            Object urlObject = eventParam.arguments.get("url");
            if (urlObject instanceof JSONObject) {
                relUrl = JsonFieldReader.getString((JSONObject) urlObject, "android", null);
            } else if (urlObject != null) {
                relUrl = urlObject.toString();
            }
        }

        //如果为空则不响应点击事件
        if (!TextUtils.isEmpty(relUrl) && !TextUtils.isEmpty(relUrl.trim())) {
            // When CardEnvUtils.parseUri gives a Uri, the final URL is built from it together with
            // the merge URL and headers from the page's ext map; when ext is null both stay null.
            Uri uri = CardEnvUtils.parseUri(relUrl);
            if (null != uri) {
                String mergeUrl = null;
                String headers = null;
                HashMap<String, String> stringMap = pageParam.ext;
                if (null != stringMap) {
                    mergeUrl = CardEnvUtils.getMergeUrl(stringMap);
                    headers = CardEnvUtils.getHeaders(stringMap);
                }
                String realUrl = CardEnvUtils.buildUrl(uri, relUrl, mergeUrl, headers);
                Bundle handleUrl = new Bundle();
                handleUrl.putString("url", realUrl);
                handleUrl.putString("intent_key_env_for_panel", "dx_widget");
                LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(pageParam.context, handleUrl);
            } else {
                Bundle handleUrl = new Bundle();

                // The event's "float" extra decides whether the link opens in a panel: the text
                // "true" or a number that parses above zero.
                String floatStr = null;
                if (null != eventParam.extra) {
                    floatStr = JsonFieldReader.getString(eventParam.extra, "float", null);
                }

                int heightPercent = ConvertUtils.parseInt(floatStr, 0);

                String realHandleUrl = relUrl;
                //以面板形式打开
                if ("true".equals(floatStr) || heightPercent > 0) {
                    String panelUrl = "https://applink.dingtalk.com/page/link?target=panel";
                    if (heightPercent > 0) {
                        panelUrl += "&mobileHeight=semi";
                    }
                    try {
                        String encodedUrl = URLEncoder.encode(relUrl, "UTF-8");
                        panelUrl += "&url=" + encodedUrl;
                        realHandleUrl = panelUrl;
                    } catch (Throwable throwable) {
                    }
                    Log.e(TAG, "openLink: url = " + realHandleUrl);
                }
                handleUrl.putString("url", realHandleUrl);
                handleUrl.putString("intent_key_env_for_panel", "dx_widget");
                LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(pageParam.context, handleUrl);
            }
        }
        //点击事件
        Map<String, String> utMap = pageParam.utParams;
        // utParams may be null, for example after openLinkInCard cleared it for a missing widget;
        // an empty map keeps both reports running.
        if (null == utMap) {
            utMap = new HashMap<>();
        }
        // The click report runs first, using the event's utInfo, and the open-link report second,
        // with the resolved link before any panel wrapping.
        reportClick(eventParam, utMap);

        //跳转事件
        reportOpenLink(utMap, relUrl);
    }


    /**
     * Needs a non-empty "video" value. Video and poster are both turned into proxy URLs; a missing
     * poster is passed on as is. autoPlay defaults to true. The thumbnail travels in the Bundle as
     * a serialized VideoPlayerThumbObject.
     */
    public static void handleOpenVideoViewer(Context context, JSONObject params) {
        if (null == context || null == params) {
            Log.e(TAG, "handleOpenVideoViewer: object null");
            return;
        }

        String videoUrl = JsonFieldReader.getString(params, "video", null);
        Log.e(TAG, "handleOpenVideoViewer: videoUrl = " + videoUrl);
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        String realVideoUrl = MediaUrlUtil.toProxyUrl(videoUrl);

        String posterUrl = JsonFieldReader.getString(params, "poster", null);

        String realPosterUrl = posterUrl;
        if (!TextUtils.isEmpty(posterUrl)) {
            realPosterUrl = MediaUrlUtil.toProxyUrl(posterUrl);
        }
        boolean autoPlay = JsonFieldReader.getBoolean(params, "autoPlay", true);
        Bundle args = new Bundle();
        args.putString("intent_key_play_url", realVideoUrl);
        args.putBoolean("intent_key_auto_play", autoPlay);
        VideoPlayerThumbObject thumbObject = new VideoPlayerThumbObject();
        thumbObject.setUrl(realPosterUrl);
        args.putSerializable("intent_key_thumb", thumbObject);
        LiveInterface.getInstance().openVideoPlayer(context, args);
    }


    /**
     * Success is reported before the draft is applied: setInputDraft finishes its work later in
     * the conversation lookup callback, and its failures are only logged.
     */
    public static void handleInputDraft(JSONObject params, final EventResultCallback callback) {
        setInputDraft(params);
        if (null != callback) {
            callback.onSuccess(null);
        }
    }

    public static void setInputDraft(JSONObject params) {
        if (null == params) {
            return;
        }
        try {
            // cid selects the conversation whose input box receives the text. openVoiceToText
            // defaults to false.
            String cid = params.getString("cid");
            final String text = params.getString("text");
            final boolean openVoiceToText = JsonFieldReader.getBoolean(params, "openVoiceToText", false);

            final JSONObject atOpenIds = params.getJSONObject("atOpenIds");
            final HashMap atIdMapping = new HashMap<>();
            if (null != atOpenIds) {
                // Each key of "atOpenIds" is converted with ConvertUtils.parseUid and keeps its
                // string value, giving the mention map that NavToSendTextParams expects.
                for (String openId : atOpenIds.keySet()) {
                    String atValue = atOpenIds.getString(openId);
                    atIdMapping.put(ConvertUtils.parseUid(openId), atValue);
                }
            }

            // The lookup is asynchronous. The draft is set only in onSuccess, and the
            // navToSendText result and any lookup exception are only logged, so the caller never
            // learns the outcome.
            IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    NavToSendTextParams params = new NavToSendTextParams();
                    params.text = text;
                    params.atOpenIds = atIdMapping;
                    params.openVoiceToText = openVoiceToText;
                    boolean ret = IMInterface.getInstance().navToSendText(conversation, params, false);
                    ImLogger.d(TAG, "handleDtSetInputDraft, ret= " + ret);
                }

                @Override
                public void onException(String code, String reason) {
                    ImLogger.d(TAG, "handleDtSetInputDraft, exception code=" + code + ",reason=" + reason);
                }

                @Override
                public void onProgress(Conversation data, int progress) {
                }
            }, cid);
        } catch (Throwable throwable) {
            ImLogger.d(TAG, "handleDtSetInputDraft, exception= " + StringUtils.getStackTrace(throwable));
        }
    }

    public static void handleToast(JSONObject params, final EventResultCallback callback) {
        showToast(params);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * "type" picks the toast style: 0 is success, 2 is error, and any other value, including the
     * default 1, shows plain text. Blank text shows nothing.
     */
    public static void showToast(JSONObject params) {
        if (params == null) {
            return;
        }
        String text = NativeEventHandler.getStringValue(params.get("text"));
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
            int type = JsonFieldReader.getInt(params, "type", 1);
            if (type == 0) {
                DtToastTool.showSuccess(text, 0);
            } else if (type == 2) {
                DtToastTool.showError(text, 0);
            } else {
                DisplayUtils2.showToastText(text);
            }
        }
    }


    /**
     * Reports success on every path: missing input, an exception, or a normal copy. The front end
     * cannot tell whether anything was copied, and no toast is shown because showToast is false.
     */
    public static void handleCopyRichText(Context context, JSONObject params, final EventResultCallback callback) {
        if (context == null || null == params) {
            if (null != callback) {
                callback.onSuccess(null);
            }
            return;
        }

        try {
            JSONObject text = JsonFieldReader.getJSONObject(params, "text", null);
            copyRichTextToClipboard(context, text, false);
        } catch (Throwable throwable) {
            if (null != callback) {
                callback.onSuccess(null);
            }
            return;
        }

        if (null != callback) {
            callback.onSuccess(null);
        }
    }

    /**
     * Copies as a plain-text clip with a null label and shows a copied toast. Blank text copies
     * nothing, yet success is still reported, as on every other path here.
     */
    public static void handleCopyText(Context context, JSONObject params, final EventResultCallback callback) {
        if (context == null || null == params) {
            if (null != callback) {
                callback.onSuccess(null);
            }
            return;
        }

        try {
            String text = NativeEventHandler.getStringValue(params.get("text"));
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
                DisplayUtils2.showToastRes(StringRes2.dt_common_copy_success);
            }
        } catch (Throwable throwable) {
            if (null != callback) {
                callback.onSuccess(null);
            }
            return;
        }

        if (null != callback) {
            callback.onSuccess(null);
        }
    }

    /**
     * Wraps params as the text of one "markdown" item under "contents", with fixStyleEmpty "1",
     * and converts it to HTML through ModuleRichText.payloadToHtml. The clip always carries the
     * plain text from TextUtil.toPlainText and adds the HTML only when conversion succeeded.
     * Errors are logged and not thrown.
     */
    public static void copyRichTextToClipboard(Context context, JSONObject params, boolean showToast) {
        try {
            JSONObject config = new JSONObject();
            JSONArray contents = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("type", "markdown");
            item.put("text", params);
            contents.add(item);
            config.put("contents", contents);
            config.put("fixStyleEmpty", "1");

            RichTextParseResult richTextParseResult = ModuleRichText.payloadToHtml(config.toJSONString(), new RichTextParseCallback() {
                @Override
                public MediaIdToUrlResult mediaIdToUrlV2(String mediaId) {
                    // Media IDs become proxy URLs. Width and height are filled only when
                    // CardEnvUtils.parseMediaId can read the ID, so otherwise they keep their
                    // defaults.
                    MediaId mediaIdObj = CardEnvUtils.parseMediaId(mediaId);
                    MediaIdToUrlResult result = new MediaIdToUrlResult();
                    result.url = MediaUrlUtil.toProxyUrl(mediaId);
                    if (null != mediaIdObj) {
                        result.width = mediaIdObj.getWidth();
                        result.height = mediaIdObj.getHeight();
                    }

                    return result;
                }

                @Override
                public String mediaIdToUrl(String mediaId) {
                    return MediaUrlUtil.toProxyUrl(mediaId);
                }

                @Override
                public boolean isEmotion(String mediaId) {
                    return IMInterface.getInstance().isEmotion(mediaId);
                }
            });

            // Conversion counts as successful only with a result, an error result with code 0, and
            // non-empty HTML. Otherwise the clip holds plain text alone.
            boolean isCovHtmlTextSuccess = richTextParseResult != null
                    && richTextParseResult.errorResult != null
                    && richTextParseResult.errorResult.code == 0
                    && !TextUtils.isEmpty(richTextParseResult.htmlText);

            ImLogger.d(TAG, "isCovHtmlTextSuccess = " + isCovHtmlTextSuccess);

            // The description declares "text/html" with a label from the rich-text string
            // resource, and the item pairs the plain text with the optional HTML.
            ClipDescription clipDescription = new ClipDescription(context.getString(StringRes2.dt_message_richtext), new String[]{"text/html"});
            SpannableString spannableString = new SpannableString(TextUtil.toPlainText(
                    context, params));
            ClipData.Item clipDataItem = new ClipData.Item(spannableString, isCovHtmlTextSuccess ? richTextParseResult.htmlText : null);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(new ClipData(clipDescription, clipDataItem));

            if (showToast) {
                DisplayUtils2.showToastRes(StringRes2.dt_common_copy_success);
            }
        } catch (Throwable throwable) {
            ImLogger.d(TAG, "handleDtCopyRichText, exception= " + StringUtils.getStackTrace(throwable));
        }
    }

    /**
     * Sends the event to the page data source as a command named after the event type,
     * "eventChain". The arguments are copied into a fresh object, so missing arguments become
     * "{}". The result is only logged and back is never called, even when there is no data source.
     */
    public static void pageEventChain(@NonNull EventParam eventParam, @NonNull DurboPageParam durboDataSource, WaveDurboPageEventCallBack back) {
        if (null == durboDataSource.durboDataSource) {
            ImLogger.d(TAG, "innerPageEventChain: durboDataSource is empty");
            return;
        }

        WaveDurboCommandParam waveDurboCommandParam = new WaveDurboCommandParam();
        waveDurboCommandParam.command = eventParam.eventType;
        JSONObject paramsJson = new JSONObject();
        if (null != eventParam.arguments) {
            paramsJson.putAll(eventParam.arguments);
        }

        waveDurboCommandParam.arguments = paramsJson.toJSONString();
        waveDurboCommandParam.durboParam = durboDataSource.durboParam;
        waveDurboCommandParam.nodeId = durboDataSource.nodeId;
        waveDurboCommandParam.ext = durboDataSource.ext;

        // durboParam, nodeId and ext from the page are passed along unchanged, so the data source
        // can tell which node raised the command.
        durboDataSource.durboDataSource.sendCommand(waveDurboCommandParam, new WaveDurboCommandCallBack() {
            @Override
            public void onSucceed(String s) {
                ImLogger.d(TAG, "innerPageEventChain onSucceed");
            }

            @Override
            public void onFailure(NestError nestError) {
                ImLogger.d(TAG, StringUtils.concat("innerPageEventChain onFailure:", String.valueOf(nestError)));
            }
        });
    }

    /**
     * The command name is the incoming event type, "requestLWP" or "fetchDataSource", so the data
     * source tells them apart. No callback is taken; success and failure are only logged.
     */
    public static void pageFetchDataSource(@NonNull EventParam eventParam, @NonNull DurboPageParam durboDataSource) {
        if (null == durboDataSource.durboDataSource) {
            ImLogger.d(TAG, "innerPageFetchDataSource: durboDataSource is empty");
            return;
        }

        WaveDurboCommandParam waveDurboCommandParam = new WaveDurboCommandParam();
        waveDurboCommandParam.command = eventParam.eventType;
        JSONObject paramsJson = new JSONObject();
        if (null != eventParam.arguments) {
            paramsJson.putAll(eventParam.arguments);
        }

        waveDurboCommandParam.arguments = paramsJson.toJSONString();
        waveDurboCommandParam.durboParam = durboDataSource.durboParam;
        waveDurboCommandParam.nodeId = durboDataSource.nodeId;
        waveDurboCommandParam.ext = durboDataSource.ext;

        durboDataSource.durboDataSource.sendCommand(waveDurboCommandParam, new WaveDurboCommandCallBack() {
            @Override
            public void onSucceed(String s) {
                ImLogger.d(TAG, "innerPageFetchDataSource onSucceed");
            }

            @Override
            public void onFailure(NestError nestError) {
                ImLogger.d(TAG, StringUtils.concat("innerPageFetchDataSource onFailure:", String.valueOf(nestError)));
            }
        });
    }

    /**
     * Unlike the other two page commands, this one answers the caller: a missing data source or
     * any command failure becomes -111, with the original error only logged. Success passes the
     * data source's string on unchanged.
     */
    public static void pageCallApi(@NonNull EventParam eventParam, @NonNull DurboPageParam durboDataSource, WaveDurboPageEventCallBack back) {
        if (null == durboDataSource.durboDataSource) {
            if (null != back) {
                back.onFailure(null, newError(-111, "innerPageCallJSAPI durboDataSource is null"));
            }
            return;
        }

        WaveDurboCommandParam waveDurboCommandParam = new WaveDurboCommandParam();
        waveDurboCommandParam.command = eventParam.eventType;
        JSONObject paramsJson = new JSONObject();
        if (null != eventParam.arguments) {
            paramsJson.putAll(eventParam.arguments);
        }

        waveDurboCommandParam.arguments = paramsJson.toJSONString();
        waveDurboCommandParam.durboParam = durboDataSource.durboParam;
        waveDurboCommandParam.nodeId = durboDataSource.nodeId;
        waveDurboCommandParam.ext = durboDataSource.ext;

        durboDataSource.durboDataSource.sendCommand(waveDurboCommandParam, new WaveDurboCommandCallBack() {
            @Override
            public void onSucceed(String s) {
                ImLogger.d(TAG, StringUtils.concat("onSucceed s =", s));
                if (null != back) {
                    back.onSucceed(s);
                }
            }

            @Override
            public void onFailure(NestError nestError) {
                ImLogger.d(TAG, StringUtils.concat("innerPageCallJSAPI onFailure:", String.valueOf(nestError)));
                if (null != back) {
                    back.onFailure(null, newError(-111, "sendCommand onFailure"));
                }
            }
        });
    }

    /**
     * The card service receives an "execEvent" command whose arguments hold the raw event
     * arguments under "event" and the card parameters from buildCardParamJson under "cardParam".
     * Without a widget or card parameters it fails through reportParamError.
     */
    public static void innerCallJSAPI(final String cipher, final long cardInstanceId, final EventParam eventParam, final CardContext context, final WaveCardEventCallBack back) {
        WaveCardParam waveCardParam = null;
        if (null != context && null != context.widget) {
            waveCardParam = context.widget.getCardParam();
        }

        if (null == waveCardParam) {
            reportParamError(back, "innerCallJSAPI waveCardParam is null");
            return;
        }

        WaveCardCommandParam waveCardCommandParam = new WaveCardCommandParam();
        waveCardCommandParam.command = "execEvent";
        JSONObject paramsJson = new JSONObject();
        paramsJson.put("event", eventParam.arguments);
        paramsJson.put("cardParam", buildCardParamJson(waveCardParam));
        waveCardCommandParam.arguments = paramsJson.toJSONString();

        WaveCardSDKManager.getInstance().getCardService().sendCommand(waveCardCommandParam, new WaveCardCommandCallBack() {
            @Override
            public void onSucceed(String s) {
                ImLogger.d(TAG, "onSucceed s = " + s);
                // When ConfigUtil.isEnabled() is false the response is an envelope, and only its
                // "content" field goes back to the card. Example: s = {"content":"ok"} returns
                // "ok". An unparsable s, or one without content, returns null.
                if (!ConfigUtil.isEnabled()) {
                    // 需要加这一层解析
                    JSONObject jsonObj = CardDataUtils.parseJSONObject(s, true);
                    if (null != jsonObj) {
                        s = JsonFieldReader.getString(jsonObj, "content", null);
                    } else {
                        s = null;
                    }
                }
                if (null != back) {
                    back.onSucceed(s);
                }
            }

            @Override
            public void onFailure(NestError nestError) {
                ImLogger.d(TAG, "innerCallJSAPI onFailure nestError = " + nestError);
                if (null != back) {
                    // The original error is only logged; the card receives a freshly constructed
                    // NestError without the service's code or reason.
                    back.onFailure(null, new NestError());
                }
            }
        });
    }

    //-------------------------------------------返回前端结果的辅助方法
    public static void reportEventError(EventResultCallback callback, int errorCode, String errorMsg) {
        // Logs the code and message, then fails the callback with the same pair; a null callback
        // means only the log remains.
        ImLogger.d(TAG, StringUtils.concat("durbo event param errorCode:", String.valueOf(errorCode), ", errorMsg:", errorMsg));
        if (null != callback) {
            callback.onFailure(null, errorCode, errorMsg);
        }
    }

    /**
     * Only the log keeps errorMsg; the card receives a freshly constructed NestError with no
     * fields set here.
     */
    public static void reportParamError(WaveCardEventCallBack back, String errorMsg) {
        ImLogger.d(TAG, "param error " + errorMsg);
        if (null != back) {
            back.onFailure(null, new NestError());
        }
    }

    /**
     * An empty options array reports a cancel right away. init holds the starting checks given to
     * the dialog, and checked follows each toggle. Example: three options and currentIndexes [2,
     * 5] skip 5 and preselect option 2; if the user also checks option 0, the result is
     * {"index":[0,2], "value":[v0, v2]}. No negative button or cancel listener is set here.
     */
    public static void showMultiSelect(@NonNull Context context, @NonNull JSONObject data, IMultiSelectCallback ml) {
        final JSONArray options = data.getJSONArray("options");
        if (null == options || options.size() <= 0) {
            ml.onMultiSelectCancel();
            return;
        }

        String[] items = getOptionTexts(options);

        JSONArray currentIndexes = data.getJSONArray("currentIndexes");
        final int count = items.length;
        final boolean init[] = new boolean[count];
        final boolean checked[] = new boolean[count];
        for (int i = 0; i < items.length; ++i) {
            init[i] = false;
            checked[i] = false;
        }
        // Entries in currentIndexes are used as positions in options; entries outside them are skipped.
        if (null != currentIndexes && currentIndexes.size() > 0) {
            for (int i = 0, size = currentIndexes.size(); i < size; ++i) {
                Integer index = currentIndexes.getInteger(i);
                if (null != index && index >= 0 && index < count) {
                    init[index] = true;
                    checked[index] = true;
                }
            }
        }

        DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(context);
        DialogInterface.OnMultiChoiceClickListener onMultiChoiceClickListener = new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                checked[which] = isChecked;
            }
        };
        // The dialog gets init, while the listener writes only to checked, so the presets are read
        // from init and the final result from checked.
        builder.setMultiChoiceItems(items, init, onMultiChoiceClickListener);
        builder.setPositiveButton(StringRes2.sure,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        JSONArray realOptions = new JSONArray();
                        JSONArray realIndexes = new JSONArray();
                        // Scanning checked from 0 upward gives the indexes in ascending order,
                        // whatever order the user tapped them in.
                        for (int i = 0; i < count; ++i) {
                            if (checked[i]) {
                                realIndexes.add(i);
                            }
                        }

                        for (int i = 0, size = realIndexes.size(); i < size; ++i) {
                            int index = realIndexes.getIntValue(i);
                            JSONObject jsonObject = options.getJSONObject(index);
                            String value = jsonObject.getString("value");
                            realOptions.add(value);
                        }
                        JSONObject resultObj = new JSONObject();
                        resultObj.put("index", realIndexes);
                        resultObj.put("value", realOptions);
                        ml.onMultiSelectResult(resultObj);
                    }
                });
        builder.setTitle(StringRes2.please_choose);
        builder.show();
    }

    public static void showSingleSelect(@NonNull Context context, @NonNull final JSONObject paramObj, @NonNull final ISelectCallback callback) {
        final JSONArray options = paramObj.getJSONArray("options");
        if (null == options || options.size() <= 0) {
            callback.onCancel();
            return;
        }

        String[] items = getOptionTexts(options);
        // Each value is the option's index as a string, so the chosen value can be parsed back to
        // its position in options.
        String values[] = new String[items.length];
        for (int i = 0; i < items.length; ++i) {
            values[i] = "" + i; // value使用索引
        }
        // A missing "currentIndex" gives 0 through getIntValue, so the first option is
        // preselected.
        int currentIndex = paramObj.getIntValue("currentIndex");
        ChosenWidgetUtil chosenWidgetUtil = new ChosenWidgetUtil(context, items, values, currentIndex);
        chosenWidgetUtil.setSearchable(false);
        chosenWidgetUtil.setMultiSelectable(false);
        chosenWidgetUtil.show(new ChosenWidgetUtil.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String item, String value) {
                int index = Integer.parseInt(value);
                JSONObject jsonObject = options.getJSONObject(index);

                JSONObject resultObj = new JSONObject();
                resultObj.put("index", index);
                resultObj.put("value", jsonObject.getString("value"));

                callback.onItemSelected(resultObj);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    public static void showSelectUsers(@NonNull DXSelectContactHelper dxSelectContactHelper,
                                       @NonNull JSONObject data, @NonNull final ISelectUsersCallback callback) {
        // maxUsers defaults to 99 and allowEmpty to false; allowEmpty is passed negated, so the
        // picker requires a selection unless the card allows an empty one. The preset, disabled
        // and required arrays are passed as given and may be null.
        Integer maxUsersParam = data.getInteger("maxUsers");
        int maxUsers = null != maxUsersParam ? maxUsersParam : 99;
        JSONArray selectedJsonArray = data.getJSONArray("selectedUsers");
        JSONArray disabledJsonArray = data.getJSONArray("disabledUsers");
        JSONArray requiredUsersJsonArray = data.getJSONArray("requiredUsers");

        Boolean allowEmptyObj = data.getBoolean("allowEmpty");
        Boolean allowEmpty = (null != allowEmptyObj ? allowEmptyObj : false);
        dxSelectContactHelper.selectContacts(!allowEmpty, maxUsers, selectedJsonArray, disabledJsonArray,
                requiredUsersJsonArray, new DXSelectContactHelper.SelectContactCallback() {
                    @Override
                    public void onSelectContact(List<UserIdentityObject> list) {
                        JSONArray uidList = new JSONArray();
                        JSONArray userList = new JSONArray();

                        if (null != list && list.size() > 0) {
                            for (UserIdentityObject userIdentityObject : list) {
                                uidList.add(userIdentityObject.uid);
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("userName", userIdentityObject.displayName);
                                // Multi-select returns the raw mediaId as the avatar and numeric
                                // uids, while handleSelectUser returns a proxy URL and a string
                                // uid.
                                jsonObject.put("userAvatar", userIdentityObject.mediaId);
                                jsonObject.put("uid", userIdentityObject.uid);
                                userList.add(jsonObject);
                            }
                        }
                        JSONObject resultObj = new JSONObject();
                        resultObj.put("uidList", uidList);
                        resultObj.put("userList", userList);
                        callback.onSelectContact(resultObj);
                    }
                });
    }

    /**
     * A missing format becomes "HH:mm" and a missing value "12:00"; PikerMagician.getHour and
     * getMinute then read the starting hour and minute from that value.
     */
    public static void showTimePicker(@NonNull Context context, @NonNull JSONObject data, @NonNull final ITimePickerCallback callback) {
        String value = JsonFieldReader.getString(data, "value", null);
        String format = JsonFieldReader.getString(data, "format", null);

        String finalFormat = format;
        if (StringUtils.isEmpty(format)) {
            finalFormat = "HH:mm";
        }

        if (StringUtils.isEmpty(value)) {
            value = "12:00";
        }
        PikerMagician.showTimePicker(context, finalFormat, PikerMagician.getHour(value), PikerMagician.getMinute(value),
                false, new PikerMagician.PickCallback() {
                    @Override
                    public void pickCallback(String date) {
                        callback.pickCallback(date);
                    }

                    @Override
                    public void pickCancel() {
                        callback.pickCancel();
                    }
                });
    }

    /**
     * A missing format becomes "yyyy-MM-dd HH:mm". A missing value becomes the current server time
     * from LWP in that format. "interval" defaults to 0 through getIntValue and is mapped by
     * INTERVAL.fromValue. start and end are passed as given and may be null.
     */
    public static void showDateTimePicker(@NonNull Context context, @NonNull JSONObject data, @NonNull final IDateTimePickerCallback callback) {
        String value = data.getString("value");
        String format = data.getString("format");
        int interval = data.getIntValue("interval");
        String start = data.getString("start");
        String end = data.getString("end");

        String realFormat = format;
        if (StringUtils.isEmpty(realFormat)) {
            realFormat = "yyyy-MM-dd HH:mm";
        }

        String realValue = value;
        if (StringUtils.isEmpty(realValue)) {
            SimpleDateFormat formatter = new SimpleDateFormat(realFormat);
            realValue = formatter.format(new Date(LWP.currentServerTime()));
        }
        DateTimePickDialogUtil dateTimePickDialogUtil =
                new DateTimePickDialogUtil(context, realFormat, realValue,
                        DateTimePickDialogUtil.INTERVAL.fromValue(interval), false);
        dateTimePickDialogUtil.setStartTime(start);
        dateTimePickDialogUtil.setEndTime(end);
        dateTimePickDialogUtil.setOnDateAndTimeChooseListener(new DateTimePickDialogUtil.OnDateAndTimeChooseListener() {

            @Override
            public void onChooseTime(String date) {
                callback.onChooseTime(date);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
        dateTimePickDialogUtil.show();
    }

    /**
     * The default format is "yyyy-MM-dd". The starting date is the server time unless "value"
     * parses with the format; on a parse error the stack trace is printed and the server time is
     * kept.
     */
    public static void showDatePicker(@NonNull Context context, @NonNull JSONObject data, @NonNull final IDatePickerCallback callback) {
        String value = data.getString("value");
        String format = data.getString("format");

        String realFormat = format;
        if (StringUtils.isEmpty(realFormat)) {
            realFormat = "yyyy-MM-dd";
        }

        Calendar calendar = com.alibaba.android.dingtalkbase.performance.CalendarUtils.getCalendar();
        SimpleDateFormat formatter = new SimpleDateFormat(realFormat);
        Date date = new Date(LWP.currentServerTime());
        if (!StringUtils.isEmpty(value)) {
            try {
                date = formatter.parse(value);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March is passed to the picker as 2.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        PikerMagician.showDatePicker(context, realFormat, null, null, year, month, day, new PikerMagician.PickCallback() {

            @Override
            public void pickCallback(String time) {
                callback.pickCallback(time);
            }

            @Override
            public void pickCancel() {
                callback.pickCancel();
            }
        });
    }

    /**
     * Returns one text per option at the same positions; a null option leaves null at its
     * position. Null or empty input returns null, which the select methods avoid by checking
     * options first.
     */
    public static String[] getOptionTexts(JSONArray options) {
        if (null == options || options.size() <= 0) {
            return null;
        }

        String[] items = new String[options.size()];
        for (int i = 0, size = options.size(); i < size; ++i) {
            JSONObject option = options.getJSONObject(i);
            if (null != option) {
                items[i] = NativeEventHandler.getStringValue(option.get("text"));
            }
        }
        return items;
    }

    /**
     * Fills the statistics map in layers. First come the fixed contentType and contentIdName, then
     * the pairs from CardEnvUtils.getUtParams. Next come cid, mid and bizScene from
     * "renderContext", and cardInstanceId from the bundle's top level; these overwrite earlier
     * values. sourceid and displayname are added only if still missing and non-empty. miniAppId
     * and widgetName are written last. An exception stops filling, leaving the map partly filled.
     */
    public static void fillCardParams(JSONObject bundle, @NonNull Map<String, String> utMapBody,
                                      String mMiniAppId, String mWidgetName) {
        try {
            utMapBody.put("contentType", "CoolApp");
            utMapBody.put("contentIdName", "cardInstanceId");

            JSONObject containerContext = bundle;

            //1.1将公共部分添加进去
            utMapBody.putAll(CardEnvUtils.getUtParams(bundle));
            JSONObject renderContextJsonObject = null;
            if (null != containerContext) {
                renderContextJsonObject = containerContext.getJSONObject("renderContext");
            }
            if (null != renderContextJsonObject) {
                utMapBody.put("cid", renderContextJsonObject.getString("cid"));
                utMapBody.put("cardInstanceId", containerContext.getString("cardInstanceId"));
                utMapBody.put("mid", renderContextJsonObject.getString("mid"));
                utMapBody.put("bizScene", renderContextJsonObject.getString("bizScene"));


                String sourceId = renderContextJsonObject.getString("sourceid");
                if (!utMapBody.containsKey("sourceid") && !TextUtils.isEmpty(sourceId)) {
                    utMapBody.put("sourceid", sourceId);
                }
                String displayName = renderContextJsonObject.getString("displayname");
                if (!utMapBody.containsKey("displayname") && !TextUtils.isEmpty(displayName)) {
                    utMapBody.put("displayname", displayName);
                }
            }

            //1.2添加miniAppId和widgetName
            utMapBody.put("miniAppId", mMiniAppId);
            utMapBody.put("widgetName", mWidgetName);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Copies the card's plain fields as they are. The three context objects are converted with
     * DebugConfig.toJSON and stored as JSON strings, not nested objects, and each is left out when
     * its conversion gives null.
     */
    public static JSONObject buildCardParamJson(@NonNull WaveCardParam waveCardParam) {
        JSONObject cardParamJson = new JSONObject();
        cardParamJson.put("cardInstanceId", waveCardParam.cardInstanceId);
        cardParamJson.put("orgId", waveCardParam.orgId);
        cardParamJson.put("spaceId", waveCardParam.spaceId);
        cardParamJson.put("spaceTypeCode", waveCardParam.spaceTypeCode);
        cardParamJson.put("platformBizId", waveCardParam.platformBizId);
        cardParamJson.put("distributePlatform", waveCardParam.distributePlatform);

        JSON context = DebugConfig.toJSON(waveCardParam.authenticationContext);
        if (null != context) {
            cardParamJson.put("context", context.toJSONString());
        }

        JSON renderContext = DebugConfig.toJSON(waveCardParam.renderContext);
        if (null != renderContext) {
            cardParamJson.put("renderContext", renderContext.toJSONString());
        }

        JSON spaceContext = DebugConfig.toJSON(waveCardParam.spaceContext);
        if (null != spaceContext) {
            cardParamJson.put("spaceContext", spaceContext.toJSONString());
        }
        return cardParamJson;
    }

    /**
     * Unpacks WaveCardEventInfo so the card callback and the string-argument dispatch path share
     * one entry point.
     */
    public static void dispatchCardEvent(@NonNull String cardInstanceKey, CardContext context, @NonNull WaveCardEventInfo eventInfo,
                                         @NonNull WaveCardEventCallBack callBack) {
        dispatchEventArgs(cardInstanceKey, context, eventInfo.cardInstanceId, eventInfo.eventType, eventInfo.arguments, callBack);
    }

    /**
     * Checks only that the key is present: a "localData" key with a null value still counts, and
     * then the send-out statistic is skipped.
     */
    public static boolean hasLocalData(JSONObject params) {
        if (null == params) {
            return false;
        }

        return params.containsKey("localData");
    }

}
