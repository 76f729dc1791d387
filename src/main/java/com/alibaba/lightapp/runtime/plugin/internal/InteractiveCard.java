/*
 * Exposes interactive-card operations to light apps: getCardInfo, sendAction and batchDisposeCard
 * work against the CardDataCenter singleton, and sendCommand passes command strings to a
 * JSAPIHelper2 that is created on first use. Two change listeners publish events on one shared
 * channel, "interactive.card". One is registered on CardDataCenter on the first getCardInfo call
 * and emits cardInfoChange. The other is registered on the helper when a getCards or
 * sendInteractionRequest command arrives and emits onWaveCardInfoChange. Async actions return
 * furtherResponse and answer later through success or fail with the request's callbackId. onPause
 * and onResume are passed on to the helper, and onDestroy unregisters both listeners and destroys
 * the helper.
 */
package com.alibaba.lightapp.runtime.plugin.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.interactivecard.Callback;
import com.alibaba.android.dingtalk.interactivecard.CardChangeListener;
import com.alibaba.android.dingtalk.interactivecard.CardInfo;
import com.alibaba.android.dingtalk.interactivecard.datacenter.models.CardRequestObject;
import com.alibaba.android.dingtalk.wave.card.JSAPIHelper2;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.ActionRequest;
import com.alibaba.lightapp.runtime.ActionResponse;
import com.alibaba.lightapp.runtime.Plugin;
import com.alibaba.lightapp.runtime.PluginAction;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import unnamed.CardEnvUtils;
import unnamed.AppLogger2;
import unnamed.CardDataUtils;
import unnamed.CardDataCenter;
import unnamed.CardInfoConverter;
import unnamed.SpaceContextParser;

public class InteractiveCard extends Plugin {
    private static final String REQUEST_PARAM_KEY_ORGID = "orgId";
    private static final String REQUEST_PARAM_KEY_SPACETYPECODE = "spaceTypeCode";
    private static final String REQUEST_PARAM_KEY_SPACEID = "spaceId";
    private static final String REQUEST_PARAM_KEY_SPACECONTEXT = "spaceContext";
    /**
     * Keys read from ActionRequest.args; the public ones can also be used by other classes.
     */
    public static final String REQUEST_PARAM_KEY_CARD_ID = "cardInstanceId";
    public static final String REQUEST_PARAM_KEY_CARD_IDS = "cardInstanceIds";
    public static final String REQUEST_PARAM_KEY_CARD_ACTION = "cardAction";
    public static final String REQUEST_PARAM_KEY_REFRESH_DYNAMIC_DATA = "refreshDynamicData";
    public static final String REQUEST_PARAM_KEY_CONTEXT = "context";
    public static final String REQUEST_PARAM_KEY_CONVERSATION_ID = "cid";

    /**
     * Both listener paths fetch this same channel and store it in mInteractiveCardChannel, so they
     * publish to one target.
     */
    private static final String CHANNEL_NAME_INTERACTIVE_CARD = "interactive.card";
    /**
     * The old event carries a "cardInfos" list of converted CardInfo objects; the new event
     * carries the helper's raw payload under "cardIdInfos".
     */
    private static final String EVENT_NAME_INTERACTIVE_CARD_CHANGE = "cardInfoChange";

    private static final String NEW_EVENT_NAME_INTERACTIVE_CARD_CHANGE = "onWaveCardInfoChange";

    /**
     * Registered on CardDataCenter in innerWaveGetCardInfo whenever it is null; it is removed and
     * cleared in innerNewBatchDisposeCard and onDestroy.
     */
    private CardChangeListener mWaveCardChangeListener;
    private IUniqueChannel mInteractiveCardChannel;

    /**
     * Stays null until the first sendCommand, so every lifecycle and listener method checks it
     * before use.
     */
    private JSAPIHelper2 mJSAPIHelper2;
    /**
     * Non-null means the listener has been registered with the helper;
     * removeWaveCardChangeListener sets it back to null so a later command can register a new one.
     */
    private JSAPIHelper2.IWaveCardChangeListener mNewWaveCardChangeListener;

    /**
     * Does nothing while a listener already exists, so repeated getCards or sendInteractionRequest
     * commands never register twice. sendCommand creates the helper before calling this, so
     * registration does take place.
     */
    private void addWaveCardChangeListener(){
        if(null == mNewWaveCardChangeListener){
            mNewWaveCardChangeListener = new JSAPIHelper2.IWaveCardChangeListener() {
                @Override
                public void onCardChanges(Object obj) {
                    // Errors are logged and swallowed so a bad payload never propagates back into
                    // the helper's callback.
                    try {
                        JSONObject json = new JSONObject();
                        AppLogger2.log("JsApi", null, "card change:" + obj);
                        json.put("cardIdInfos", obj);
                        // The channel is assigned only after this listener object is built, so the
                        // null check covers any event that arrives before that assignment.
                        if (null != mInteractiveCardChannel) {
                            mInteractiveCardChannel.publish(NEW_EVENT_NAME_INTERACTIVE_CARD_CHANGE, false, json);
                        }
                    }catch (Throwable e){
                        AppLogger2.log("JsApi", null, "onCardChanges json error:" + e.getMessage());
                    }

                }
            };

            mInteractiveCardChannel = LightAppRuntimeReverseInterface.getInterfaceImpl().getUniqueChannel(CHANNEL_NAME_INTERACTIVE_CARD);
            if (mJSAPIHelper2 != null){
                mJSAPIHelper2.addWaveCardChangeListener(mNewWaveCardChangeListener);
            }

        }

    }

    /**
     * org.json optString returns "" for a missing key and the text form for values that are not
     * strings. Both missing and empty values therefore fail, but a numeric id passes: for 123 it
     * returns "123". An empty array under cardInstanceIds returns "[]", which is not empty, so it
     * also passes.
     */
    public static boolean checkRequestParam(ActionRequest req, String _key) {
        if (null != req && null != req.args) {
            String arg = req.args.optString(_key);
            if (TextUtils.isEmpty(arg)) {
                AppLogger2.log("JsApi", null, "checkRequestParam cid is empty");
                return false;
            }
            return true;
        }
        AppLogger2.log("JsApi", null, "checkRequestParam req or args is null");
        return false;
    }

    /**
     * Returns null only when args is null. A missing cardInstanceId becomes 0 through optLong.
     * When "context" is absent or maps to nothing, a fallback map is built from top-level args.
     * For example, {platform:"p", cid:"c1"} gives distributePlatform="p", platformBizId="",
     * cid="c1".
     */
    private CardRequestObject createRequestObject(@NonNull ActionRequest request) {
        if (null == request.args){
            return null;
        }

        long cardId = request.args.optLong(REQUEST_PARAM_KEY_CARD_ID);
        boolean refreshDynamicData = request.args.optBoolean(REQUEST_PARAM_KEY_REFRESH_DYNAMIC_DATA);
        Map<String, String> cardInfoContext = jsonObjectToMap(request.args.optJSONObject(REQUEST_PARAM_KEY_CONTEXT));
        AppLogger2.log("JsApi", null, "card context:" + cardInfoContext);
        if (cardInfoContext == null || cardInfoContext.isEmpty()) {

            String distributePlatform = request.args.optString("distributePlatform");
            // A non-empty distributePlatform wins over platform; in both cases the value is stored
            // under the key distributePlatform.
            String platform = TextUtils.isEmpty(distributePlatform) ? request.args.optString("platform") : distributePlatform;
            String platformBizId = request.args.optString("platformBizId");
            String cid = request.args.optString(REQUEST_PARAM_KEY_CONVERSATION_ID);
            cardInfoContext = new HashMap<>();
            cardInfoContext.put("distributePlatform", platform);
            cardInfoContext.put("platformBizId", platformBizId);
            cardInfoContext.put(REQUEST_PARAM_KEY_CONVERSATION_ID, cid);

        }
        CardRequestObject obj = CardRequestObject.createObject(cardId, cardInfoContext);
        // optBoolean defaults to false when the flag is absent.
        obj.refreshDynamicData = refreshDynamicData;
        modifyCardRequestObject(obj, request);
        return obj;
    }

    /**
     * Disposes every listed id, then detaches the CardDataCenter listener. This stops
     * cardInfoChange events for all cards, not only the disposed ones. Every failure, including a
     * thrown exception, reports code 2.
     */
    private ActionResponse innerNewBatchDisposeCard(ActionRequest req) {
        try {
            if (!checkRequestParam(req, REQUEST_PARAM_KEY_CARD_IDS)) {

                return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " args is null"));
            }
            JSONArray cardIdArray = req.args.optJSONArray(REQUEST_PARAM_KEY_CARD_IDS);
            List<Long> cardIdList = arrayToLongList(cardIdArray);
            CardDataCenter.getInstance().disposeCards(cardIdList);
            if (null != mWaveCardChangeListener) {
                CardDataCenter.getInstance().removeCardChangeListener(mWaveCardChangeListener);
                mWaveCardChangeListener = null;
            }

            return new ActionResponse(ActionResponse.Status.OK);


        } catch (Exception e) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, e.getMessage()));
        }
    }

    /**
     * Requires cardInstanceId and a cardAction object. The result is delivered asynchronously
     * through the callback, so the immediate response is only furtherResponse.
     */
    private ActionResponse innerWareSendAction(ActionRequest req) {
        try {
            if (!checkRequestParam(req, REQUEST_PARAM_KEY_CARD_ID)) {
                return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " args is null"));
            }
            org.json.JSONObject actionJson = req.args.optJSONObject(REQUEST_PARAM_KEY_CARD_ACTION);
            if (null == actionJson) {
                return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " cardAction is null"));
            }
            // The action is serialized and reparsed because CardDataCenter takes a fastjson object
            // while the request holds an org.json one.
            com.alibaba.fastjson.JSONObject jsonObject = CardDataUtils.parseObject(actionJson.toString());
            if (null == jsonObject) {
                return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " jsonObject is null"));
            }

            // createRequestObject cannot return null here, because checkRequestParam has already
            // confirmed that args is non-null.
            CardDataCenter.getInstance().sendCardAction(createRequestObject(req), jsonObject, new Callback<CardInfo>() {
                @Override
                public void onSuccess(CardInfo cardInfo) {
                    AppLogger2.log("JsApi", null, "update card success:" + cardInfo);
                    org.json.JSONObject result = new org.json.JSONObject();
                    try {
                        // If this conversion throws, success is still reported, but with an empty
                        // result that has no cardInfo.
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject(CardDataUtils.toJson(CardInfoConverter.convert(cardInfo)).toString());
                        result.put("cardInfo", jsonObject1);
                    } catch (Exception e) {
                        AppLogger2.log("JsApi", null, "json error:" + e.getMessage());
                    }
                    success(result, req.callbackId);
                }

                @Override
                public void onFail(String errorCode, String errorMessage) {
                    AppLogger2.log("JsApi", null, "fail, code" + errorCode + ", reason:" + errorMessage);
                    // The error code string from CardDataCenter is passed through unchanged to the
                    // JS caller.
                    fail(buildErrorResult(errorCode, errorMessage), req.callbackId);
                }
            });
            return ActionResponse.furtherResponse();


        } catch (Exception e) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, e.getMessage()));
        }
    }

    /**
     * Answers synchronously from CardDataCenter's lookup. When no card is found, the status is
     * still OK and the result is an empty object, so callers must check for "cardInfo" themselves.
     */
    private ActionResponse innerWaveGetCardInfo(ActionRequest req) {
        try {
            if (!checkRequestParam(req, REQUEST_PARAM_KEY_CARD_ID)) {
                return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " args is null"));
            }
            // The listener is created and registered when none is registered and is then reused for
            // every card.
            if (null == mWaveCardChangeListener) {
                mWaveCardChangeListener = new CardChangeListener() {
                    @Override
                    public void onCardChanged(CardInfo cardInfo) {
                        try {
                            JSONObject json = new JSONObject();
                            AppLogger2.log("JsApi", null, "card change:" + cardInfo);
                            // The list holds zero or one entry; a null card is published as an
                            // empty list.
                            List list = new ArrayList<>();
                            if (null != cardInfo) {
                                list.add(CardInfoConverter.convert(cardInfo));
                            }
                            json.put("cardInfos", CardDataUtils.toJson(list));
                            if (null != mInteractiveCardChannel) {
                                mInteractiveCardChannel.publish(EVENT_NAME_INTERACTIVE_CARD_CHANGE, false, json);
                            }


                        } catch (Exception e) {
                            AppLogger2.log("JsApi", null, "onCardChanged json error:" + e.getMessage());
                        }
                    }
                };
                // The channel is fetched before registration so the listener can publish as soon
                // as CardDataCenter fires.
                mInteractiveCardChannel = LightAppRuntimeReverseInterface.getInterfaceImpl().getUniqueChannel(CHANNEL_NAME_INTERACTIVE_CARD);
                CardDataCenter.getInstance().addCardChangeListener(mWaveCardChangeListener);
            }

            CardRequestObject cardRequestObject = createRequestObject(req);

            CardInfo cardInfo = CardDataCenter.getInstance().getCardInfo(cardRequestObject);
            org.json.JSONObject result = new org.json.JSONObject();


            if (null != cardInfo) {

                org.json.JSONObject jsonObject1 = new org.json.JSONObject(CardDataUtils.toJson(CardInfoConverter.convert(cardInfo)).toString());
                result.put("cardInfo", jsonObject1);

            }
            return new ActionResponse(ActionResponse.Status.OK, result);

        } catch (Exception e) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, e.getMessage()));
        }
    }


    /**
     * Requires req.args to be non-null. Absent keys leave spaceId and spaceTypeCode as "" and
     * orgId as 0. Any spaceContext argument is handed to SpaceContextParser.
     */
    public static void modifyCardRequestObject(CardRequestObject cardRequestObject, ActionRequest req) {
        cardRequestObject.spaceId = req.args.optString(REQUEST_PARAM_KEY_SPACEID);
        cardRequestObject.spaceTypeCode = req.args.optString(REQUEST_PARAM_KEY_SPACETYPECODE);
        cardRequestObject.orgId = req.args.optLong(REQUEST_PARAM_KEY_ORGID);
        cardRequestObject.spaceContext = SpaceContextParser.parse(req.args.optJSONObject(REQUEST_PARAM_KEY_SPACECONTEXT));
    }

    /**
     * Detaches only the helper-side listener. The shared channel and the CardDataCenter listener
     * stay in place.
     */
    private void removeWaveCardChangeListener(){
        if(null != mNewWaveCardChangeListener){

            if (null != mJSAPIHelper2){
                mJSAPIHelper2.removeWaveCardChangeListener(mNewWaveCardChangeListener);
            }

            mNewWaveCardChangeListener = null;
        }
    }
    /**
     * CardDataCenter is a process-wide singleton, so its listener must be removed here or it would
     * keep a reference to this plugin after destruction.
     */
    @Override
    public void onDestroy() {
        if (null != mWaveCardChangeListener) {
            CardDataCenter.getInstance().removeCardChangeListener(mWaveCardChangeListener);
            mWaveCardChangeListener = null;
        }

        if (null != mJSAPIHelper2 ){
            if(null != mNewWaveCardChangeListener){
                mJSAPIHelper2.removeWaveCardChangeListener(mNewWaveCardChangeListener);
                mNewWaveCardChangeListener = null;
            }
            mJSAPIHelper2.destroy();
        }



    }

    @Override
    public void onPause() {
        // The helper receives pause and resume only after it has been created by a first
        // sendCommand.
        super.onPause();


        if (null != mJSAPIHelper2) {
            mJSAPIHelper2.onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mJSAPIHelper2) {
            mJSAPIHelper2.onResume();
        }
    }


    /**
     * Both "command" and "params" must be non-empty strings. For getCards, onGetCards runs before
     * the listener is registered and before the command is forwarded. sendInteractionRequest only
     * ensures the listener exists, and cardDidDisappear removes it. Every command, including those
     * three, is then forwarded to the helper's sendCommand.
     */
    @PluginAction(async = true)
    public ActionResponse sendCommand(ActionRequest req) {
        String command = req.args.optString("command");
        String params = req.args.optString("params");

        if (TextUtils.isEmpty(command) || TextUtils.isEmpty(params)) {

            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " params is null"));
        }

        if (null == mJSAPIHelper2) {
            mJSAPIHelper2 = new JSAPIHelper2();
        }
        if ("getCards".equals(command) || "sendInteractionRequest".equals(command)) {
            if ("getCards".equals(command)) {
                if (null != mJSAPIHelper2) {
                    mJSAPIHelper2.onGetCards(params);
                }

            }

            addWaveCardChangeListener();
        }
        if ("cardDidDisappear".equals(command)) {
            removeWaveCardChangeListener();
        }
        if (null == mJSAPIHelper2) {
            return new ActionResponse(ActionResponse.Status.ERROR, buildErrorResult(2, " jsAPIHelper2 is null"));
        }
        mJSAPIHelper2.sendCommand(command, params, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
                // The helper's string result is passed to the JS side as-is, without wrapping it
                // in a JSON object.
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
     * Delegates entirely to CardEnvUtils.toLongList.
     */
    private List<Long> arrayToLongList(JSONArray cardIdArray) {
        return CardEnvUtils.toLongList(cardIdArray);
    }

    /**
     * Public JS entry points; each one only delegates to its private implementation.
     */
    @PluginAction(async = true)
    public ActionResponse batchDisposeCard(ActionRequest req) {
        return innerNewBatchDisposeCard(req);
    }


    @PluginAction(async = true)
    public ActionResponse getCardInfo(ActionRequest req) {
        return innerWaveGetCardInfo(req);
    }

    @PluginAction(async = true)
    public ActionResponse sendAction(ActionRequest req) {
        return innerWareSendAction(req);
    }
}
