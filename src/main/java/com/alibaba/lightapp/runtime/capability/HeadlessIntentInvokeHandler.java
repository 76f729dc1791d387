/*
 * Opens a chat page for headless intents. The payload must carry a parseable URL and a non-empty
 * chatData JSON string. A conversation id comes from the currently open conversation or, when none
 * is open, from converting the chat's openCid through the IM service. With a cid in hand, openChat
 * writes it into the chat data, checks it as a ChatDataStruct, appends it to the URL and navigates
 * to the chat page; after that, a card id in the intent extras gets its card marked as processing.
 * Each rejection is logged and dropped, and only invalid chat data also shows a toast.
 */
package com.alibaba.lightapp.runtime.capability;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.interactivecard.datacenter.models.CardRequestObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.copilot.bridge.ChatDataStruct;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.CardDataCenter;
import unnamed.CardDataUtils;
import unnamed.ChatPageNavigator;
import unnamed.DisplayUtils2;
import unnamed.LightAppIntent;
import unnamed.Logger3;

public class HeadlessIntentInvokeHandler implements IntentManager.IntentInvokeHandler {
    private static transient IpChange $ipChange;

    /**
     * Static bridge that lets the anonymous listener reach openChat on the outer handler.
     */
    public static void dispatchOpenChat(HeadlessIntentInvokeHandler handler, String cid, JSONObject chatJson, String url, Context context, LightAppIntent intent) {
        handler.openChat(cid, chatJson, url, context, intent);
    }

    public void onInvoke(final Context context, String intentId, final LightAppIntent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-950650420")) {
            ipChange.ipc$dispatch("-950650420", new Object[]{this, context, intentId, intent});
            return;
        }
        Object intentDescription;
        String logTag = "HeadlessIntentInvokeHandler";
        String intentIdLabel = " onInvoke intentId:";
        String intentLabel = " intent:";
        if (intent == null) {
            intentDescription = "null";
        } else {
            intentDescription = intent.toString();
        }
        Logger3.d(logTag, intentIdLabel, intentId, intentLabel, intentDescription);
        if (intent != null) {
            final JSONObject payload = intent.payload;
            if (payload != null) {
                final JSONObject chatJson = CardDataUtils.parseJSONObject(payload.getString("chatData"));
                final String url = payload.getString("url");
                Uri parse;
                try {
                    // If parsing throws, the call ends with only a log line.
                    parse = Uri.parse(url);
                } catch (Exception e) {
                    Logger3.d("HeadlessIntentInvokeHandler", " onInvoke url is invalid");
                    return;
                }
                // An empty url or a null parse result is logged and dropped.
                if (TextUtils.isEmpty(url) || parse == null) {
                    Logger3.d("HeadlessIntentInvokeHandler", " onInvoke url is null");
                } else if (chatJson == null || chatJson.isEmpty()) {
                    Logger3.d("HeadlessIntentInvokeHandler", " onInvoke chatJson is null");
                } else {
                    // The open conversation takes priority; openCid is converted only when no
                    // conversation is current.
                    String currentCid = IMInterface.getInstance().getCurrentConversationId();
                    String openCid = chatJson.getString("openCid");
                    if (TextUtils.isEmpty(currentCid) && TextUtils.isEmpty(openCid)) {
                        Logger3.d("HeadlessIntentInvokeHandler", " onInvoke cid is null");
                    } else if (TextUtils.isEmpty(currentCid)) {
                        // Resolve the conversation id from the open cid before opening the chat.
                        IMInterface.getInstance().convertOpenCidToCid(openCid, new ApiEventListener<String>() {
                            private static transient IpChange $ipChange;

                            public void onProgress(Object obj, int progress) {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "-1520176691")) {
                                    ipChange.ipc$dispatch("-1520176691", new Object[]{this, obj, Integer.valueOf(progress)});
                                }
                            }

                            public void onException(String code, String reason) {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "241076648")) {
                                    ipChange.ipc$dispatch("241076648", new Object[]{this, code, reason});
                                    return;
                                }
                                Logger3.d("HeadlessIntentInvokeHandler", " onInvoke onException code:", code, " reason:", reason);
                            }

                            public void onDataReceived(String cid) {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "-327042522")) {
                                    ipChange.ipc$dispatch("-327042522", new Object[]{this, cid});
                                } else {
                                    // Passes the captured url, chat data, context and intent on
                                    // with the resolved cid.
                                    HeadlessIntentInvokeHandler.dispatchOpenChat(HeadlessIntentInvokeHandler.this, cid, chatJson, url, context, intent);
                                }
                            }
                        });
                    } else {
                        // Opened right away with the current conversation's id.
                        openChat(currentCid, chatJson, url, context, intent);
                    }
                }
            }
        }
    }

    public final void openChat(String cid, JSONObject chatJson, String url, Context context, LightAppIntent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1238698923")) {
            ipChange.ipc$dispatch("1238698923", new Object[]{this, cid, chatJson, url, context, intent});
        } else if (chatJson != null) {
            // cid is put in before conversion so the struct built next carries the resolved id.
            chatJson.put("cid", cid);
            ChatDataStruct fromJSONObject = ChatDataStruct.fromJSONObject(chatJson);
            if (fromJSONObject == null || !fromJSONObject.isValid()) {
                DisplayUtils2.showToast("chatData is invalid");
                Logger3.d("HeadlessIntentInvokeHandler", " onInvoke chatDataStruct is invalid");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("chatData", fromJSONObject);
            try {
                // The cid is added as one more query parameter, and the parameters already in the
                // url are kept.
                bundle.putString("url", Uri.parse(url).buildUpon().appendQueryParameter("cid", cid).build().toString());
                ChatPageNavigator.open(context, bundle);
            } catch (Exception e) {
                Logger3.d("HeadlessIntentInvokeHandler", " onInvoke open chat failed:", e.toString());
                return;
            }
            if (intent != null) {
                JSONObject extras = intent.extras;
                // Unlike the execute-plan handler, the id is read as a Long from extras only;
                // innerData is not consulted.
                if (extras != null && extras.getLong("cardInstanceId") != null) {
                    CardRequestObject createObject = CardRequestObject.createObject(extras.getLong("cardInstanceId").longValue(), "IM");
                    JSONObject cardData = new JSONObject();
                    JSONObject localData = new JSONObject();
                    localData.put("process", "正在处理中...");
                    cardData.put("localData", localData);
                    CardDataCenter.getInstance().updateCardData(createObject, cardData, null);
                }
            }
        }
    }
}
