/*
 * Exposes interactive-card operations to web pages as asynchronous plugin actions: reading card
 * info, disposing cards, sending card actions, sending or updating cards and reply messages in a
 * chat session, and forwarding commands to a JSAPIHelper2. Two listener paths push changes back to
 * the page through the shared mEmitter. A CardChangeListener registered with CardServiceManager by
 * getCardInfo emits onCardInfoChange, and a JSAPIHelper2 listener registered by sendCommand emits
 * onWaveCardInfoChange, both under the interactive.bizCard namespace. The helper is created lazily
 * by sendCommand and then follows the plugin's pause, resume and destroy callbacks. Actions that
 * finish later return furtherResponse and answer through success, fail or callback with the
 * request's callbackId.
 */
package com.alibaba.lightapp.runtime.plugin.interactive;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.interactivecard.Callback;
import com.alibaba.android.dingtalk.interactivecard.CardChangeListener;
import com.alibaba.android.dingtalk.interactivecard.CardInfo;
import com.alibaba.android.dingtalk.interactivecard.datacenter.models.CardRequestObject;
import com.alibaba.android.dingtalk.wave.card.JSAPIHelper2;
import com.alibaba.lightapp.runtime.ActionRequest;
import com.alibaba.lightapp.runtime.ActionResponse;
import com.alibaba.lightapp.runtime.Plugin;
import com.alibaba.lightapp.runtime.PluginAction;
import com.alibaba.lightapp.runtime.plugin.internal.InteractiveCard;
import com.alibaba.lightapp.runtime.webview.RimetWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionTracker;
import unnamed.AppLogger;
import unnamed.CardDataUtils;
import unnamed.CardEnvUtils;
import unnamed.CardInfoConverter;
import unnamed.CardServiceManager;
import unnamed.ChatSession;
import unnamed.ImmerseHolder;
import unnamed.Logger;

public class BizCard extends Plugin {

    /**
     * Namespace for every event this plugin emits; CHANNEL_EVENT_NAME is sent by the
     * CardServiceManager listener, while NEW_EVENT_NAME_INTERACTIVE_CARD_CHANGE is sent by the
     * JSAPIHelper2 listener.
     */
    private static final String CHANNEL_NAMESPACE = "interactive.bizCard";
    private static final String CHANNEL_EVENT_NAME = "onCardInfoChange";


    /**
     * Keys read from request.args. The single card id is read with optLong in createRequestObject,
     * so a missing id becomes 0 there; the cid key is also copied into the fallback context map.
     */
    private static final String REQUEST_PARAM_KEY_CARD_IDS = "cardInstanceIds";
    private static final String REQUEST_PARAM_KEY_CARD_ID = "cardInstanceId";
    private static final String REQUEST_PARAM_KEY_CONTEXT = "context";
    private static final String REQUEST_PARAM_KEY_REFRESH_DYNAMIC_DATA = "refreshDynamicData";
    private static final String REQUEST_PARAM_KEY_CONVERSATION_ID = "cid";

    private static final String REQUEST_PARAM_KEY_CARD_ACTION = "cardAction";
    /**
     * Registered by innerWaveGetCardInfo and removed by innerNewBatchDisposeCard or onDestroy;
     * null means nothing is registered, so the next getCardInfo call registers a fresh instance.
     */
    private CardChangeListener mWaveCardChangeListener;

    @PluginAction(async = true)
    public ActionResponse getCardInfo(final ActionRequest request) {
        return innerWaveGetCardInfo(request);
    }

    /**
     * Validates the card id, makes sure a change listener is registered, then queries
     * CardServiceManager synchronously; the result goes back in the returned response rather than
     * through a callback, and any exception becomes an error response with code 2.
     */
    private ActionResponse innerWaveGetCardInfo(final ActionRequest request) {
        try {
            if (!checkRequestParam(request, REQUEST_PARAM_KEY_CARD_ID)) {
                return new ActionResponse(ActionResponse.Status.ERROR,
                        buildErrorResult(2, " args is null"));
            }
            // The change listener is created whenever none is registered, the emitter once per
            // plugin instance. The emitter is built from the first request that needs it and is
            // then shared with the wave-card listener, so later requests reuse the first request's
            // emitter.
            if (mWaveCardChangeListener == null) {
                mWaveCardChangeListener = new CardChangeListener() {
                    @Override
                    public void onCardChanged(CardInfo cardInfo) {
                        try {
                            JSONObject params = new JSONObject();
                            AppLogger.log("JsApi", null, "card change:" + cardInfo);
                            List<Object> changes = new ArrayList<>();
                            // A null cardInfo still produces an event, carrying an empty list, so
                            // the page is notified even when there is no data.
                            if (cardInfo != null) {
                                Object cardResult = CardInfoConverter.convert(cardInfo);
                                changes.add(cardResult);
                            }
                            // The list is serialized to a JSON string, so the page receives
                            // cardInfos as a string holding an array of converted cards, not as a
                            // nested JSON array.
                            params.put("cardInfos", CardDataUtils.toJsonString(changes));
                            // Read when the event fires rather than when the listener is built, so
                            // it uses whichever emitter the plugin holds at that moment.
                            if (mEmitter != null) {
                                mEmitter.emit(CHANNEL_NAMESPACE, CHANNEL_EVENT_NAME, params);
                            }
                        } catch (JSONException e) {
                            AppLogger.log("JsApi", null, "cardInfos json error:" + e.getMessage());
                        }
                    }
                };
                if (mEmitter == null) {
                    mEmitter = createEventEmitter(request);
                }
                // Registration comes after the emitter assignment, so a change reported right
                // after registering is not dropped for lack of an emitter, unless
                // createEventEmitter itself returned null.
                CardServiceManager.getInstance().addListener(mWaveCardChangeListener);
            }
            // The request object takes id, context and refresh flag from the same args;
            // createRequestObject supplies a fallback context when none is sent.
            CardRequestObject obj = createRequestObject(request, "getCardInfo");
            CardInfo cardInfo = CardServiceManager.getInstance().getCardInfo(obj);
            JSONObject resultJson = new JSONObject();
            // A null result is not an error: the response is OK with an empty object and no
            // cardInfo key. The converted card is round-tripped through a JSON string into an
            // org.json object so it nests as an object, not a string.
            if (cardInfo != null) {
                resultJson.put("cardInfo", new JSONObject(CardDataUtils.toJsonString(CardInfoConverter.convert(cardInfo)).toString()));
            }
            return new ActionResponse(ActionResponse.Status.OK, resultJson);
        } catch (Exception e) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, e.getMessage()));
        }
    }

    @PluginAction(async = true)
    public ActionResponse batchDisposeCard(final ActionRequest request) {
        return innerNewBatchDisposeCard(request);
    }

    /**
     * Disposes every listed id, then unregisters the CardServiceManager listener whichever ids
     * were disposed; mEmitter is kept, so a later getCardInfo registers a new listener that reuses
     * it.
     */
    private ActionResponse innerNewBatchDisposeCard(final ActionRequest request) {
        try {
            if (!checkRequestParam(request, REQUEST_PARAM_KEY_CARD_IDS)) {
                return new ActionResponse(ActionResponse.Status.ERROR,
                        buildErrorResult(2, " args is null"));
            }
            JSONArray jsonArray = request.args.optJSONArray(REQUEST_PARAM_KEY_CARD_IDS);
            // How entries that are not numbers are treated is decided by CardEnvUtils.toLongList.
            List<Long> ids = arrayToLongList(jsonArray);
            CardServiceManager.getInstance().disposeCards(ids);
            if (mWaveCardChangeListener != null) {
                CardServiceManager.getInstance().removeListener(mWaveCardChangeListener);
                mWaveCardChangeListener = null;
            }
            return new ActionResponse(ActionResponse.Status.OK);
        } catch (Exception e) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, e.getMessage()));
        }
    }

    /**
     * Counterpart of the CardServiceManager listener for the JSAPIHelper2 path: it creates the
     * listener once, reuses or creates mEmitter, and attaches the listener to the helper.
     * sendCommand calls it after creating the helper.
     */
    private void addWaveCardChangeListener(final ActionRequest request) {
        if (mNewWaveCardChangeListener == null) {
            mNewWaveCardChangeListener = new JSAPIHelper2.IWaveCardChangeListener() {
                @Override
                public void onCardChanges(Object dataObj) {
                    try {
                        JSONObject params = new JSONObject();
                        AppLogger.log("JsApi", null, "card change:" + dataObj);
                        // dataObj is put as is, unlike onCardChanged, which serializes to a
                        // string; whatever type the helper passes becomes the cardIdInfos value.
                        params.put("cardIdInfos", dataObj);
                        if (mEmitter != null) {
                            mEmitter.emit(CHANNEL_NAMESPACE, NEW_EVENT_NAME_INTERACTIVE_CARD_CHANGE, params);
                        }
                    } catch (Throwable e) {
                        AppLogger.log("JsApi", null, "onCardChanges json error:" + e.getMessage());
                    }
                }
            };
            if (mEmitter == null) {
                mEmitter = createEventEmitter(request);
            }
            // On the sendCommand path mJSAPIHelper2 is assigned before this method runs, so this
            // check passes there.
            if (mJSAPIHelper2 != null) {
                mJSAPIHelper2.addWaveCardChangeListener(mNewWaveCardChangeListener);
            }
        }
    }

    @PluginAction(async = true)
    public ActionResponse sendAction(final ActionRequest request) {
        return innerWareSendAction(request);
    }


    /**
     * Requires both a card id and a cardAction object. The action is re-parsed from its org.json
     * text into a fastjson object, the type CardServiceManager.sendAction takes; the answer
     * arrives later through the callback.
     */
    private ActionResponse innerWareSendAction(final ActionRequest req) {
        try {
            if (!checkRequestParam(req, REQUEST_PARAM_KEY_CARD_ID)) {
                return new ActionResponse(ActionResponse.Status.ERROR,
                        buildErrorResult(2, " args is null"));
            }
            // optJSONObject yields null both when the key is missing and when it holds a value
            // that is not an object, and both cases are rejected here.
            JSONObject cardAction = req.args.optJSONObject(REQUEST_PARAM_KEY_CARD_ACTION);
            if (cardAction == null) {
                return new ActionResponse(ActionResponse.Status.ERROR,
                        buildErrorResult(2, " cardAction is null"));
            }
            com.alibaba.fastjson.JSONObject object = CardDataUtils.parseObject(cardAction.toString());
            if (object == null) {
                return new ActionResponse(ActionResponse.Status.ERROR,
                        buildErrorResult(2, " jsonObject is null"));
            }
            CardServiceManager.getInstance().sendAction(createRequestObject(req, "sendAction"), object, new Callback<CardInfo>() {
                @Override
                public void onFail(String code, String reason) {
                    AppLogger.log("JsApi", null, "fail, code" + code + ", reason:" + reason);
                    // Failure codes from the service are passed through as strings rather than
                    // replaced by the local numeric codes.
                    fail(buildErrorResult(code, reason), req.callbackId);
                }

                @Override
                public void onSuccess(CardInfo cardInfo) {
                    AppLogger.log("JsApi", null, "update card success:" + cardInfo);
                    JSONObject resultJson = new JSONObject();
                    // If conversion fails the error is only logged and success is still reported,
                    // with an empty result object.
                    try {
                        resultJson.put("cardInfo", new JSONObject(CardDataUtils.toJsonString(CardInfoConverter.convert(cardInfo)).toString()));
                    } catch (Exception e) {
                        AppLogger.log("JsApi", null, "json error:" + e.getMessage());
                    }
                    success(resultJson, req.callbackId);
                }
            });
            // Tells the bridge that the real answer comes later through success or fail with
            // req.callbackId.
            return ActionResponse.furtherResponse();
        } catch (Exception e) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, e.getMessage()));
        }
    }


    /**
     * Tears down both listener paths. The CardServiceManager listener is removed and cleared; the
     * helper listener is removed before destroy is called on the helper, and only when a helper
     * exists.
     */
    @Override
    public void onDestroy() {
        if (mWaveCardChangeListener != null) {
            CardServiceManager.getInstance().removeListener(mWaveCardChangeListener);
            mWaveCardChangeListener = null;
        }
        if (mJSAPIHelper2 != null) {
            if (mNewWaveCardChangeListener != null) {
                mJSAPIHelper2.removeWaveCardChangeListener(mNewWaveCardChangeListener);
                mNewWaveCardChangeListener = null;
            }
            mJSAPIHelper2.destroy();
        }
    }

    /**
     * Pause and resume call super first, then forward to the helper only if sendCommand has
     * created one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mJSAPIHelper2 != null) {
            mJSAPIHelper2.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mJSAPIHelper2 != null) {
            mJSAPIHelper2.onResume();
        }
    }

    private static final String NEW_EVENT_NAME_INTERACTIVE_CARD_CHANGE = "onWaveCardInfoChange";

    @PluginAction(async = true)
    public ActionResponse sendCard(final ActionRequest req) {
        // Only requests with fromType 0 coming from a RimetWebView with a headless session may
        // send cards; each failed check returns an immediate error with code 2.
        if (req.fromType != 0 || !(getParentView() instanceof RimetWebView)) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " fromType is invalid"));
        }
        ImmerseHolder immerseSession = ((RimetWebView) getParentView()).getHeadlessSession();
        if (immerseSession == null) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " headlessSession is null"));
        }

        ChatSession chatSession = immerseSession.getChatSession();
        String cardTemplateId = req.args.optString("cardTemplateId");
        if (TextUtils.isEmpty(cardTemplateId)) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " cardTemplateId is null"));
        }

        // cardData is parsed but not validated; whatever parseObject returns, including for a
        // missing key read as an empty string, is passed on to the session.
        com.alibaba.fastjson.JSONObject cardData = CardDataUtils.parseObject(req.args.optString("cardData"));
        String callbackUrl = req.args.optString("callbackUrl");
        // Shared by both send paths: success answers with an empty OK payload, and a service
        // failure is reported with code 3, which sets it apart from the code 2 parameter errors.
        com.alibaba.dingtalk.runtimebase.Callback<Void> callback = new com.alibaba.dingtalk.runtimebase.Callback<Void>() {

            @Override
            public void onSuccess(@Nullable Void result) {
                callback(new ActionResponse(ActionResponse.Status.OK, ""), req.callbackId);
            }

            @Override
            public void onException(@Nullable String code, @Nullable String msg) {
                callback(new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(3, " fetchCardRequest fail: code=" + code + ", reason=" + msg)),
                        req.callbackId);
            }
        };

        // The exact name StandardCard sends by cardBizId; any name ending in .schema, such as
        // order.schema, sends by template id with outTrackId and privateData; anything else is
        // rejected before a request is made, leaving the prepared callback unused.
        if (TextUtils.equals(cardTemplateId, "StandardCard")) {
            String cardBizId = req.args.optString("cardBizId");
            chatSession.sendStandardCard(cardBizId, cardData, callbackUrl, callback);
        } else if (cardTemplateId.endsWith(".schema")) {
            String outTrackId = req.args.optString("outTrackId");
            // privateData defaults to an empty string when absent; what parseObject returns for
            // that is left to CardDataUtils.
            com.alibaba.fastjson.JSONObject privateData = CardDataUtils.parseObject(req.args.optString("privateData", ""));
            chatSession.sendCard(cardTemplateId, outTrackId, cardData, privateData, callbackUrl, callback);
        } else {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " cardTemplateId is invalid"));
        }

        return ActionResponse.furtherResponse();
    }

    @PluginAction(async = true)
    public ActionResponse updateCard(final ActionRequest req) {
        if (req.fromType != 0 || !(getParentView() instanceof RimetWebView)) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " fromType is invalid"));
        }
        ImmerseHolder immerseSession = ((RimetWebView) getParentView()).getHeadlessSession();
        if (immerseSession == null) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " headlessSession is null"));
        }

        ChatSession chatSession = immerseSession.getChatSession();

        com.alibaba.fastjson.JSONObject cardData = CardDataUtils.parseObject(req.args.optString("cardData"));
        String cardBizId = req.args.optString("cardBizId");
        String outTrackId = req.args.optString("outTrackId");
        String callbackUrl = req.args.optString("callbackUrl");

        com.alibaba.dingtalk.runtimebase.Callback<Void> callback = new com.alibaba.dingtalk.runtimebase.Callback<Void>() {

            @Override
            public void onSuccess(@Nullable Void result) {
                callback(new ActionResponse(ActionResponse.Status.OK, ""), req.callbackId);
            }

            @Override
            public void onException(@Nullable String code, @Nullable String msg) {
                callback(new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(3, " fetchCardRequest fail: code=" + code + ", reason=" + msg)),
                        req.callbackId);
            }
        };


        // cardBizId takes precedence: when both ids are present the update targets cardBizId and
        // outTrackId is ignored. Only one of the two is passed, the other as null.
        if (!TextUtils.isEmpty(cardBizId)) {
            chatSession.updateCard(cardData, cardBizId, null, callbackUrl, callback);
        } else if (!TextUtils.isEmpty(outTrackId)) {
            chatSession.updateCard(cardData, null, outTrackId, callbackUrl, callback);
        } else {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " cardBizId and outTrackId is null"));
        }


        return ActionResponse.furtherResponse();
    }

    @PluginAction(async = true)
    public ActionResponse replyMessage(final ActionRequest req) {
        if (req.fromType != 0 || !(getParentView() instanceof RimetWebView)) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " fromType is invalid"));
        }
        ImmerseHolder immerseSession = ((RimetWebView) getParentView()).getHeadlessSession();
        if (immerseSession == null) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " headlessSession is null"));
        }

        ChatSession chatSession = immerseSession.getChatSession();

        String msgKey = req.args.optString("msgKey");
        String msgParam = req.args.optString("msgParam");
        com.alibaba.fastjson.JSONObject msgParamObject = CardDataUtils.parseObject(msgParam);

        // A msgParam that parseObject turns into null is rejected just like an empty one, so only
        // a message parameter that parses to an object reaches the session.
        if (TextUtils.isEmpty(msgKey) || TextUtils.isEmpty(msgParam) || msgParamObject == null) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " msgKey or msgParam is null"));
        }
        chatSession.sendMessage(msgKey, msgParamObject, new com.alibaba.dingtalk.runtimebase.Callback<Void>() {

            @Override
            public void onSuccess(@Nullable Void result) {
                callback(new ActionResponse(ActionResponse.Status.OK, ""), req.callbackId);
            }

            @Override
            public void onException(@Nullable String code, @Nullable String msg) {
                callback(new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(3, " replyMessage fail: code=" + code + ", reason=" + msg)),
                        req.callbackId);
            }
        });
        return ActionResponse.furtherResponse();
    }

    /**
     * Delegates the presence check for argsJsonKey to InteractiveCard.
     */
    private boolean checkRequestParam(final ActionRequest request, String argsJsonKey) {
        return InteractiveCard.checkRequestParam(request, argsJsonKey);
    }

    /**
     * Builds the service request from args: card id via optLong, refreshDynamicData via
     * optBoolean, which is false when absent, and a string map from the context object. Returns
     * null when args is null.
     */
    private CardRequestObject createRequestObject(@NonNull final ActionRequest request, String apiName) {
        if (request.args == null) {
            return null;
        }
        long cardId = request.args.optLong(REQUEST_PARAM_KEY_CARD_ID);
        boolean refreshDynamicData = request.args.optBoolean(REQUEST_PARAM_KEY_REFRESH_DYNAMIC_DATA);
        JSONObject contextJson = request.args.optJSONObject(REQUEST_PARAM_KEY_CONTEXT);
        Map<String, String> jsonObjectToMap = jsonObjectToMap(contextJson);
        Logger.d("JSAPI", apiName + " cardId:" + cardId + ", card context:" + jsonObjectToMap);

        // Fallback when context is missing or empty. Example: args {"platform":"im","cid":"c1"}
        // with no context gives distributePlatform=im, platformBizId="" and cid=c1, because
        // optString returns "" for missing keys and distributePlatform is only replaced by
        // platform when it is empty.
        if (jsonObjectToMap == null || jsonObjectToMap.isEmpty()) {
            String platform = request.args.optString("distributePlatform");
            if (TextUtils.isEmpty(platform)) {
                platform = request.args.optString("platform");
            }
            String platformBizId = request.args.optString("platformBizId");
            String cid = request.args.optString(REQUEST_PARAM_KEY_CONVERSATION_ID);
            jsonObjectToMap = new HashMap<>();
            jsonObjectToMap.put("distributePlatform", platform);
            jsonObjectToMap.put("platformBizId", platformBizId);
            jsonObjectToMap.put(REQUEST_PARAM_KEY_CONVERSATION_ID, cid);
            // Each call records exactly one of two tracker outcomes: a rate failure carrying the
            // fallback map as detail, or a success when the caller sent a context.
            ActionTracker.getInstance().commitRateFail("card", "jsapi_context", null, jsonObjectToMap.toString());
        } else {
            ActionTracker.getInstance().commitRateSuccess("card", "jsapi_context");
        }

        // The refresh flag is set after creation, then InteractiveCard.modifyCardRequestObject may
        // adjust the object from the raw request before it is returned.
        CardRequestObject cardRequestObject = CardRequestObject.createObject(cardId, jsonObjectToMap);
        cardRequestObject.refreshDynamicData = refreshDynamicData;
        InteractiveCard.modifyCardRequestObject(cardRequestObject, request);
        return cardRequestObject;
    }

    /**
     * Forwards any non-empty command and params pair to the JSAPIHelper2, creating it on first
     * use. Some commands change listener state first: getCards hands params to onGetCards,
     * getCards and sendInteractionRequest register the helper listener, and cardDidDisappear
     * removes it.
     */
    @PluginAction(async = true)
    public ActionResponse sendCommand(final ActionRequest req) {
        final String command = req.args.optString("command");
        final String params = req.args.optString("params");
        if (TextUtils.isEmpty(command) || TextUtils.isEmpty(params)) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " params is null"));
        }

        if (mJSAPIHelper2 == null) {
            mJSAPIHelper2 = new JSAPIHelper2();
        }
        // Repeated getCards or sendInteractionRequest calls keep a single listener, because
        // addWaveCardChangeListener does nothing while one is held.
        if ("getCards".equals(command) || "sendInteractionRequest".equals(command)) {
            if ("getCards".equals(command) && mJSAPIHelper2 != null) {
                mJSAPIHelper2.onGetCards(params);
            }
            addWaveCardChangeListener(req);
        }

        // After removal the field is null, so a later getCards or sendInteractionRequest registers
        // a new listener.
        if ("cardDidDisappear".equals(command)) {
            removeWaveCardChangeListener();
        }
        if (mJSAPIHelper2 == null) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " jsAPIHelper2 is null"));
        }
        // The helper's string result is handed to the page unchanged, and failures keep the
        // helper's own code and reason.
        mJSAPIHelper2.sendCommand(command, params, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
                success(s, req.callbackId);
            }

            @Override
            public void onFail(String code, String reason) {
                fail(buildErrorResult(code, reason), req.callbackId);
            }
        });
        return ActionResponse.furtherResponse();
    }


    /**
     * Created only by sendCommand; until then onPause, onResume and onDestroy have nothing to
     * forward to.
     */
    private JSAPIHelper2 mJSAPIHelper2;
    /**
     * Null when no helper listener is registered; set in addWaveCardChangeListener, cleared by
     * removeWaveCardChangeListener and by onDestroy.
     */
    private JSAPIHelper2.IWaveCardChangeListener mNewWaveCardChangeListener;
    /**
     * Events from both listener paths go out through this one emitter; nothing in this class
     * clears it, onDestroy included.
     */
    private Plugin.EventEmitter mEmitter;


    /**
     * Clears the field even when no helper exists, so the next registration always builds and
     * attaches a new listener.
     */
    private void removeWaveCardChangeListener() {
        if (mNewWaveCardChangeListener != null) {
            if (mJSAPIHelper2 != null) {
                mJSAPIHelper2.removeWaveCardChangeListener(mNewWaveCardChangeListener);
            }
            mNewWaveCardChangeListener = null;
        }

    }

    /**
     * Converts the cardInstanceIds array into the id list that disposeCards takes.
     */
    private List<Long> arrayToLongList(JSONArray array) {
        return CardEnvUtils.toLongList(array);
    }
}
